package com.dk.sample.folder.Brainstormer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import samples.FlexibleSpaceWithImageWithViewPagerTabActivity;

@RunWith(RobolectricTestRunner.class)
public class MapsActivityTest {

    @Test
    public void venueButtonOpensTheMapOnTheVenue() {
        FlexibleSpaceWithImageWithViewPagerTabActivity main =
                Robolectric.setupActivity(FlexibleSpaceWithImageWithViewPagerTabActivity.class);
        main.findViewById(R.id.fab).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(MapsActivity.class.getName(), started.getComponent().getClassName());

        MapsActivity maps = Robolectric.buildActivity(MapsActivity.class, started).setup().get();
        TextView map = (TextView) maps.getSupportFragmentManager().findFragmentById(R.id.map).getView();
        assertEquals("Marker: Netaji Subhash Engineering College at lat/lng: (22.475,88.415)\n"
                + "Camera: lat/lng: (22.475,88.415)", map.getText().toString());
    }
}
