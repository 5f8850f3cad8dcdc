package com.zendaria.oplive.wallpaper.bestlivemodel;

import java.io.Serializable;

/**
 * One row of tb_photos: c is the video's path, d the thumbnail's, e when it was created and f its
 * duration.
 */
public class Photo implements Serializable {
    public String c;
    public String d;
    public String e;
    public String f;
}
