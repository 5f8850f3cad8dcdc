/*
 * Holds the mutable settings UnityAdsLoadListener reads at callback time: the activity and
 * placement to show, and who is notified.
 */
package com.zendaria.oplive.wallpaper.bestliveads.unity;

import android.app.Activity;

import com.zendaria.oplive.wallpaper.bestliveads.callback.PopupAdsListener;

public class UnityAdsManager {

    public String gameId = "";
    public String placementId = "";
    public Activity activity;
    public PopupAdsListener listener;

}
