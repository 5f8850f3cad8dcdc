/*
 * Shows an alert that can't be cancelled before the main screen opens. Continue stores anti_bot as
 * false and then runs SplashActivity.OpenMainRunnable on the hosting activity. Exit finishes that
 * activity.
 */
package com.zendaria.oplive.wallpaper.besliveui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.zendaria.oplive.wallpaper.R;
import com.zendaria.oplive.wallpaper.besliveui.activity.SplashActivity;
import com.zendaria.oplive.wallpaper.besliveutil.SharedPreferenceUtil;

/**
 * Asks before sensitive content is shown. Continue remembers the answer and goes on to the main
 * screen; Exit closes the splash.
 */
public class AntiBotDialog extends DialogFragment {

    public Listener listener;

    public interface Listener {
    }

    public AntiBotDialog(Listener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Because the dialog can't be cancelled, a back press or an outside tap won't close it, so
        // the user must choose one of the two buttons.
        setCancelable(false);
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.anti_bot_msg)
                .setPositiveButton(R.string.continue_text, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SharedPreferenceUtil.getInstance().editor.putBoolean("anti_bot", false);
                        // commit writes synchronously, so the answer is stored before the main
                        // screen opens.
                        SharedPreferenceUtil.getInstance().editor.commit();
                        // The cast requires the dialog to be hosted by a SplashActivity; the
                        // runnable runs at once, on the thread that handles the click.
                        new SplashActivity.OpenMainRunnable((SplashActivity) requireActivity()).run();
                    }
                })
                .setNegativeButton(R.string.exit, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        requireActivity().finish();
                    }
                })
                .create();
    }
}
