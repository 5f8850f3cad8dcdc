package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

/** Stand-in for the Google Mobile Ads SDK: an interstitial request's outcome. */
public abstract class InterstitialAdLoadCallback {
    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdLoaded(InterstitialAd ad) {
    }
}
