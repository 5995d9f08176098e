// Replaces coolerfall Android-HttpDownloadManager 1.x's Priority: requests of a higher priority
// leave the queue first.
package com.coolerfall.download;

public enum Priority {
    LOW,
    NORMAL,
    HIGH
}
