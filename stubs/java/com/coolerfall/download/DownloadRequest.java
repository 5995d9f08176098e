// Replaces coolerfall Android-HttpDownloadManager 1.x's DownloadRequest and its Builder: what to
// download, where to, how often to retry and report progress, and to whom.
package com.coolerfall.download;

import android.net.Uri;

import java.io.File;
import java.util.concurrent.TimeUnit;

public final class DownloadRequest {

    final Uri uri;
    final int retryTime;
    final long retryInterval;
    final long progressInterval;
    final Priority priority;
    final int allowedNetworkTypes;
    final String destinationFilePath;
    final DownloadCallback downloadCallback;

    private DownloadRequest(Builder builder) {
        uri = builder.uri;
        retryTime = builder.retryTime;
        retryInterval = builder.retryInterval;
        progressInterval = builder.progressInterval;
        priority = builder.priority;
        allowedNetworkTypes = builder.allowedNetworkTypes;
        destinationFilePath = builder.destinationFilePath;
        downloadCallback = builder.downloadCallback;
    }

    public static final class Builder {
        private Uri uri;
        private int retryTime = 1;
        private long retryInterval = 3000;
        private long progressInterval = 100;
        private Priority priority = Priority.NORMAL;
        private int allowedNetworkTypes;
        private String destinationFilePath;
        private DownloadCallback downloadCallback = new DownloadCallback() {
        };

        public Builder url(String url) {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            if (!"http".equals(scheme) && !"https".equals(scheme)) {
                throw new IllegalArgumentException("url should start with http or https");
            }
            this.uri = uri;
            return this;
        }

        public Builder retryTime(int retryTime) {
            if (retryTime < 0) {
                throw new IllegalArgumentException("retryTime < 0");
            }
            this.retryTime = retryTime;
            return this;
        }

        public Builder retryInterval(long interval, TimeUnit unit) {
            this.retryInterval = toMillis(interval, unit);
            return this;
        }

        public Builder progressInterval(long interval, TimeUnit unit) {
            this.progressInterval = toMillis(interval, unit);
            return this;
        }

        public Builder priority(Priority priority) {
            this.priority = priority;
            return this;
        }

        /** Accepted and kept; every network is used here. */
        public Builder allowedNetworkTypes(int allowedNetworkTypes) {
            this.allowedNetworkTypes = allowedNetworkTypes;
            return this;
        }

        public Builder destinationFilePath(String destinationFilePath) {
            if (new File(destinationFilePath).isDirectory()) {
                throw new IllegalArgumentException("destinationFilePath cannot be a directory");
            }
            this.destinationFilePath = destinationFilePath;
            return this;
        }

        public Builder downloadCallback(DownloadCallback downloadCallback) {
            this.downloadCallback = downloadCallback;
            return this;
        }

        public DownloadRequest build() {
            return new DownloadRequest(this);
        }

        private static long toMillis(long interval, TimeUnit unit) {
            if (unit == null) {
                throw new NullPointerException("unit == null");
            }
            long millis = unit.toMillis(interval);
            if (millis > Integer.MAX_VALUE) {
                throw new IllegalArgumentException("interval too large");
            }
            return millis;
        }
    }
}
