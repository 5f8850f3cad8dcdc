package com.google.android.gms.ads.internal.client;

/** Stand-in for the Google Mobile Ads SDK: the settings manager's own initialisation callback. */
public class zzei {
    public final zzej manager;

    public zzei(zzej manager) {
        this.manager = manager;
    }
}
