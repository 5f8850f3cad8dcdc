package com.google.android.gms.internal.ads;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

/** Stand-in for the Google Mobile Ads SDK: its background executors. */
public class zzcgk {
    public static final Executor a = AsyncTask.THREAD_POOL_EXECUTOR;
    public static final Executor b = AsyncTask.SERIAL_EXECUTOR;
}
