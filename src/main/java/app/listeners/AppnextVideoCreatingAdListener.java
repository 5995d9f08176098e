/*
 * Fills the video-creating screen's native ad slot from an Appnext NativeAd once it loads, and
 * shows a short toast if loading fails. VideoCreatingActivity's static accessors supply the
 * container and the icon, title, media, rating and description views. adView is the NativeAdView
 * that receives the click registration and the binding. Impression and click callbacks do nothing.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.AppnextError;
import com.appnext.nativeads.NativeAd;
import com.appnext.nativeads.NativeAdListener;
import com.appnext.nativeads.NativeAdView;
import com.valnedex.makemylyricalvideostatus.activity.VideoCreatingActivity;

public class AppnextVideoCreatingAdListener extends NativeAdListener {

    public final VideoCreatingActivity activity;
    public final NativeAdView adView;

    public AppnextVideoCreatingAdListener(VideoCreatingActivity activity, NativeAdView adView) {
        this.activity = activity;
        this.adView = adView;
    }

    @Override
    public void onAdLoaded(NativeAd ad, AppnextAdCreativeType type) {

        // The container is made visible before the icon is fetched, so the slot already shows
        // while the image is still arriving.
        VideoCreatingActivity.getAppnextAdContainer(activity).setVisibility(View.VISIBLE);

        ad.downloadAndDisplayImage(VideoCreatingActivity.getNativeAdIcon(activity), ad.getIconURL());
        VideoCreatingActivity.getNativeAdTitle(activity).setText(ad.getAdTitle());
        ad.setMediaView(VideoCreatingActivity.getNativeAdMedia(activity));
        VideoCreatingActivity.getNativeAdRating(activity).setText(ad.getStoreRating());
        VideoCreatingActivity.getNativeAdDescription(activity).setText(ad.getAdDescription());


        // Both calls come after every field is set, so the ad is bound to a view that already
        // holds its content.
        ad.registerClickableViews(adView);
        ad.setNativeAdView(adView);
    }

    @Override
    public void onError(NativeAd ad, AppnextError error) {

        Toast.makeText(activity.getApplicationContext(), "Error loading ads", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void adImpression(NativeAd ad) {

    }

    @Override
    public void onAdClicked(NativeAd ad) {

    }
}
