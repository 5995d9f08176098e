/*
 * Handles a Facebook native ad finishing its load on the video play screen by handing the
 * activity's current native banner ad back to it. The other callbacks do nothing.
 */
package app.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.valnedex.makemylyricalvideostatus.activity.VideoPlayActivity;

public class VideoPlayFacebookAdListener implements NativeAdListener {

    public final VideoPlayActivity activity;

    public VideoPlayFacebookAdListener(VideoPlayActivity activity) {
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

        if (VideoPlayActivity.getNativeBannerAd(activity) != null) {
            // A load event for any ad object other than the one the activity holds returns early,
            // and a null held ad skips the whole block.
            if (VideoPlayActivity.getNativeBannerAd(activity) != ad) {
                return;

            }
            // setNativeBannerAd binds the current ad into the screen's banner views.
            VideoPlayActivity.setNativeBannerAd(activity, VideoPlayActivity.getNativeBannerAd(activity));
        }

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
