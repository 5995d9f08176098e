// Replaces coolerfall Android-HttpDownloadManager 1.x's DownloadCallback: the callbacks of one
// download, each empty unless overridden, called on the main looper.
package com.coolerfall.download;

public abstract class DownloadCallback {

    public void onStart(int downloadId, long totalBytes) {
    }

    public void onRetry(int downloadId) {
    }

    public void onProgress(int downloadId, long bytesWritten, long totalBytes) {
    }

    public void onSuccess(int downloadId, String filePath) {
    }

    public void onFailure(int downloadId, int statusCode, String errMsg) {
    }
}
