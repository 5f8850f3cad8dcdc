package com.zendaria.oplive.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import org.robolectric.RuntimeEnvironment;

import com.zendaria.oplive.wallpaper.besliveui.activity.MainActivity;
import com.zendaria.oplive.wallpaper.besliveui.dialog.AntiBotDialog;
import com.zendaria.oplive.wallpaper.besliveui.activity.SplashActivity;
import com.zendaria.oplive.wallpaper.besliveutil.SharedPreferenceUtil;
import com.zendaria.oplive.wallpaper.bestliveanti.Anti;
import com.zendaria.oplive.wallpaper.bestlivedb.DBHelper;
import com.zendaria.oplive.wallpaper.bestlivemodel.Photo;
import com.zendaria.oplive.wallpaper.bestlivetask.UpdatePhotoTask;
import com.downloader.PRDownloader;
import com.onesignal.OneSignal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;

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
        assertEquals(30000, PRDownloader.config.readTimeout);
        assertEquals(30000, PRDownloader.config.connectTimeout);
    }

    @Test
    public void databaseListsPhotosNewestFirstWithPathsDecrypted() {
        AppDriver.addTwoPhotos();
        ArrayList<Photo> photos = DBHelper.getInstance().getPhotos();
        assertEquals(2, photos.size());
        assertEquals("http://localhost:9/new.jpg", photos.get(0).thumb);
        assertEquals("http://localhost:9/new.mp4", photos.get(0).video);
        assertEquals("2024-01-01", photos.get(1).created);
        assertTrue(DBHelper.getInstance().isFavorite("http://localhost:9/new.jpg"));
        assertFalse(DBHelper.getInstance().isFavorite("http://localhost:9/old.jpg"));
    }

    @Test
    public void firstStartShowsTheGateAndContinueOpensMain() {
        SplashActivity splash = AppDriver.launch().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        AntiBotDialog gate = (AntiBotDialog) splash.getSupportFragmentManager().findFragmentByTag("antibot");
        ((AlertDialog) gate.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(SharedPreferenceUtil.getInstance().preferences.getBoolean("anti_bot", true));
        AppDriver.follow(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void gateExitClosesTheSplash() {
        SplashActivity splash = AppDriver.launch().get();
        AntiBotDialog gate = (AntiBotDialog) splash.getSupportFragmentManager().findFragmentByTag("antibot");
        ((AlertDialog) gate.getDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).peekNextStartedActivity());
        assertTrue(SharedPreferenceUtil.getInstance().preferences.getBoolean("anti_bot", true));
    }

    @Test
    public void newVersionReplacesTheDatabaseWithTheBundledOne() throws Exception {
        SharedPreferenceUtil.getInstance().editor.putInt("version_code", 0).commit();
        AppDriver.addPhoto("2024-01-01", "http://localhost:9/a.jpg", "http://localhost:9/a.mp4", false);
        AppDriver.launch();
        AppDriver.waitUntil(() -> SharedPreferenceUtil.getInstance().preferences.getInt("version_code", 0) == 1);
        assertEquals(1, SharedPreferenceUtil.getInstance().preferences.getInt("version_code", 0));
        assertTrue(DBHelper.getInstance().getPhotos().isEmpty());
    }

    @Test
    public void sameVersionKeepsTheDatabase() throws Exception {
        AppDriver.returningUser();
        AppDriver.addPhoto("2024-01-01", "http://localhost:9/a.jpg", "http://localhost:9/a.mp4", false);
        new UpdatePhotoTask(RuntimeEnvironment.getApplication(), new UpdatePhotoTask.Listener() {
        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR).get();
        assertEquals(1, DBHelper.getInstance().getPhotos().size());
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
