// Stand-in for the Audience Network's Ad interface: the common type of InterstitialAd, NativeAd
// and NativeBannerAd that the listeners receive.
package com.facebook.ads;

public interface Ad {
    void loadAd();
}
