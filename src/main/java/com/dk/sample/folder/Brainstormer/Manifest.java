/*
 * Holds one permission name as a compile-time constant that code can refer to.
 */
package com.dk.sample.folder.Brainstormer;

public final class Manifest {
    public static final class permission {
        public static final String MAPS_RECEIVE="com.dk.sample.folder.Brainstormer.permission.MAPS_RECEIVE";
    }
}
