/*
 * Serializable so the whole object can travel as an Intent extra, which is how PhotoAdapter sends
 * it to LivePhotoViewActivity.
 */
package com.zendaria.oplive.wallpaper.bestlivemodel;

import java.io.Serializable;

/**
 * One row of tb_photos: the video's path, the thumbnail's, when it was created and its duration.
 */
public class Photo implements Serializable {
    public String video;
    public String thumb;
    public String created;
    public String duration;
}
