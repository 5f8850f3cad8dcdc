/*
 * Turns a finished Unity Ads load into an immediate show and reports the outcome to the
 * PopupAdsListener kept on UnityAdsManager. A load failure or a show failure calls onAdFailed, and
 * any show completion calls onAdClosed. The manager's fields are read when each callback fires, so
 * changes made after loading take effect.
 */
package com.zendaria.oplive.wallpaper.bestliveads.unity;

import com.zendaria.oplive.wallpaper.bestliveads.callback.PopupAdsListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

public class UnityAdsLoadListener implements IUnityAdsLoadListener {
    public final UnityAdsManager manager;

    public UnityAdsLoadListener(UnityAdsManager manager) {
        this.manager = manager;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // Shows manager.placementId in manager.activity, not the placementId passed to this
        // callback.
        UnityAds.show(manager.activity, manager.placementId, new UnityAdsShowOptions(), new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                PopupAdsListener listener = manager.listener;
                // The listener may be null, in which case the failure is dropped.
                if (listener != null) {
                    listener.onAdFailed();
                }

            }

            @Override
            public void onUnityAdsShowStart(String placementId) {

            }

            @Override
            public void onUnityAdsShowClick(String placementId) {

            }

            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {

                // Runs for every completion state, so skipped and finished ads both report closed.
                PopupAdsListener listener = manager.listener;
                if (listener != null) {
                    listener.onAdClosed();
                }
            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        PopupAdsListener listener = manager.listener;
        if (listener != null) {
            listener.onAdFailed();
        }
    }
}
