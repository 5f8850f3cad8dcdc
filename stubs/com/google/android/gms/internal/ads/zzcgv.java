package com.google.android.gms.internal.ads;

import android.util.Log;

/** Stand-in for the Google Mobile Ads SDK's logger. */
public class zzcgv {
    public static void b(String message) {
        Log.i("Ads", message);
    }

    public static void h(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
