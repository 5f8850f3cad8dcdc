/*
 * An empty callback type for banner ads, so implementers provide no methods.
 */
package com.zendaria.oplive.wallpaper.bestliveads.callback;

public interface BannerAdsListener {
}
