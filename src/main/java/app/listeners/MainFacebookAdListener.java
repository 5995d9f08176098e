/*
 * Renders a Facebook native ad on the main screen when it finishes loading. Media, error, click
 * and impression callbacks do nothing.
 */
package app.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.valnedex.makemylyricalvideostatus.activity.MainActivity;

public class MainFacebookAdListener implements NativeAdListener {

    public final MainActivity activity;

    public MainFacebookAdListener(MainActivity activity) {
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

        if (MainActivity.getFbNativeAd(activity) != null) {
            // Only the ad the activity currently holds is rendered, compared by identity. A load
            // for any other ad object returns, and when no ad is held nothing happens.
            if (MainActivity.getFbNativeAd(activity) != ad) {
                return;
            }
            MainActivity.renderFbAdFor(activity, MainActivity.getFbNativeAd(activity));
        }

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
