/*
 * Receives the Unity Ads SDK initialization result through its completion and failure callbacks;
 * it holds no fields, and neither callback changes state or notifies a PopupAdsListener.
 */
package com.zendaria.oplive.wallpaper.bestliveads.unity;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public class UnityAdsInitListener implements IUnityAdsInitializationListener {
    public UnityAdsInitListener(UnityAdsManager manager) {
    }

    @Override
    public void onInitializationComplete() {
    }

    @Override
    public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
    }
}
