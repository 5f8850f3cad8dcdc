package com.downloader;

/** Stand-in for PRDownloader (not served): why a download failed. */
public class Error {
    public final String message;

    public Error(String message) {
        this.message = message;
    }
}
