package com.zendaria.oplive.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zendaria.oplive.wallpaper.besliveui.activity.MainActivity;
import com.zendaria.oplive.wallpaper.besliveutil.SharedPreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RatingTest {

    MainActivity main;

    /** A back press on a main screen that has been left once before. */
    AlertDialog askAgain() {
        SharedPreferenceUtil.getInstance().editor.putBoolean("first_time", true).commit();
        if (main == null) {
            main = AppDriver.startMain().get();
        }
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    SharedPreferences dialogPrefs() {
        return main.getSharedPreferences("five_stars_dialog", 0);
    }

    void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstBackPressExitsAndLaterOnesAskForARating() {
        MainActivity first = AppDriver.startMain().get();
        first.onBackPressed();
        assertTrue(first.isFinishing());
        assertTrue(SharedPreferenceUtil.getInstance().preferences.getBoolean("first_time", false));

        AlertDialog dialog = askAgain();
        assertFalse(main.isFinishing());
        assertTrue(dialog.isShowing());
        assertEquals(main.getString(R.string.rate_dialog_content), ((TextView) dialog.findViewById(R.id.tv_rate_text)).getText().toString());
        assertEquals(0xFFFFD600, ((RatingBar) dialog.findViewById(R.id.rating_bar)).getProgressTintList().getDefaultColor());
        assertEquals(1, dialogPrefs().getInt("numOfAccess", 0));
    }

    @Test
    public void highRatingOpensTheStoreAndLowRatingAnEmail() {
        AlertDialog dialog = askAgain();
        ((RatingBar) dialog.findViewById(R.id.rating_bar)).setRating(4);
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals("market://details?id=com.zendaria.oplive.wallpaper", store.getDataString());
        assertFalse(dialog.isShowing());

        dialog = askAgain();
        ((RatingBar) dialog.findViewById(R.id.rating_bar)).setRating(3);
        Intent email = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto:" + main.getString(R.string.email), email.getDataString());
        assertEquals(2, dialogPrefs().getInt("numOfAccess", 0));
    }

    @Test
    public void notNowClosesAndNeverStopsAsking() {
        AlertDialog dialog = askAgain();
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertFalse(dialogPrefs().getBoolean("disabled", false));

        dialog = askAgain();
        assertTrue(dialog.isShowing());
        click(dialog, DialogInterface.BUTTON_NEUTRAL);
        assertTrue(dialogPrefs().getBoolean("disabled", false));
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
