// Stand-in for AdMob's AdSize (play-services-ads 19.x): a width and height in dp; the adaptive
// banner size is the given width by the standard 50 dp banner height.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * AdMob derives the adaptive banner height from the device; here it is always 50.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, 50);
    }
}
