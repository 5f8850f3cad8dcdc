package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK: why a request was not filled. */
public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
