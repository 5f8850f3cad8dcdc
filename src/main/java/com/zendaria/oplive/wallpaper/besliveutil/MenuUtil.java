/*
 * Keeps one process-wide instance holding a Context; a context passed to later getInstance calls
 * is ignored.
 */
package com.zendaria.oplive.wallpaper.besliveutil;

import android.content.Context;

public class MenuUtil {
    public Context context;
    public static MenuUtil instance;

    public MenuUtil(Context context){
            this.context = context;
    }

    public static MenuUtil getInstance(Context context){
        if(instance == null){
            instance = new MenuUtil(context);
        }
        return instance;
    }
}
