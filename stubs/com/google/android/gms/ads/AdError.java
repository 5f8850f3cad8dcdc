package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK: an error with its message. */
public class AdError {
    public final String message;

    public AdError(String message) {
        this.message = message;
    }
}
