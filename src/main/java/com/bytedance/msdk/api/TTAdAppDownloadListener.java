/*
 * Callbacks an app receives while a download-type ad's app downloads: start, progress, finish.
 */
package com.bytedance.msdk.api;

/**
 * 下载类广告的下载进度回调
 */
public interface TTAdAppDownloadListener {

    void onDownloadStarted();

    void onDownloadProgress(long totalBytes, long currBytes, int progress, int status);

    void onDownloadFinished(long totalBytes, String fileName, String appName);
}
