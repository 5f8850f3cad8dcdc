package com.downloader;

import android.content.Context;

import com.downloader.request.DownloadRequestBuilder;

/** Stand-in for PRDownloader (not served): set up once, then downloads with its config. */
public class PRDownloader {
    public static Context context;
    public static PRDownloaderConfig config = PRDownloaderConfig.newBuilder().build();

    /** Sets PRDownloader up. */
    public static void initialize(Context context, PRDownloaderConfig config) {
        PRDownloader.context = context;
        PRDownloader.config = config;
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }
}
