/*
 * Base screen for the app's activities. In onCreate it switches to fullscreen, registers with the
 * ThemeChangeObservable singleton, applies DarkTheme or LightTheme from the "theme_dark"
 * preference (light when unset), and creates a progress dialog. A notification from that
 * observable recreates the activity, which reads the preference again. onDestroy unregisters the
 * activity.
 */
package com.zendaria.oplive.wallpaper.besliveui.activity;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.zendaria.oplive.wallpaper.R;
import com.zendaria.oplive.wallpaper.besliveui.dialog.CustomProgressDialog;
import com.zendaria.oplive.wallpaper.besliveutil.SharedPreferenceUtil;
import com.zendaria.oplive.wallpaper.bestliveobservable.ThemeChangeObservable;

import java.util.Observable;
import java.util.Observer;

public class BaseActivity extends AppCompatActivity implements Observer {

    public CustomProgressDialog progressDialog;

	public BaseActivity() {
		this.getClass()
				.getSimpleName();
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        ThemeChangeObservable
                .getInstance()
                .addObserver(this);

        boolean isDarkTheme = SharedPreferenceUtil.getInstance().preferences.getBoolean("theme_dark", false);
        if (isDarkTheme) {
            setTheme(R.style.DarkTheme);
        } else {
            setTheme(R.style.LightTheme);
        }

        // Each onCreate, including one after recreate, makes a new dialog.
        progressDialog = new CustomProgressDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // java.util.Observable keeps a reference to each observer. Without this call a destroyed
        // activity would stay reachable and would still be told to recreate.
        ThemeChangeObservable
                .getInstance()
                .deleteObserver(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void update(Observable o, Object arg) {
        // Updates from any other Observable are ignored.
        if (o instanceof ThemeChangeObservable) {
            recreate();
        }
    }

    public void dismissProgressDialog() {
        if (progressDialog != null) {
            // Exceptions from dismiss are swallowed, so dismissing is best effort.
            try {
                progressDialog.dismiss();
            } catch (Exception e) {
                //ignore
            }
        }
    }

}
