package com.downloader.request;

/** Stand-in for PRDownloader (not served): a download of url into dirPath/fileName. */
public class DownloadRequestBuilder {
    final String url;
    final String dirPath;
    final String fileName;

    public DownloadRequestBuilder(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public DownloadRequest build() {
        return new DownloadRequest(this);
    }
}
