// Replaces coolerfall Android-HttpDownloadManager 1.x's Priority (was f.d.a.u): requests of a higher
// priority leave the queue first.
package com.coolerfall.download;

public enum Priority {
    LOW,
    NORMAL,
    HIGH
}
