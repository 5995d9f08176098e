package app.startup.listeners;

import android.view.View;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.AppnextError;
import com.appnext.nativeads.NativeAd;
import com.appnext.nativeads.NativeAdListener;
import com.appnext.nativeads.NativeAdView;
import com.valnedex.makemylyricalvideostatus.Start_Activity;

/**
 * Native ad listener for Appnext native ads.
 * Fills the native ad views of Start_Activity once an ad has loaded.
 */
public class AppnextNativeAdListener extends NativeAdListener {
    public final Start_Activity activity;
    public final NativeAdView adView;

    public AppnextNativeAdListener(Start_Activity activity, NativeAdView adView) {
        this.activity = activity;
        this.adView = adView;
    }

    /**
     * The container is made visible before it is filled, so it may briefly show empty views.
     */
    @Override
    public void onAdLoaded(NativeAd bannerAd, AppnextAdCreativeType appnextAdCreativeType) {
        Start_Activity.getAppnextNativeContainer(activity).setVisibility(View.VISIBLE);
        bannerAd.downloadAndDisplayImage(Start_Activity.getNativeAdIcon(activity), bannerAd.getIconURL());
        Start_Activity.getNativeAdTitle(activity).setText(bannerAd.getAdTitle());
        bannerAd.setMediaView(Start_Activity.getNativeAdMedia(activity));
        Start_Activity.getRatingText(activity).setText(bannerAd.getStoreRating());
        Start_Activity.getDescriptionText(activity).setText(bannerAd.getAdDescription());
        // The whole adView is registered for clicks, not only the title or media.
        bannerAd.registerClickableViews(adView);
        bannerAd.setNativeAdView(adView);
    }

    @Override
    public void onAdClicked(NativeAd ad) {
        // Ad clicked - no action needed
    }

    @Override
    public void adImpression(NativeAd ad) {
        // Ad impression - no action needed
    }

    /**
     * Errors leave the native container in its earlier visibility state.
     */
    @Override
    public void onError(NativeAd ad, AppnextError error) {
        // Ad error - no action needed
    }
}
