/*
 * ButterKnife binder for SplashActivity. It finds img_splash in the source and stores it in
 * imgLogo, failing through findRequiredView if the view is absent. Its unbinder does nothing.
 */
package com.zendaria.oplive.wallpaper.besliveui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zendaria.oplive.wallpaper.R;

public class SplashActivity$$ViewBinder<T extends SplashActivity> implements ViewBinder {
	@Override
	public Unbinder bind(Finder finder, Object target, Object source) {
		SplashActivity activity = (SplashActivity) target;
		InnerUnbinder unbinder = new InnerUnbinder<>(activity);
        View view;
		view = finder.findRequiredView(source, R.id.img_splash, "field 'imgLogo'");
        // The cast throws ClassCastException if img_splash is not an ImageView; SplashActivity
        // uses this field right after binding.
        activity.imgLogo = (ImageView) view;
        return unbinder;
    }

    public static class InnerUnbinder<T extends SplashActivity> implements Unbinder {
        public InnerUnbinder(T target) {
        }

        @Override
        public void unbind() {
        }
    }
}
