// Stand-in for Appnext's BannerListener: the callbacks, each doing nothing unless overridden.
package com.appnext.banners;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.AppnextError;

public class BannerListener {
    public void onAdLoaded(String bannerId, AppnextAdCreativeType creativeType) {
    }

    public void adImpression() {
    }

    public void onAdClicked() {
    }

    public void onError(AppnextError appnextError) {
    }
}
