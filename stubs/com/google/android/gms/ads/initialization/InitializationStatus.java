package com.google.android.gms.ads.initialization;

/** Stand-in for the Google Mobile Ads SDK: the status handed to an initialisation listener. */
public class InitializationStatus {
}
