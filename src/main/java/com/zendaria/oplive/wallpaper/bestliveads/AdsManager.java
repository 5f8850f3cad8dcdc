/*
 * Shows full-screen ads at most once every 40 seconds, through AdMob or Unity Ads as chosen by
 * useAdmob. If AdMob has no loaded interstitial or fails to show one, the caller's listener is
 * moved to a Unity Ads load as a fallback. admobAdsManager and unityAdsManager must be set before
 * showPopupAd, and any exception thrown while starting an attempt is reported as onAdFailed.
 */
package com.zendaria.oplive.wallpaper.bestliveads;

import android.app.Activity;

import com.zendaria.oplive.wallpaper.bestliveads.admob.AdmobAdsManager;
import com.zendaria.oplive.wallpaper.bestliveads.callback.BannerAdsListener;
import com.zendaria.oplive.wallpaper.bestliveads.callback.PopupAdsListener;
import com.zendaria.oplive.wallpaper.bestliveads.unity.UnityAdsManager;
import com.zendaria.oplive.wallpaper.bestliveads.unity.UnityAdsLoadListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.unity3d.ads.UnityAds;

public class AdsManager {

    public static AdsManager instance;
    public AdmobAdsManager admobAdsManager;
    public UnityAdsManager unityAdsManager;
    /**
     * Starts at 0, so the first call always passes the 40-second check.
     */
    public long lastShowTime = 0L;
    public boolean useAdmob = true; // CHANGE THIS TO false TO USE UNITY ADS

    public static AdsManager getInstance() {
        if (instance == null) {
            instance = new AdsManager();
        }
        return instance;
    }

    public void showPopupAd(PopupAdsListener listener) {
        try {
            // Throttled calls return without calling the listener at all: last shown at 100000 ms
            // and now 130000 ms gives 30000 < 40000.
            if (System.currentTimeMillis() - lastShowTime >= 40000L) {
                if (useAdmob) {
                    // Set before showing so AdmobAdsManager's full-screen callbacks reach this
                    // wrapper.
                    admobAdsManager.popupListener = new PopupAdsListener() {
                        @Override
                        public void onAdClosed() {
                            listener.onAdClosed();
                        }

                        @Override
                        public void onAdFailed() {
                            // show unity as back up
                            unityAdsManager.listener = new PopupAdsListener() {
                                @Override
                                public void onAdClosed() {
                                    listener.onAdClosed();
                                }

                                @Override
                                public void onAdFailed() {
                                    listener.onAdFailed();
                                }
                            };
                            UnityAds.load(unityAdsManager.placementId, new UnityAdsLoadListener(unityAdsManager));
                        }
                    };
                    InterstitialAd interstitialAd = admobAdsManager.interstitialAd;
                    if (interstitialAd != null) {
                        // Clearing the flag lets the next failed AdMob load retry once again.
                        admobAdsManager.loading = false; // if previously was changed to true
                        interstitialAd.show((Activity) admobAdsManager.context);
                    } else {
                        // Starts a load for later calls, then fails over to Unity right away
                        // because no ad is ready now.
                        admobAdsManager.loadInterstitial(); // load now
                        PopupAdsListener popupListener = admobAdsManager.popupListener;
                        if (popupListener != null) {
                            popupListener.onAdFailed();
                        }
                    }
                } else {
                    unityAdsManager.listener = new PopupAdsListener() {
                        @Override
                        public void onAdClosed() {
                            listener.onAdClosed();
                        }

                        @Override
                        public void onAdFailed() {
                            listener.onAdFailed();
                        }
                    };
                    UnityAds.load(unityAdsManager.placementId, new UnityAdsLoadListener(unityAdsManager));
                }
                // The time is recorded when an attempt starts, so a failed attempt still blocks
                // the next 40 seconds.
                lastShowTime = System.currentTimeMillis();
            }
        } catch (Exception e) {
            listener.onAdFailed();
        }
    }

    /**
     * The constructor ignores its argument and the class adds no behavior of its own.
     */
    public static class BannerListener implements BannerAdsListener {
        public BannerListener(AdsManager manager) {
        }
    }
}
