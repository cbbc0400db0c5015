package com.dk.sample.folder.Brainstormer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import samples.FlexibleSpaceWithImageWithViewPagerTabActivity;

@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {

    @Test
    public void launchSetsOneDueAlarmWhoseBroadcastPostsTheNotification() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        Robolectric.setupActivity(FlexibleSpaceWithImageWithViewPagerTabActivity.class);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        assertTrue(alarm.getTriggerAtMs() <= System.currentTimeMillis());

        // A later launch keeps the alarm as it is
        Thread.sleep(5);
        Robolectric.setupActivity(FlexibleSpaceWithImageWithViewPagerTabActivity.class);
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertEquals(alarm.getTriggerAtMs(), alarms.peekNextScheduledAlarm().getTriggerAtMs());

        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        Notification notification = shadowOf((NotificationManager)
                app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
        assertEquals("Brainstormer", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(FlexibleSpaceWithImageWithViewPagerTabActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
