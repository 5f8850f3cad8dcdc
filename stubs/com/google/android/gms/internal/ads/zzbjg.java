package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in for the Google Mobile Ads SDK's flags: p8 (background initialisation) is off. */
public class zzbjg {
    public static final zzbku p8 = new zzbku(false);

    /** Loads the flags for this context: the stand-in's are fixed. */
    public static void c(Context context) {
    }
}
