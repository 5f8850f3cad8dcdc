package com.zendaria.oplive.wallpaper.bestliveads.admob;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * An initialization callback that ignores the status; the manager argument is not stored.
 */
public class AdmobAdsManager$1 implements OnInitializationCompleteListener {
   public AdmobAdsManager$1(AdmobAdsManager manager) {
   }

   @Override
   public void onInitializationComplete(InitializationStatus status) {
   }
}
