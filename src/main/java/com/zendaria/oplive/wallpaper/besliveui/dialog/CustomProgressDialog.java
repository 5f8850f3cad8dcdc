/*
 * A dialog that can't be cancelled, whose whole content is a ProgressBar.
 */
package com.zendaria.oplive.wallpaper.besliveui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;

/**
 * A spinner shown while the app waits on a download or a save.
 */
public class CustomProgressDialog extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The user can't back out of it, so it stays up until the code that showed it dismisses
        // it.
        setCancelable(false);
        return new ProgressBar(getContext());
    }
}
