/*
 * Main screen with three pages (home, favorite and settings) shown in a ViewPager and mirrored by
 * an InstagramBottomBar. Tapping a tab moves the pager, and each page change selects the matching
 * tab and asks AdsManager for a popup ad. Page index, title index and bottom item id must all
 * agree, because item ids go straight to setCurrentItem. Back presses go through an exit and
 * rating-dialog flow driven by preferences.
 */
package com.zendaria.oplive.wallpaper.besliveui.activity;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.zendaria.oplive.wallpaper.R;
import com.zendaria.oplive.wallpaper.besliveui.adapter.MainPagerAdapter;
import com.zendaria.oplive.wallpaper.besliveui.fragment.FavoriteFragment;
import com.zendaria.oplive.wallpaper.besliveui.fragment.HomeFragment;
import com.zendaria.oplive.wallpaper.besliveui.fragment.SettingsFragment;
import com.zendaria.oplive.wallpaper.besliveui.helper.bottombar.BottomAdapter;
import com.zendaria.oplive.wallpaper.besliveui.helper.bottombar.BottomItem;
import com.zendaria.oplive.wallpaper.besliveui.helper.bottombar.InstagramBottomBar;
import com.zendaria.oplive.wallpaper.besliveui.helper.rating.FiveStarsDialog;
import com.zendaria.oplive.wallpaper.besliveui.helper.rating.NegativeReviewListener;
import com.zendaria.oplive.wallpaper.besliveui.helper.rating.NeverRateAppListener;
import com.zendaria.oplive.wallpaper.besliveui.helper.rating.NotNowListener;
import com.zendaria.oplive.wallpaper.besliveui.helper.rating.ReviewListener;
import com.zendaria.oplive.wallpaper.besliveutil.SharedPreferenceUtil;
import com.zendaria.oplive.wallpaper.bestliveads.AdsManager;
import com.zendaria.oplive.wallpaper.bestliveads.callback.PopupAdsListener;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class MainActivity extends BaseActivity implements BottomAdapter.BottomItemClickInterface {

    /**
     * fragments
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * bottombar
     */
    public InstagramBottomBar bottomBar;

    /**
     * tabTitle
     */
    public String[] titles;

    /**
     * view
     */
    public ViewPager viewPager;
    /**
     * Set once, to the first title, in onCreate; page changes do not update it.
     */
    public TextView tvTitle;

	public MainActivity() {
		this.getClass().getSimpleName();
	}

    @Override
    public void onBackPressed() {
        // If "never_show_rate_app" is set, the activity finishes. Otherwise the first back press
        // only stores "first_time" and finishes, and later presses build the rating dialog instead
        // of finishing.
        if (SharedPreferenceUtil.getInstance().preferences.getBoolean("never_show_rate_app", false)) {
            finish();
        } else if (SharedPreferenceUtil.getInstance().preferences.getBoolean("first_time", false)) {
            FiveStarsDialog dialog = new FiveStarsDialog(this, getResources().getString(R.string.email));
            dialog.rateText = getResources().getString(R.string.rate_dialog_content);
            dialog.title = getResources().getString(R.string.rate_dialog_title);
            dialog.forceMode = true;
            dialog.starColor = Color.parseColor("#FFD600");
            dialog.reviewListener = new ReviewListener() {
            };
            dialog.negativeReviewListener = new NegativeReviewListener() {
            };
            dialog.neverRateListener = new NeverRateAppListener() {
            };
            dialog.notNowListener = new NotNowListener() {
            };
            dialog.ratingThreshold = 4;
            dialog.build();

            // Count this access and show the rating dialog unless it was disabled
            SharedPreferences.Editor editor = dialog.sharedPrefs.edit();
            // The dialog's own preferences count these back presses: a stored 2 becomes 3 and is
            // written with apply, which saves to disk in the background.
            int numOfAccess = dialog.sharedPrefs.getInt("numOfAccess", 0) + 1;
            editor.putInt("numOfAccess", numOfAccess);
            editor.apply();
            if (numOfAccess >= 0 && !dialog.sharedPrefs.getBoolean("disabled", false)) {
                dialog.build();
                dialog.alertDialog.show();
            }
        } else {
            // commit writes synchronously, so the flag is saved before finish.
            SharedPreferenceUtil.getInstance().editor.putBoolean("first_time", true);
            SharedPreferenceUtil.getInstance().editor.commit();
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // This must follow setContentView, because the binder looks views up in the inflated
        // layout; viewPager and tvTitle are null until then.
        ButterKnife.bind(this);

        //Show banner ads
		AdsManager adsManager = AdsManager.getInstance();
        AdView adView = findViewById(R.id.publisherAdView);
		// admobAdsManager is assigned in SplashActivity. Any exception here, including one caused
		// by it being unset, is caught so the screen still opens without a banner.
		try {
			adsManager.admobAdsManager.showBanner(adView, new AdsManager.BannerListener(adsManager));
		} catch (Exception e) {
			//ignore
		}

        //Create Bottom Menu Bar
        bottomBar = new InstagramBottomBar(findViewById(R.id.InstagramBottomBar), this, this);

        //create tab's title
        titles = new String[]{getString(R.string.home), getString(R.string.favorite), getString(R.string.settings)};
        tvTitle.setText(titles[0]);

        //create fragments
        fragments = new ArrayList<>();
        // List order sets page indices 0 to 2 and must match titles and the BottomItem ids.
        fragments.add(new HomeFragment());
        fragments.add(new FavoriteFragment());
        fragments.add(new SettingsFragment());

        //view pager
		viewPager.setAdapter(new MainPagerAdapter(this, getSupportFragmentManager(), fragments));
        // With a limit of 3 and only three pages, every fragment stays alive while swiping.
        viewPager.setOffscreenPageLimit(3);
        ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int state, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // This runs for swipes and also for tab taps that change the page, so the bar
                // stays in step with the pager.
                bottomBar.selectTab(position);

                // A popup ad is requested on every page change. Both callbacks are empty, so
                // navigation does not wait on the ad.
                AdsManager.getInstance().showPopupAd(new PopupAdsListener() {
                    @Override
                    public void onAdClosed() {

                    }

                    @Override
                    public void onAdFailed() {

                    }
                });
            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);

        //create bottom bar item
        BottomItem item0 = new BottomItem(0, R.drawable.ic_home, R.drawable.ic_home, false);
        // Item ids 0 to 2 equal page indices; only the settings item passes true as its last
        // argument.
        BottomItem item1 = new BottomItem(1, R.drawable.ic_favorite, R.drawable.ic_favorite, false);
        BottomItem item2 = new BottomItem(2, R.drawable.ic_settings, R.drawable.ic_settings, true);
        bottomBar.addItem(item0);
        bottomBar.addItem(item1);
        bottomBar.addItem(item2);

        //select first tab
        bottomBar.selectTab(0);
    }

    /**
     * A tap on a tab moves the pager to that page; item ids equal page indices.
     */
    @Override
    public void onBottomItemClick(int id) {
        viewPager.setCurrentItem(id);
    }
}
