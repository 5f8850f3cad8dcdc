package com.zendaria.oplive.wallpaper.besliveui.activity;

import android.widget.Toast;

import com.zendaria.oplive.wallpaper.R;

/**
 * Posted by FileSaver once the video is saved: closes the progress dialog and tells where the
 * video went.
 */
public class LivePhotoViewActivity$13$1 implements Runnable {

    public final LivePhotoViewActivity$13 listener;
    public final String path;

    public LivePhotoViewActivity$13$1(LivePhotoViewActivity$13 listener, String path) {
        this.listener = listener;
        this.path = path;
    }

    @Override
    public void run() {
        LivePhotoViewActivity activity = listener.activity;
        activity.dismissProgressDialog();
        Toast.makeText(activity, activity.getString(R.string.saved, path), Toast.LENGTH_LONG).show();
    }
}
