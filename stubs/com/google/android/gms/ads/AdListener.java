package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK: a banner's load outcome. */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
