/*
 * Facebook native ad listener for VideoCreatingActivity. Only onAdLoaded does anything: it binds
 * the ad to the screen through bindFacebookAd. All other callbacks are empty, so a failed load
 * leaves the screen as it was.
 */
package app.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.valnedex.makemylyricalvideostatus.activity.VideoCreatingActivity;

public class VideoCreatingAdListener implements NativeAdListener {
    public final VideoCreatingActivity activity;

    public VideoCreatingAdListener(VideoCreatingActivity videoCreatingActivity) {
        this.activity = videoCreatingActivity;
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The loaded ad is bound only if it is the very object in the activity's native ad field.
        // A callback for an ad that has since been replaced or cleared is ignored.
        if (VideoCreatingActivity.getNativeAd(this.activity) != null && VideoCreatingActivity.getNativeAd(this.activity) == ad) {
            VideoCreatingActivity.bindFacebookAd(this.activity, VideoCreatingActivity.getNativeAd(this.activity));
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
