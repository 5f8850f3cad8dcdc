package com.unity3d.ads;

/** Stand-in for the Unity Ads SDK: the outcome of initialisation. */
public interface IUnityAdsInitializationListener {
    void onInitializationComplete();

    void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message);
}
