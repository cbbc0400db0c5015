/* Stand-in for Google Maps Android API (play-services-maps is not served here): not the real library. */
package com.google.android.gms.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Hands its map to the callback once its view exists. */
public class SupportMapFragment extends Fragment {
    private GoogleMap map;
    private OnMapReadyCallback waiting;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(inflater.getContext());
        map = new GoogleMap(view);
        if (waiting != null) {
            waiting.onMapReady(map);
            waiting = null;
        }
        return view;
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (map != null) {
            callback.onMapReady(map);
        } else {
            waiting = callback;
        }
    }
}
