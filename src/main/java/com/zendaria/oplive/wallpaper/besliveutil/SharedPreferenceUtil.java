/*
 * A lazily created singleton that holds the app's default SharedPreferences and one Editor. init
 * must run before either is used, since both stay null until then.
 */
package com.zendaria.oplive.wallpaper.besliveutil;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SharedPreferenceUtil {
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    public static SharedPreferenceUtil instance;

    public static SharedPreferenceUtil getInstance(){
        if(instance==null)
            instance = new SharedPreferenceUtil();

        return instance;
    }

    public void init(Context context){
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        editor = preferences.edit();
    }
}
