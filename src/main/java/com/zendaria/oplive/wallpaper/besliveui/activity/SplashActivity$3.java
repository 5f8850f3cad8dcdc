package com.zendaria.oplive.wallpaper.besliveui.activity;

import android.content.Intent;

/**
 * Opens MainActivity with a fade, then finishes the splash so that back does not return to it.
 */
public class SplashActivity$3 implements Runnable {

	public final SplashActivity activity;

    public SplashActivity$3(SplashActivity this$0) {
        this.activity = this$0;
    }

    @Override
    public void run() {
        Intent intent = new Intent(this.activity.getApplicationContext(), MainActivity.class);
        this.activity.startActivity(intent);
        // This must follow startActivity for the fade to apply to this transition.
        this.activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        this.activity.finish();
    }
}
