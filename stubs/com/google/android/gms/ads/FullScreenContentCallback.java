package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK: a shown interstitial's outcome, dismissed or failed. */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
