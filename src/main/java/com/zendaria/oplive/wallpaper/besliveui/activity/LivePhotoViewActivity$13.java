package com.zendaria.oplive.wallpaper.besliveui.activity;

import android.widget.Toast;

import com.zendaria.oplive.wallpaper.R;
import com.zendaria.oplive.wallpaper.besliveutil.FileSaver;

/**
 * Hears that FileSaver is done or has failed; keeps the activity that started the save.
 */
public class LivePhotoViewActivity$13 implements FileSaver.GifSaverListener {

    public final LivePhotoViewActivity activity;

    public LivePhotoViewActivity$13(LivePhotoViewActivity this$0) {
        this.activity = this$0;
    }

    /** The save failed: closes the progress dialog and tells why. */
    public void onSaveFailed(String errorMessage) {
        activity.dismissProgressDialog();
        Toast.makeText(activity, activity.getString(R.string.save_failed, errorMessage), Toast.LENGTH_LONG).show();
    }
}
