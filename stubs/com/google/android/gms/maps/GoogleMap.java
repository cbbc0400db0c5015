/* Stand-in for Google Maps Android API (play-services-maps is not served here): not the real library. */
package com.google.android.gms.maps;

import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Keeps the markers and the camera's target it is given and shows them as text in its view,
 * in place of map tiles.
 */
public final class GoogleMap {
    private final TextView view;
    private final StringBuilder markers = new StringBuilder();
    private LatLng cameraTarget;

    GoogleMap(TextView view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        markers.append("Marker: ").append(options.getTitle()).append(" at ").append(options.getPosition()).append('\n');
        render();
        return new Marker();
    }

    public void moveCamera(CameraUpdate update) {
        cameraTarget = update.target;
        render();
    }

    private void render() {
        view.setText(markers + "Camera: " + cameraTarget);
    }
}
