package com.google.android.gms.ads.internal.client;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Stand-in for the Google Mobile Ads SDK: initialisation run on one of its executors. */
public class zzed implements Runnable {
    public final zzej manager;
    public final Context context;

    public zzed(zzej manager, Context context, OnInitializationCompleteListener listener) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.d(context);
    }
}
