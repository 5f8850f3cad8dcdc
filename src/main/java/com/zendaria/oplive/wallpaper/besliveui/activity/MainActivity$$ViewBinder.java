/*
 * ButterKnife binder for MainActivity. It finds view_pager and tv_title in the source and stores
 * them in viewPager and tvTitle, failing through findRequiredView if either is missing. The
 * returned unbinder keeps no reference and does nothing, so the fields stay set after unbinding.
 */
package com.zendaria.oplive.wallpaper.besliveui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zendaria.oplive.wallpaper.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder {
	@Override
	public Unbinder bind(Finder finder, Object target, Object source) {
		MainActivity activity = (MainActivity) target;
		InnerUnbinder unbinder = new InnerUnbinder<>(activity);
        View view;
		// The description string names the field for findRequiredView. Keep it in step if the field is
		// renamed.
		view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
        // The cast throws ClassCastException if the layout's view_pager is not a ViewPager.
        activity.viewPager = (ViewPager) view;

		view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        activity.tvTitle = (TextView) view;
        return unbinder;
    }

    public static class InnerUnbinder<T extends MainActivity> implements Unbinder {
        public InnerUnbinder(T target) {
        }

        @Override
        public void unbind() {
        }
    }
}
