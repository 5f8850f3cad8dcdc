package com.zendaria.oplive.wallpaper.bestlivealarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

public class AlarmUtil {

    public static AlarmUtil instance;

    /**
     * Schedules two weekly alarms, each only once: FLAG_NO_CREATE returns null only when no
     * matching pending intent exists yet.
     */
    public void scheduleWeeklyAlarms(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, AlarmReceiver.class);
        // Request codes 1 and 2 keep the two alarms apart, since both use an identical intent.
        if (PendingIntent.getBroadcast(context, 1, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_NO_CREATE) == null) {
            PendingIntent broadcast = PendingIntent.getBroadcast(context, 1, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);
            long currentTimeMillis = System.currentTimeMillis();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(currentTimeMillis);
            // The day is set within the current week, and seconds and
            // milliseconds keep their current values.
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
            calendar.set(Calendar.HOUR_OF_DAY, 20);
            calendar.set(Calendar.MINUTE, 0);
            // A time already past this week moves to next week, so the alarm does not fire at once.
            if (calendar.getTimeInMillis() <= currentTimeMillis) {
                calendar.add(Calendar.WEEK_OF_YEAR, 1);
            }
            long interval = 7 * AlarmManager.INTERVAL_DAY;
            // Inexact repeating lets the system batch delivery, so the notification may arrive
            // later than 20:00.
            alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), interval, broadcast);
        }
        AlarmManager alarmManager2 = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent2 = new Intent(context, AlarmReceiver.class);

        if (PendingIntent.getBroadcast(context, 2, intent2, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_NO_CREATE) == null) {
            PendingIntent broadcast2 = PendingIntent.getBroadcast(context, 2, intent2, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);
            long currentTimeMillis2 = System.currentTimeMillis();
            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTimeInMillis(currentTimeMillis2);
            // The second alarm uses the same hour and interval.
            calendar2.set(Calendar.DAY_OF_WEEK, Calendar.WEDNESDAY);
            calendar2.set(Calendar.HOUR_OF_DAY, 20);

            calendar2.set(Calendar.MINUTE, 0);
            // A time already past this week moves to next week, so the alarm does not fire at once.
            if (calendar2.getTimeInMillis() <= currentTimeMillis2) {
                calendar2.add(Calendar.WEEK_OF_YEAR, 1);
            }
            long interval2 = 7 * AlarmManager.INTERVAL_DAY;
            alarmManager2.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar2.getTimeInMillis(), interval2, broadcast2);
        }
    }
}
