/*
 * Posts a notification each time it receives a broadcast, such as the weekly alarms AlarmUtil
 * schedules against it. Tapping the notification opens SplashActivity and dismisses it. Title and
 * text come from string resources, and the notification goes to the high-importance "alarm"
 * channel.
 */
package com.zendaria.oplive.wallpaper.bestlivealarm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.zendaria.oplive.wallpaper.R;
import com.zendaria.oplive.wallpaper.besliveui.activity.SplashActivity;

public class AlarmReceiver extends BroadcastReceiver {

    public AlarmReceiver() {
        getClass().getName();
    }

    @Override
    public void onReceive(Context mcontext, Intent intent) {

        String title = mcontext.getString(R.string.noti_title);
        String message = mcontext.getString(R.string.noti_msg);

        Intent splashIntent = new Intent(mcontext, SplashActivity.class);
        // Recent Android versions require a mutability flag on PendingIntents; UPDATE_CURRENT
        // reuses the intent for request code 0 instead of making a new one.
        PendingIntent contentIntent = PendingIntent.getActivity(mcontext, 0, splashIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationManager notificationManager = (NotificationManager) mcontext.getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from Android O; creating one whose id already exists leaves it as it
        // is, so repeating this on each broadcast has no further effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel( "alarm", "channel", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mcontext, "alarm");

        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setContentTitle(title);
        builder.setContentText(message);
        builder.setContentIntent(contentIntent);
        builder.setAutoCancel(true);

        // The fixed id 1 replaces an earlier notification that is still showing instead of
        // stacking a second one.
        notificationManager.notify(1, builder.build());

    }
}
