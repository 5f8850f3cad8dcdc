package com.zendaria.oplive.wallpaper.bestliveads.callback;

/**
 * onAdShown fires when a shown ad completes; onAdFailed fires when loading or showing fails.
 */
public interface PopupAdsListener {
    public void onAdShown();
    public void onAdFailed();
}
