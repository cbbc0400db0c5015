/* Stand-in for Google Maps Android API (play-services-maps is not served here): not the real library. */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

/** Moves the camera to a target. */
public final class CameraUpdate {
    final LatLng target;

    CameraUpdate(LatLng target) {
        this.target = target;
    }
}
