package com.downloader;

/** Stand-in for PRDownloader (not served): a download's outcome, told on the main thread. */
public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
