package com.zendaria.oplive.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zendaria.oplive.wallpaper.besliveui.activity.LivePhotoViewActivity;
import com.zendaria.oplive.wallpaper.besliveui.activity.MainActivity;
import com.zendaria.oplive.wallpaper.besliveui.adapter.MainPagerAdapter;
import com.zendaria.oplive.wallpaper.besliveui.fragment.FavoriteFragment;
import com.zendaria.oplive.wallpaper.besliveui.fragment.HomeFragment;
import com.zendaria.oplive.wallpaper.besliveui.fragment.SettingsFragment;
import com.zendaria.oplive.wallpaper.besliveutil.SharedPreferenceUtil;
import com.zendaria.oplive.wallpaper.bestliveads.AdsManager;
import com.zendaria.oplive.wallpaper.bestlivemodel.Photo;
import com.zendaria.oplive.wallpaper.bestliveobservable.ThemeChangeObservable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void tabsAndPagesMoveTogether() {
        MainActivity main = AppDriver.startMain().get();
        assertEquals("Home", main.tvTitle.getText().toString());
        assertEquals(3, main.viewPager.getAdapter().getCount());
        RecyclerView bar = main.findViewById(R.id.InstagramBottomBar);
        assertEquals(3, bar.getAdapter().getItemCount());
        assertEquals(1f, icon(bar, 0).getAlpha(), 0f);
        assertNotEquals(1f, icon(bar, 2).getAlpha(), 0f);
        long before = AdsManager.getInstance().lastShowTime;

        bar.findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, main.viewPager.getCurrentItem());
        assertEquals(1f, icon(bar, 2).getAlpha(), 0f);
        assertNotEquals(1f, icon(bar, 0).getAlpha(), 0f);
        assertNotEquals(before, AdsManager.getInstance().lastShowTime);
    }

    static View icon(RecyclerView bar, int position) {
        bar.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(56, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 480, 56);
        return bar.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.img_icon);
    }

    static Fragment page(MainActivity main, int position) {
        return ((MainPagerAdapter) main.viewPager.getAdapter()).getItem(position);
    }

    static RecyclerView list(MainActivity main, int position) {
        RecyclerView list = ((HomeFragment) page(main, position)).recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    /** The main screen over AppDriver's two photos. */
    static MainActivity mainWithTwoPhotos() {
        AppDriver.returningUser();
        AppDriver.addTwoPhotos();
        return AppDriver.startMain().get();
    }

    @Test
    public void homeListsPhotosAndOpensTheTappedOne() {
        MainActivity main = mainWithTwoPhotos();
        RecyclerView home = list(main, 0);
        assertEquals(2, home.getAdapter().getItemCount());
        home.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(LivePhotoViewActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("http://localhost:9/new.mp4", ((Photo) open.getSerializableExtra(LivePhotoViewActivity.EXTRA_PHOTO)).video);
    }

    @Test
    public void favoritePageListsOnlyFavorites() {
        MainActivity main = mainWithTwoPhotos();
        assertTrue(page(main, 1) instanceof FavoriteFragment);
        RecyclerView favorites = list(main, 1);
        assertEquals(1, favorites.getAdapter().getItemCount());
        favorites.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("http://localhost:9/new.mp4", ((Photo) shadowOf(main).getNextStartedActivity().getSerializableExtra(LivePhotoViewActivity.EXTRA_PHOTO)).video);
    }

    @Test
    public void darkThemeSwitchRecreatesOpenScreens() {
        ThemeChangeObservable.instance = null;
        ArrayList<Activity> created = new ArrayList<>();
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle state) {
                created.add(activity);
            }
            public void onActivityStarted(Activity activity) {}
            public void onActivityResumed(Activity activity) {}
            public void onActivityPaused(Activity activity) {}
            public void onActivityStopped(Activity activity) {}
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
            public void onActivityDestroyed(Activity activity) {}
        });
        MainActivity main = AppDriver.startMain().get();
        assertEquals(R.style.LightTheme, main.getThemeResId());

        ((SettingsFragment) page(main, 2)).switchDark.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SharedPreferenceUtil.getInstance().preferences.getBoolean("theme_dark", false));
        assertTrue(main.isDestroyed());
        MainActivity dark = (MainActivity) created.get(created.size() - 1);
        assertEquals(R.style.DarkTheme, dark.getThemeResId());

        SettingsFragment settings = (SettingsFragment) dark.getSupportFragmentManager().getFragments().get(2);
        assertTrue(settings.switchDark.isChecked());
        settings.switchDark.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.style.LightTheme, ((MainActivity) created.get(created.size() - 1)).getThemeResId());
    }
}
