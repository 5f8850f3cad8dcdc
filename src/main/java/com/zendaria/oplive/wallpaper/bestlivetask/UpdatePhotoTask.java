/*
 * Runs off the main thread and compares the installed versionCode with the version_code stored in
 * SharedPreferenceUtil. When they differ, it closes DBHelper's impl, copies the bundled database
 * over it, and then stores the new code.
 */
package com.zendaria.oplive.wallpaper.bestlivetask;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import com.zendaria.oplive.wallpaper.besliveutil.SharedPreferenceUtil;
import com.zendaria.oplive.wallpaper.bestlivedb.DBHelper;
import com.zendaria.oplive.wallpaper.bestlivedb.DBHelperImpl;

/**
 * The photos come with the app in its bundled database: when the app's versionCode differs from
 * the one stored last, the installed database is replaced by the bundled one.
 */
public class UpdatePhotoTask extends AsyncTask<Void, Void, Void> {

    public Context context;
    public Listener listener;

    public interface Listener {
    }

    public UpdatePhotoTask(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public Void doInBackground(Void... params) {
        try {
            int versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            SharedPreferenceUtil preferenceUtil = SharedPreferenceUtil.getInstance();
            // A code that was never stored reads as -1, so a first run always copies.
            if (preferenceUtil.preferences.getInt("version_code", -1) != versionCode) {
                DBHelperImpl impl = DBHelper.getInstance().impl;
                // The same lock as the queries, so none reads while the file is replaced.
                synchronized (impl) {
                    impl.close();
                    impl.copyDatabase();
                }
                // The code is stored only after the copy, so a copy that throws leaves the old
                // value and the next run tries again.
                preferenceUtil.editor.putInt("version_code", versionCode);
                preferenceUtil.editor.commit();
            }
        } catch (Exception e) {
            // Any failure is only logged, and the task still returns null.
            e.printStackTrace();
        }
        return null;
    }
}
