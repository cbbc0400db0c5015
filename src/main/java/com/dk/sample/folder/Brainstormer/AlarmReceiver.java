/*
 * Receives a broadcast and posts one notification that opens the tabbed pager activity when
 * tapped. The builder gathers the text, tap action, light, vibration and sound, and the
 * notification manager then shows the result. The notification id is the constant 1, so each new
 * broadcast replaces the notification already showing instead of adding a second one.
 */
package com.dk.sample.folder.Brainstormer;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import samples.FlexibleSpaceWithImageWithViewPagerTabActivity;

public class AlarmReceiver extends BroadcastReceiver{


    @Override
    public void onReceive(Context context, Intent intent) {

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("Brainstormer")
                .setContentText("Welome to Brainstormer");
        Intent notificationIntent = new Intent(context, FlexibleSpaceWithImageWithViewPagerTabActivity.class);

        // Request code 0 with FLAG_UPDATE_CURRENT means a matching PendingIntent is reused and
        // only its extras are refreshed, so repeated broadcasts do not pile up separate tap
        // actions.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        builder.setContentIntent(contentIntent);

// Add as notification
        builder.setAutoCancel(true);
        // The LED flashes blue, on for 500 ms and off for 500 ms.
        builder.setLights(Color.BLUE, 500, 500);
        // The vibrate pattern starts with a delay: wait 500 ms, then vibrate for 500 ms.
        long[] pattern = {500,500};
        builder.setVibrate(pattern);
        builder.setStyle(new NotificationCompat.InboxStyle());
        // DEFAULT_SOUND asks for the default sound, and the next two lines also set the default
        // notification ringtone explicitly as the sound URI.
        builder.setDefaults(NotificationCompat.DEFAULT_SOUND);
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        builder.setSound (alarmSound);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(1, builder.build());


    }


}
