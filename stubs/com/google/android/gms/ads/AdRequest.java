package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): a request answers
 * "no fill" unless a test sets {@link #fill}.
 */
public class AdRequest {
    /** Set only by a test's own call: requests are then filled. */
    public static boolean fill;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
