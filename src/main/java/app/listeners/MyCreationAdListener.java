/*
 * Facebook native ad listener for MyCreationActivity. Only onAdLoaded does anything: it hands the
 * loaded ad to showNativeBannerAd when it matches the activity's current native banner ad. All
 * other callbacks are empty, so an error shows nothing.
 */
package app.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.valnedex.makemylyricalvideostatus.activity.MyCreationActivity;

public class MyCreationAdListener implements NativeAdListener {
    public final MyCreationActivity activity;

    public MyCreationAdListener(MyCreationActivity myCreationActivity) {
        this.activity = myCreationActivity;
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Only show the ad that this activity requested
        if (MyCreationActivity.getNativeBannerAd(this.activity) != null && MyCreationActivity.getNativeBannerAd(this.activity) == ad) {
            // The match is by reference. If the activity has requested a newer ad or cleared its
            // field, a callback for the older ad fails the test and is dropped.
            MyCreationActivity.showNativeBannerAd(this.activity, MyCreationActivity.getNativeBannerAd(this.activity));
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
