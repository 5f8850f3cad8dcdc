/*
 * Takes the Photo passed under EXTRA_PHOTO, downloads its video with PRDownloader into a cache
 * file named after the URL's last path segment, and plays it from there in the VideoView. The Save
 * button stays disabled until that download completes. A tap then hands the same cache file to
 * FileSaver, whose result reaches SaveListener on failure or ShowSavedRunnable on success. Both
 * the download and the save show progressDialog first, and every ending dismisses it again.
 */
package com.zendaria.oplive.wallpaper.besliveui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import android.widget.VideoView;

import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.zendaria.oplive.wallpaper.R;
import com.zendaria.oplive.wallpaper.besliveutil.FileSaver;
import com.zendaria.oplive.wallpaper.bestlivemodel.Photo;

import java.io.File;

/**
 * Downloads one photo's video into the cache, plays it, and saves it to the shared Movies
 * collection on request.
 */
public class LivePhotoViewActivity extends BaseActivity {

    public static final String EXTRA_PHOTO = "photo";

    public Photo photo;
    public File file;
    public VideoView videoView;
    public View btnSave;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_photo);
        videoView = findViewById(R.id.video_view);
        btnSave = findViewById(R.id.btn_save);
        photo = (Photo) getIntent().getSerializableExtra(EXTRA_PHOTO);
        // The cache name is the URL's last path segment, so ".../new.mp4" gives cacheDir/new.mp4,
        // and two videos whose URLs end in the same segment share one file.
        file = new File(getCacheDir(), Uri.parse(photo.video).getLastPathSegment());

        // Save is offered once the video is in the cache.
        btnSave.setEnabled(false);
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressDialog.show(getSupportFragmentManager(), "progress");
                // The saved name is the cached file name up to its last dot, so "new.mp4" gives
                // "new"; the name must contain a dot for this substring to be valid.
                String name = file.getName().substring(0, file.getName().lastIndexOf('.'));
                new FileSaver(LivePhotoViewActivity.this, file, getString(R.string.app_name), name,
                        new SaveListener(LivePhotoViewActivity.this)).execute();
            }
        });

        progressDialog.show(getSupportFragmentManager(), "progress");
        // Passing the cache file's parent and name makes the download land exactly at file, which
        // is the path that both playback and FileSaver read.
        PRDownloader.download(photo.video, file.getParent(), file.getName()).build().start(new OnDownloadListener() {
            @Override
            public void onDownloadComplete() {
                dismissProgressDialog();
                btnSave.setEnabled(true);
                videoView.setVideoPath(file.getPath());
                videoView.start();
            }

            @Override
            public void onError(Error error) {
                // On failure Save stays disabled, because nothing usable is in the cache.
                dismissProgressDialog();
                Toast.makeText(LivePhotoViewActivity.this, R.string.download_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Hears that FileSaver is done or has failed; keeps the activity that started the save.
     */
    public static class SaveListener implements FileSaver.Listener {

        public final LivePhotoViewActivity activity;

        public SaveListener(LivePhotoViewActivity activity) {
            this.activity = activity;
        }

        /** The save failed: closes the progress dialog and tells why. */
        @Override
        public void onSaveFailed(String errorMessage) {
            activity.dismissProgressDialog();
            Toast.makeText(activity, activity.getString(R.string.save_failed, errorMessage), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Posted by FileSaver once the video is saved: closes the progress dialog and tells where the
     * video went.
     */
    public static class ShowSavedRunnable implements Runnable {

        public final SaveListener listener;
        public final String path;

        public ShowSavedRunnable(SaveListener listener, String path) {
            this.listener = listener;
            this.path = path;
        }

        @Override
        public void run() {
            // The activity comes from the listener, so the dialog and the toast belong to the
            // screen that started the save.
            LivePhotoViewActivity activity = listener.activity;
            activity.dismissProgressDialog();
            Toast.makeText(activity, activity.getString(R.string.saved, path), Toast.LENGTH_LONG).show();
        }
    }
}
