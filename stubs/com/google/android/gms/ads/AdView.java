package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the Google Mobile Ads SDK's banner view (an ad service, not rebuilt here): a
 * ViewGroup that layouts can hold; a load answers "no fill" on the main thread unless
 * {@link AdRequest#fill} is set.
 */
public class AdView extends FrameLayout {
    public String adUnitId;
    public AdSize adSize;
    public AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!AdRequest.fill && adListener != null) {
                    adListener.onAdFailedToLoad(new LoadAdError("No fill"));
                }
            }
        });
    }
}
