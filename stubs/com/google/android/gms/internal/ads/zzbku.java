package com.google.android.gms.internal.ads;

/**
 * Stand-in for the Google Mobile Ads SDK: a feature flag; a and b (initialise on a background
 * executor) are off, so initialisation runs on the calling thread.
 */
public class zzbku {
    public static final zzbku a = new zzbku(false);
    public static final zzbku b = new zzbku(false);

    public final Boolean value;

    public zzbku(boolean value) {
        this.value = value;
    }

    public Object e() {
        return value;
    }
}
