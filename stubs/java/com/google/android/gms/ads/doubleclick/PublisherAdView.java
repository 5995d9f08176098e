// Stand-in for AdMob's doubleclick.PublisherAdView (play-services-ads 19.x): a plain empty
// FrameLayout; no ad service, so loadAd shows nothing.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdSize;

public class PublisherAdView extends FrameLayout {
    public PublisherAdView(Context context) {
        super(context);
    }

    public PublisherAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Ignored here, while AdMob picks the ad's size from these.
     */
    public void setAdSizes(AdSize... adSizes) {
    }

    public void loadAd(PublisherAdRequest publisherAdRequest) {
    }
}
