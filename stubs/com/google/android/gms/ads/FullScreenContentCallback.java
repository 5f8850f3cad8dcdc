package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK: a shown interstitial's outcome; a() is "dismissed". */
public abstract class FullScreenContentCallback {
    public void a() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
