/*
 * Reveals an Appnext banner on the video play screen once an ad loads into it. Impression, click
 * and error callbacks leave the banner as it is.
 */
package app.listeners;

import android.view.View;

import com.appnext.banners.BannerListener;
import com.appnext.banners.BannerView;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.AppnextError;
import com.valnedex.makemylyricalvideostatus.activity.VideoPlayActivity;

public class VideoPlayBannerAdListener extends BannerListener {

    public final BannerView bannerView;

    public VideoPlayBannerAdListener(VideoPlayActivity activity, BannerView view) {
        this.bannerView = view;
    }

    @Override
    public void onAdLoaded(String s, AppnextAdCreativeType appnextAdCreativeType) {

        // Only a successful load changes visibility, so after an error the banner keeps whatever
        // visibility it already had.
        bannerView.setVisibility(View.VISIBLE);

    }

    @Override
    public void adImpression() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onError(AppnextError appnextError) {
    }
}
