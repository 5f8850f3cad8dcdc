package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.zzbku;

/** Stand-in for the Google Mobile Ads SDK's flag store: a flag reads as its value. */
public class zzba {
    public static final zzba a = new zzba();
    public final zzba d = this;

    public Object a(zzbku flag) {
        return flag.e();
    }
}
