package com.unity3d.ads;

/** Stand-in for the Unity Ads SDK: options for showing an ad (none are set). */
public class UnityAdsShowOptions {
}
