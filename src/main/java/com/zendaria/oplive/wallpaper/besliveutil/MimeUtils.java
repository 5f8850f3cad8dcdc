/*
 * A static lookup, filled once when the class loads, that maps three video extensions to their
 * MIME types.
 */
package com.zendaria.oplive.wallpaper.besliveutil;

import java.util.HashMap;

/**
 * MIME types of the videos the app saves, keyed by extension with its leading dot (".mp4").
 */
public class MimeUtils {

    /**
     * Keys are lowercase and include the dot, and lookups are case-sensitive, so neither ".MP4"
     * nor "mp4" finds anything.
     */
    public static final HashMap<String, String> extensionToMimeTypeMap = new HashMap<>();

    static {
        extensionToMimeTypeMap.put(".mp4", "video/mp4");
        extensionToMimeTypeMap.put(".webm", "video/webm");
        extensionToMimeTypeMap.put(".3gp", "video/3gpp");
    }
}
