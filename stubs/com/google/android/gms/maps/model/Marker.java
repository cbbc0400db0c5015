/* Stand-in for Google Maps Android API (play-services-maps is not served here): not the real library. */
package com.google.android.gms.maps.model;

/** What GoogleMap.addMarker returns; the map itself keeps the marker's title and position. */
public final class Marker {
}
