// Stand-in for the Audience Network's NativeAdListener: the AdListener callbacks plus media
// downloaded.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
