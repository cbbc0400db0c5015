/* Stand-in for Google Maps Android API (play-services-maps is not served here): not the real library. */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
