/*
 * Robolectric tests of the weekly reminder. The splash schedules two repeating alarms, a fired
 * alarm posts a reminder notification that reopens the splash, and a boot broadcast schedules the
 * alarms again. Alarms are read from ShadowAlarmManager, so nothing waits on real time.
 */
package com.zendaria.oplive.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.zendaria.oplive.wallpaper.besliveui.activity.SplashActivity;
import com.zendaria.oplive.wallpaper.bestlivealarm.AlarmUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AlarmTest {

    final Application app = RuntimeEnvironment.getApplication();

    List<ShadowAlarmManager.ScheduledAlarm> alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
    }

    @Test
    public void splashSchedulesTwoWeeklyAlarmsOnce() {
        AppDriver.launch();
        List<ShadowAlarmManager.ScheduledAlarm> alarms = alarms();
        assertEquals(2, alarms.size());
        int[] days = new int[2];
        // Each alarm must fire at 20:00 and repeat every 7 × 24 × 3600000 ms, which is one week.
        for (int i = 0; i < 2; i++) {
            Calendar when = Calendar.getInstance();
            when.setTimeInMillis(alarms.get(i).getTriggerAtMs());
            days[i] = when.get(Calendar.DAY_OF_WEEK);
            assertEquals(20, when.get(Calendar.HOUR_OF_DAY));
            assertEquals(0, when.get(Calendar.MINUTE));
            assertEquals(7 * 24 * 3600000L, alarms.get(i).getIntervalMs());
        }
        // Checking the sum of the two days, and that the days differ, keeps the test independent
        // of which alarm was scheduled first.
        assertEquals(Calendar.SATURDAY + Calendar.WEDNESDAY, days[0] + days[1]);
        assertNotEquals(days[0], days[1]);

        // Scheduling again still leaves two alarms, not four, so a later launch replaces the
        // alarms rather than adding more.
        AlarmUtil.instance.scheduleWeeklyAlarms(app);
        assertEquals(2, alarms().size());
    }

    @Test
    public void firedAlarmPostsTheReminder() throws Exception {
        AppDriver.launch();
        // Sending the first alarm's PendingIntent and then idling the main looper runs the
        // receiver as if the alarm had fired.
        alarms().get(0).operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(1);
        assertEquals("alarm", notification.getChannelId());
        assertEquals(app.getString(R.string.noti_title), notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(app.getString(R.string.noti_msg), notification.extras.getString(Notification.EXTRA_TEXT));
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        // The content intent must open SplashActivity, so tapping the reminder goes through the
        // normal launch.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), opens.getComponent().getClassName());
    }

    @Test
    public void bootSchedulesTheAlarmsAgain() {
        // Nothing has launched yet, so the two alarms can only come from the boot broadcast.
        assertEquals(0, alarms().size());
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, alarms().size());
    }
}
