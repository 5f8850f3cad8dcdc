/*
 * Shows the stored theme_dark flag in a switch. On each toggle it writes the new value and
 * notifies ThemeChangeObservable, so its observers can apply the theme.
 */
package com.zendaria.oplive.wallpaper.besliveui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.zendaria.oplive.wallpaper.R;
import com.zendaria.oplive.wallpaper.besliveutil.SharedPreferenceUtil;
import com.zendaria.oplive.wallpaper.bestliveobservable.ThemeChangeObservable;

/**
 * The dark-theme switch: it stores the choice and has every open screen apply it.
 */
public class SettingsFragment extends Fragment {

    public SwitchCompat switchDark;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        switchDark = view.findViewById(R.id.switch_dark);
        SharedPreferenceUtil preferenceUtil = SharedPreferenceUtil.getInstance();
        // The switch is set before its listener is attached, so showing the stored value neither
        // writes it back nor notifies anyone.
        switchDark.setChecked(preferenceUtil.preferences.getBoolean("theme_dark", false));
        switchDark.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                preferenceUtil.editor.putBoolean("theme_dark", isChecked);
                // commit finishes before the notification goes out, so any observer that reads
                // theme_dark sees the new value.
                preferenceUtil.editor.commit();
                ThemeChangeObservable.getInstance().notifyThemeChanged();
            }
        });
        return view;
    }
}
