/*
 * A test helper that starts the app as a user would and seeds its state. It sets
 * SharedPreferenceUtil flags for a returning user, writes photo rows straight into DBHelper's
 * database, and polls while background work runs. startMain chains returningUser, launch and
 * follow to reach MainActivity through the real splash.
 */
package com.zendaria.oplive.wallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import com.zendaria.oplive.wallpaper.besliveui.activity.MainActivity;
import com.zendaria.oplive.wallpaper.besliveui.activity.SplashActivity;
import com.zendaria.oplive.wallpaper.besliveutil.SharedPreferenceUtil;
import com.zendaria.oplive.wallpaper.bestliveanti.Anti;
import com.zendaria.oplive.wallpaper.bestlivedb.DBHelper;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Drives the app as a user would: launcher, then whatever the app starts next. */
final class AppDriver {

    static ActivityController<SplashActivity> launch() {
        // setup() takes the activity through create, start and resume, so its start-up code runs.
        return Robolectric.buildActivity(SplashActivity.class).setup();
    }

    /** A later start: the gate was passed and this version's photos are in place. */
    static void returningUser() {
        // With anti_bot false the gate is skipped, and version_code 1 lets UpdatePhotoTask skip
        // the copy whenever that value matches the installed versionCode.
        SharedPreferenceUtil.getInstance().editor.putBoolean("anti_bot", false).putInt("version_code", 1).commit();
    }

    /** Launches as a returning user and follows the splash to the main screen. */
    static ActivityController<MainActivity> startMain() {
        returningUser();
        ActivityController<SplashActivity> splash = launch();
        // Two seconds of main-looper time let the splash's posted and delayed work run before the
        // started activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        ActivityController<MainActivity> main = follow(splash.get(), MainActivity.class);
        // The splash finished itself, so the system destroys it.
        splash.pause().stop().destroy();
        return main;
    }

    static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Fails at once if no activity was started or the wrong one was, naming whatever did
        // start.
        if (next == null || !next.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + next);
        }
        // Building the activity from the started Intent carries that Intent's extras into the new
        // activity.
        return Robolectric.buildActivity(type, next).setup();
    }

    /** Two photos, the newer one ("new") a favourite. */
    static void addTwoPhotos() {
        addPhoto("2024-01-01", "http://localhost:9/old.jpg", "http://localhost:9/old.mp4", false);
        addPhoto("2024-03-01", "http://localhost:9/new.jpg", "http://localhost:9/new.mp4", true);
    }

    /** Adds a photo row as the bundled database stores it, paths encrypted. */
    static void addPhoto(String created, String thumb, String video, boolean favorite) {
        // Rows are written through DBHelper's own impl, so the app's later queries see them.
        SQLiteDatabase db = DBHelper.getInstance().impl.getWritableDatabase();
        ContentValues row = new ContentValues();
        row.put("created", created);
        row.put("thumb", Anti.getInstance().encrypt(thumb));
        row.put("opath", Anti.getInstance().encrypt(video));
        row.put("duration", "5");
        db.insert("tb_photos", null, row);
        if (favorite) {
            ContentValues fav = new ContentValues();
            // The favourite row is keyed by the same encrypted thumb as its photo row.
            fav.put("thumb", Anti.getInstance().encrypt(thumb));
            db.insert("tb_favorite", null, fav);
        }
    }

    /** Lets background work and the main looper run, time passing for both, until done holds (5 s at most). */
    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // 200 rounds of 25 ms cap the wait at 5 s. The wait returns without failing if done never
        // holds, so callers must assert afterwards.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            // The real sleep lets background threads make progress, while idleFor advances the
            // looper's clock by the same amount.
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
    }
}
