package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/**
 * Stand-in for the Google Mobile Ads SDK's interstitial (an ad service, not rebuilt here): a load
 * answers on the main thread, "no fill" unless {@link AdRequest#fill} is set; a shown ad is
 * dismissed at once.
 */
public class InterstitialAd {
    public final String adUnitId;
    public FullScreenContentCallback callback;

    InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        // Answers from a main-thread post without a network request, where the real SDK fetches an
        // ad from its servers.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (AdRequest.fill) {
                    loadCallback.onAdLoaded(new InterstitialAd(adUnitId));
                } else {
                    loadCallback.onAdFailedToLoad(new LoadAdError("No fill"));
                }
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        // Dismisses at once without showing anything, where the real SDK shows the ad first.
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }
}
