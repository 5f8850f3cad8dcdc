package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Unity Ads SDK (an ad service, not rebuilt here): initialisation completes, a
 * load answers "no fill" unless a test sets {@link #fill}, and a shown ad completes. Every answer
 * comes on the main thread.
 */
public class UnityAds {
    /** Set only by a test's own call: loads are then filled. */
    public static boolean fill;

    public enum UnityAdsInitializationError {}

    public enum UnityAdsLoadError { NO_FILL }

    public enum UnityAdsShowError {}

    public enum UnityAdsShowCompletionState { COMPLETED }

    public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
        post(new Runnable() {
            @Override
            public void run() {
                // Always succeeds; the real SDK can call onInitializationFailed.
                listener.onInitializationComplete();
            }
        });
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        post(new Runnable() {
            @Override
            public void run() {
                if (fill) {
                    listener.onUnityAdsAdLoaded(placementId);
                } else {
                    listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NO_FILL, "No fill");
                }
            }
        });
    }

    public static void show(Activity activity, String placementId, UnityAdsShowOptions options, IUnityAdsShowListener listener) {
        post(new Runnable() {
            @Override
            public void run() {
                // Starts and completes at once without showing anything, where the real SDK
                // completes only after the ad plays.
                listener.onUnityAdsShowStart(placementId);
                listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
            }
        });
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
