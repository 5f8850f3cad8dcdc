package com.zendaria.oplive.wallpaper.bestliveads.callback;

/**
 * onAdClosed fires when a shown ad completes; onAdFailed fires when loading or showing fails.
 */
public interface PopupAdsListener {
    public void onAdClosed();
    public void onAdFailed();
}
