/*
 * Launch screen. It schedules weekly alarms, animates the logo, builds the AdMob and Unity ad
 * managers on the AdsManager singleton, starts their SDKs, and runs UpdatePhotoTask in the
 * background. It then either shows AntiBotDialog or, after two seconds, opens MainActivity and
 * finishes. MainActivity's banner depends on the admobAdsManager assigned here, so the splash must
 * run first.
 */
package com.zendaria.oplive.wallpaper.besliveui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.zendaria.oplive.wallpaper.R;
import com.zendaria.oplive.wallpaper.besliveui.dialog.AntiBotDialog;
import com.zendaria.oplive.wallpaper.besliveutil.SharedPreferenceUtil;
import com.zendaria.oplive.wallpaper.bestliveads.AdsManager;
import com.zendaria.oplive.wallpaper.bestliveads.admob.AdmobAdsManager;
import com.zendaria.oplive.wallpaper.bestliveads.unity.UnityAdsManager;
import com.zendaria.oplive.wallpaper.bestliveads.unity.UnityAdsInitListener;
import com.zendaria.oplive.wallpaper.bestlivealarm.AlarmUtil;
import com.zendaria.oplive.wallpaper.bestlivetask.UpdatePhotoTask;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzec;
import com.google.android.gms.ads.internal.client.zzed;
import com.google.android.gms.ads.internal.client.zzei;
import com.google.android.gms.ads.internal.client.zzej;
import com.google.android.gms.internal.ads.zzbjg;
import com.google.android.gms.internal.ads.zzbku;
import com.google.android.gms.internal.ads.zzbvn;
import com.google.android.gms.internal.ads.zzcgk;
import com.google.android.gms.internal.ads.zzcgv;
import com.unity3d.ads.UnityAds;

import java.util.Objects;

public class SplashActivity extends BaseActivity {
    public static final int INITIAL_VALUE = 0;

    public ImageView imgLogo;

	public SplashActivity() {
		this.getClass().getSimpleName();
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Binding must come before the Glide load and the animation, because both use imgLogo.
        ButterKnife.bind(this);

        //Schedule alarm
        // Creates the AlarmUtil singleton on first use.
        if (AlarmUtil.instance == null) {
            AlarmUtil.instance = new AlarmUtil();
        }
        AlarmUtil.instance.scheduleWeeklyAlarms(this);

        // Load the logo; Glide keys resource loads on the app version itself, so a new versionCode
        // stops older cached images from matching.
        Glide.with(this).load(R.drawable.logo).into(imgLogo);

        imgLogo.startAnimation(AnimationUtils.loadAnimation(this, R.anim.logo_animation));

        final AdsManager adsManager = AdsManager.getInstance();

        AdmobAdsManager admobAdsManager = new AdmobAdsManager();
        // Stored on the singleton before setup so MainActivity can reach this instance later.
        adsManager.admobAdsManager = admobAdsManager;

        admobAdsManager.context = this;

        //Set configurations
        String admobAppKey = getString(R.string.admob_app_id);
        admobAdsManager.bannerAdUnitId = getString(R.string.admob_banner_id);
        admobAdsManager.interstitialAdUnitId = getString(R.string.admob_popup_id);

        // Initialize the Mobile Ads SDK
        Context admobContext = admobAdsManager.context;
        AdmobAdsManager.InitListener admobInitListener = new AdmobAdsManager.InitListener(admobAdsManager);
        zzej mobileSettingsManager = zzej.b();
        Object mobAdsSettingManagerLock = mobileSettingsManager.b;
        // Under lock b there are three cases. If d is already set, the listener is queued in c and
        // the block is left. If e is set, a() is called and the block is left. Otherwise d is set,
        // the listener is queued and setup continues. Leaving by break skips straight to
        // loadInterstitial.
        initialization:
        {
            synchronized (mobAdsSettingManagerLock) {
                if (mobileSettingsManager.d) {
                    mobileSettingsManager.c.add(admobInitListener);
                    break initialization;
                }
                if (mobileSettingsManager.e) {
                    mobileSettingsManager.a();
                    break initialization;
                }
                mobileSettingsManager.d = true;
                mobileSettingsManager.c.add(admobInitListener);
            }
            // admobAdsManager.context was set to this above, so this IllegalArgumentException does
            // not fire on this path.
            if (admobContext == null) {
                throw new IllegalArgumentException("Context cannot be null.");
            }
            synchronized (mobileSettingsManager.f) {
                try {
                    mobileSettingsManager.e(admobContext);
                    mobileSettingsManager.g.K2(new zzei(mobileSettingsManager));
                    mobileSettingsManager.g.Y3(new zzbvn());
                    Objects.requireNonNull(mobileSettingsManager.h);
                    Objects.requireNonNull(mobileSettingsManager.h);
                } catch (final RemoteException e) {
                    zzcgv.h("MobileAdsSettingManager initialization failed", e);
                }
                zzbjg.c(admobContext);
                // One of three paths runs: zzcgk.a's executor, zzcgk.b's executor, or the calling
                // thread. The choice depends on two pairs of boolean flags, checked in that order.
                if (((Boolean) zzbku.a.e()).booleanValue() && ((Boolean) zzba.a.d.a(zzbjg.p8)).booleanValue()) {
                    zzcgv.b("Initializing on bg thread");
                    zzcgk.a.execute(new zzec(mobileSettingsManager, admobContext, admobInitListener));
                } else if (((Boolean) zzbku.b.e()).booleanValue() && ((Boolean) zzba.a.d.a(zzbjg.p8)).booleanValue()) {
                    zzcgk.b.execute(new zzed(mobileSettingsManager, admobContext, admobInitListener));
                } else {
                    zzcgv.b("Initializing on calling thread");
                    mobileSettingsManager.d(admobContext);
                }
            }
        }

        admobAdsManager.loadInterstitial();

        UnityAdsManager unityAdsManager = new UnityAdsManager();
        adsManager.unityAdsManager = unityAdsManager;

        unityAdsManager.activity = this;
        unityAdsManager.gameId = getString(R.string.unity_app_id);
        getString(R.string.unity_banner_id);
        unityAdsManager.placementId = getString(R.string.unity_popup_id);
        // The false argument turns Unity test mode off; the init listener wraps the manager set up
        // just above.
        UnityAds.initialize(unityAdsManager.activity, unityAdsManager.gameId, false, new UnityAdsInitListener(unityAdsManager));

        // An empty or missing admob_app_id clears useAdmob. The key has no other use in this
        // method, and both SDKs have already been started by this point.
        if (admobAppKey == null || admobAppKey.length() == 0) {
            adsManager.useAdmob = false;
        }

        //Check Update
        final Context appContext = getApplicationContext();
        // The application context keeps the task from holding this activity. THREAD_POOL_EXECUTOR
        // lets the task run alongside other AsyncTasks instead of waiting in the serial default
        // queue.
        new UpdatePhotoTask(appContext, new UpdatePhotoTask.Listener() {
        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        //When category is sensitive
        String category = getString(R.string.category);
        SharedPreferenceUtil preferenceUtil = SharedPreferenceUtil.getInstance();
        // "anti_bot" defaults to true, so with the preference unset and category "sensitive" the
        // dialog is shown. On that path nothing in this method opens MainActivity.
        if (preferenceUtil.preferences.getBoolean("anti_bot", true) && "sensitive".equals(category)) {
            AntiBotDialog dialog = new AntiBotDialog(new AntiBotDialog.Listener() {
            });
            dialog.show(SplashActivity.this.getSupportFragmentManager(), "antibot");
        } else {
            // The no-argument Handler posts to this thread's looper, which is the main thread
            // here, and the runnable fires after 2000 ms.
            new Handler().postDelayed(new OpenMainRunnable(this), 2000L);
        }
    }

    /**
     * Static, so it holds the activity only through the explicit field.
     */
    public static class OpenMainRunnable implements Runnable {

        public final SplashActivity activity;

        public OpenMainRunnable(SplashActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            Intent intent = new Intent(this.activity.getApplicationContext(), MainActivity.class);
            this.activity.startActivity(intent);
            // The fade pair takes effect because it is set right after startActivity. Finishing
            // removes the splash from the back stack.
            this.activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            this.activity.finish();
        }
    }
}
