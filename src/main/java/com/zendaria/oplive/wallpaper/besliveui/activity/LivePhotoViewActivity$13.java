package com.zendaria.oplive.wallpaper.besliveui.activity;

import com.zendaria.oplive.wallpaper.besliveutil.FileSaver;

/**
 * Hears that FileSaver is done; keeps the activity that started the save.
 */
public class LivePhotoViewActivity$13 implements FileSaver.GifSaverListener {

    public final LivePhotoViewActivity activity;

    public LivePhotoViewActivity$13(LivePhotoViewActivity this$0) {
        this.activity = this$0;
    }
}
