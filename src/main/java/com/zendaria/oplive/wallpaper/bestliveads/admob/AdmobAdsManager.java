/*
 * Wraps the Google Mobile Ads SDK: it keeps at most one loaded interstitial in interstitialAd and
 * places banner views into a container. context must be set before either method is called.
 * AdsManager also casts it to an Activity to show the interstitial. The loaded ad's full-screen
 * callbacks clear interstitialAd and pass a close or a failure to popupListener, which AdsManager
 * replaces before each show.
 */
package com.zendaria.oplive.wallpaper.bestliveads.admob;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.zendaria.oplive.wallpaper.bestliveads.callback.BannerAdsListener;
import com.zendaria.oplive.wallpaper.bestliveads.callback.PopupAdsListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Objects;

public class AdmobAdsManager {
    public Context context;
    /**
     * Allows one automatic retry: the first failed load sets it and reloads, and a second failure
     * then stops. AdsManager clears it again before each show.
     */
    public boolean loading = false;
    public InterstitialAd interstitialAd;
    public String bannerAdUnitId = ""; // PUT YOUR ADMOB BANNER ID HERE
    public String interstitialAdUnitId = ""; // PUT YOUR ADMOB INTERSTITIAL ID HERE
    public PopupAdsListener popupListener;

    public final void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(context, interstitialAdUnitId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Trace: first failure with loading false sets it true and reloads; a second
                // failure sees true and leaves interstitialAd null.
                interstitialAd = null;
                if (!loading) {
                    loading = true; // try again
                    loadInterstitial();
                }
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                // Callbacks are attached only to a loaded ad, so closes and failures are reported
                // only for ads shown after a successful load.
                interstitialAd.setFullScreenContentCallback( new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Each ad is shown once, so after dismissal a new load is needed before
                        // the next show.
                        interstitialAd = null;
                        if (popupListener != null) {
                            popupListener.onAdClosed();
                        }
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        interstitialAd = null;
                        if (popupListener != null) {
                            popupListener.onAdFailed();
                        }
                    }
                });
            }
        });
    }

    public void showBanner(ViewGroup rl, BannerAdsListener listener) {
        // The null check guards only removeAllViews; rl must be non-null because addView below
        // uses it.
        if (rl != null) {
            rl.removeAllViews();
        }

        final AdView adView = new AdView(context);
        adView.setAdUnitId(bannerAdUnitId);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // On a failed banner load this only checks that listener is non-null, throwing
                // NullPointerException if it is null; nothing is called on the listener.
                Objects.requireNonNull(listener);
            }
        });

        // The banner spans the container's full width, is as tall as its content and is centered
        // horizontally.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        rl.addView(adView, lp);

        AdRequest adRequest = new AdRequest.Builder().build();
        // The view is added to the container before the request is sent.
        adView.loadAd(adRequest);
    }

    /**
     * The constructor ignores its argument and initialization completion is ignored.
     */
    public static class InitListener implements OnInitializationCompleteListener {
        public InitListener(AdmobAdsManager manager) {
        }

        @Override
        public void onInitializationComplete(InitializationStatus status) {
        }
    }
}
