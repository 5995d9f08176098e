/*
 * Facebook native ad listener for Start_Activity. Once an ad loads it shows the ad through
 * Start_Activity.showFbNativeAd. Errors, media downloads, clicks and impressions are ignored.
 */
package app.startup.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.valnedex.makemylyricalvideostatus.Start_Activity;

public class StartNativeAdListener implements NativeAdListener {
    public final Start_Activity activity;

    public StartNativeAdListener(Start_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The ad is shown only when the loaded ad is the same instance Start_Activity currently
        // holds. A callback for any other ad returns without touching the view.
        if (Start_Activity.getFbNativeAd(activity) == null || Start_Activity.getFbNativeAd(activity) != ad) {
            return;
        }
        Start_Activity.showFbNativeAd(activity, Start_Activity.getFbNativeAd(activity));
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
