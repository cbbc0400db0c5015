package com.dk.sample.folder.Brainstormer;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Shows the venue on a map.
 */
public class MapsActivity extends FragmentActivity implements OnMapReadyCallback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);
        SupportMapFragment mapFragment =
                (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    /** Marks the venue and moves the camera there once the map is ready. */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        LatLng venue = new LatLng(22.475, 88.415);
        googleMap.addMarker(new MarkerOptions().position(venue).title("Netaji Subhash Engineering College"));
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(venue));
    }
}
