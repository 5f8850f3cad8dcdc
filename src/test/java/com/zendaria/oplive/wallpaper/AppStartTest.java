package com.zendaria.oplive.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.zendaria.oplive.wallpaper.besliveui.activity.MainActivity;
import com.zendaria.oplive.wallpaper.besliveui.activity.SplashActivity;
import com.zendaria.oplive.wallpaper.besliveutil.SharedPreferenceUtil;
import com.zendaria.oplive.wallpaper.bestliveanti.Anti;
import com.zendaria.oplive.wallpaper.bestlivedb.DBHelper;
import com.onesignal.OneSignal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartSetsUpKeysPreferencesAndDatabase() {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof ZendaRiaApp);
        Anti anti = Anti.getInstance();
        assertEquals(16, anti.key.length());
        assertEquals(new StringBuilder(anti.key).reverse().toString(), anti.iv);
        assertEquals("secret/path.mp4", anti.decrypt(anti.encrypt("secret/path.mp4")));
        assertNotNull(SharedPreferenceUtil.getInstance().preferences);
        assertTrue(app.getDatabasePath("data.db").exists());
        Cursor tables = DBHelper.getInstance().impl.getReadableDatabase()
                .rawQuery("SELECT name FROM sqlite_master WHERE name IN ('tb_photos', 'tb_favorite')", null);
        assertEquals(2, tables.getCount());
        tables.close();
        assertEquals("com.zendaria.oplive.wallpaper", OneSignal.tags.get("pkg_name"));
    }

    @Test
    public void splashOpensMainAfterTwoSeconds() {
        AppDriver.returningUser();
        ActivityController<SplashActivity> splash = AppDriver.launch();
        System.out.println("start: " + splash.get().getClass().getSimpleName());
        assertNull(shadowOf(splash.get()).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        MainActivity main = AppDriver.follow(splash.get(), MainActivity.class).get();
        assertTrue(splash.get().isFinishing());
        System.out.println("then: " + main.getClass().getSimpleName() + " '" + main.tvTitle.getText()
                + "' with " + main.viewPager.getAdapter().getCount() + " pages");
    }
}
