package com.onesignal;

import android.content.Context;

import java.util.HashMap;

/**
 * Stand-in for the OneSignal push SDK (its push server can't be reached here): keeps the context,
 * the app id and the tags it is given.
 */
public class OneSignal {
    public static Context context;
    public static String appId;
    public static final HashMap<String, String> tags = new HashMap<>();

    /** Sets the SDK up with the application's context. */
    public static void initWithContext(Context context) {
        OneSignal.context = context.getApplicationContext();
    }

    /** Sets the app id. */
    public static void setAppId(String appId) {
        OneSignal.appId = appId;
    }

    /** Sends a tag. */
    public static void sendTag(String key, String value) {
        // Only stores the tag locally; OneSignal sends tags to its server.
        tags.put(key, value);
    }
}
