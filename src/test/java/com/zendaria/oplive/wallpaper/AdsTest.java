/*
 * Robolectric tests of ad behaviour, driven through the real splash. Popups fall back from AdMob
 * to Unity and are tried at most once every 40 s, a filled interstitial is shown and then
 * released, the banner lands in publisherAdView, and the percentage chart clamps its progress. The
 * static AdRequest.fill and UnityAds.fill flags control fill.
 */
package com.zendaria.oplive.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.os.Looper;
import android.view.ViewGroup;

import app.chart.animation.ChartAnimationListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.internal.client.zzej;
import com.ramijemli.percentagechartview.PercentageChartView;
import com.ramijemli.percentagechartview.renderer.BaseModeRenderer;
import com.unity3d.ads.UnityAds;
import com.zendaria.oplive.wallpaper.besliveui.activity.MainActivity;
import com.zendaria.oplive.wallpaper.bestliveads.AdsManager;
import com.zendaria.oplive.wallpaper.bestliveads.callback.PopupAdsListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Records the listener callbacks in order, so a test can check both which callbacks came and
     * how many.
     */
    final List<String> heard = new ArrayList<>();
    final PopupAdsListener listener = new PopupAdsListener() {
        @Override
        public void onAdClosed() {
            heard.add("closed");
        }

        @Override
        public void onAdFailed() {
            heard.add("failed");
        }
    };

    /**
     * Runs before and after every test. Clearing AdsManager.instance makes launch() build new
     * managers, and turning fill off keeps one test's setting from leaking into the next.
     */
    @Before
    @After
    public void noFill() {
        AdRequest.fill = false;
        UnityAds.fill = false;
        AdsManager.instance = null;
    }

    /** Launches the splash, which sets the ad managers up, and lets the ad SDKs answer. */
    AdsManager launch() {
        // As a returning user, the app skips the gate dialog and the photo copy, so launching goes
        // straight on to ad setup.
        AppDriver.returningUser();
        AppDriver.launch();
        shadowOf(Looper.getMainLooper()).idle();
        return AdsManager.getInstance();
    }

    void popup(AdsManager ads) {
        ads.showPopupAd(listener);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void popupFallsBackToUnityAndIsTriedOncePer40Seconds() {
        // zzej.b().e is cleared first, so the assertion after launch shows that launching set it.
        zzej.b().e = false;
        AdsManager ads = launch();
        assertTrue(zzej.b().e);
        assertTrue(zzej.b().c.isEmpty());

        // Neither network fills, so the first attempt ends in failed.
        popup(ads);
        assertEquals(List.of("failed"), heard);
        // The window runs on the wall clock: move the last attempt back instead of waiting.
        ads.lastShowTime -= 39000;
        // At 39 s after the first attempt, the popup is still inside the window, so no attempt is
        // made and the listener hears nothing.
        popup(ads);
        assertEquals(List.of("failed"), heard);

        UnityAds.fill = true;
        // One more second makes at least 40 s, so a new attempt runs. AdMob still has no fill but
        // Unity now does, so the ad shows and then closes.
        ads.lastShowTime -= 1000;
        popup(ads);
        assertEquals(List.of("failed", "closed"), heard);
    }

    @Test
    public void filledAdmobInterstitialShowsFirst() {
        AdRequest.fill = true;
        AdsManager ads = launch();
        assertTrue(ads.admobAdsManager.interstitialAd != null);
        popup(ads);
        assertEquals(List.of("closed"), heard);
        // Showing the interstitial consumes it, leaving the field null.
        assertEquals(null, ads.admobAdsManager.interstitialAd);
    }

    @Test
    public void bannerSitsInPublisherAdView() {
        MainActivity main = AppDriver.startMain().get();
        ViewGroup slot = main.findViewById(R.id.publisherAdView);
        assertEquals(1, slot.getChildCount());
        assertEquals(main.getString(R.string.admob_banner_id), ((AdView) slot.getChildAt(0)).adUnitId);
    }

    @Test
    public void chartProgressIsClampedTo0To100() {
        PercentageChartView chart = new PercentageChartView(RuntimeEnvironment.getApplication());
        List<Float> told = new ArrayList<>();
        chart.e = told::add;
        BaseModeRenderer renderer = new BaseModeRenderer(chart);
        ChartAnimationListener animation = new ChartAnimationListener(renderer);
        float[] values = {150f, -5f, 42.5f};
        for (float value : values) {
            // Start and end are equal, so at fraction 0 the animated value is exactly value: 150
            // is clamped to 100, -5 to 0, and 42.5 passes unchanged.
            ValueAnimator animator = ValueAnimator.ofFloat(value, value);
            animator.setCurrentFraction(0f);
            animation.onAnimationUpdate(animator);
        }
        assertEquals(List.of(100f, 0f, 42.5f), told);
        // The last value, 42.5, shows as 42 and "42%": the fraction is dropped rather than rounded
        // up.
        assertEquals(42, renderer.p);
        assertEquals("42%", renderer.label);
    }
}
