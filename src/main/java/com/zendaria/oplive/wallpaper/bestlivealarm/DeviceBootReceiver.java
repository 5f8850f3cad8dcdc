/*
 * Reschedules AlarmUtil's weekly alarms when its broadcast arrives, creating the shared AlarmUtil
 * instance on first use; scheduling skips any alarm whose PendingIntent already exists.
 */
package com.zendaria.oplive.wallpaper.bestlivealarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class DeviceBootReceiver extends BroadcastReceiver {

    public DeviceBootReceiver() {
        getClass().getName();
    }

    @Override
    public void onReceive(Context mcontext, Intent intent) {

        if (AlarmUtil.instance == null) {
            AlarmUtil.instance = new AlarmUtil();
        }
        AlarmUtil.instance.scheduleWeeklyAlarms(mcontext);
    }
}
