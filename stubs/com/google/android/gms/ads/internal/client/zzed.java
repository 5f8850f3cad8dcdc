package com.google.android.gms.ads.internal.client;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Stand-in for the Google Mobile Ads SDK: initialisation run on its second executor. */
public class zzed extends zzec {
    public zzed(zzej manager, Context context, OnInitializationCompleteListener listener) {
        super(manager, context, listener);
    }
}
