package com.google.android.gms.internal.ads;

import android.util.Log;

/** Stand-in for the Google Mobile Ads SDK's error logger. */
public class zzdw {
    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
