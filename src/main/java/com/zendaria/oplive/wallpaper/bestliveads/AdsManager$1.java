package com.zendaria.oplive.wallpaper.bestliveads;

import com.zendaria.oplive.wallpaper.bestliveads.callback.BannerAdsListener;

/**
 * A banner listener that holds no state; the manager argument is not stored.
 */
public class AdsManager$1 implements BannerAdsListener {
   public AdsManager$1(AdsManager manager) {
   }
}
