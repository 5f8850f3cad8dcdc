package com.google.android.gms.internal.ads;

import android.os.Parcel;

/** Stand-in for the Google Mobile Ads SDK's parcel helper: b hands a read reply back. */
public class zzasf {
    public static void b(Parcel reply) {
        reply.recycle();
    }
}
