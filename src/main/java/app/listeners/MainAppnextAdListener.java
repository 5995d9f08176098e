/*
 * Fills the main screen's native ad slot from an Appnext NativeAd once it loads, and shows a short
 * toast if loading fails. MainActivity's static accessors supply the container and the icon,
 * title, media, rating and description views. adView is the NativeAdView the ad is bound to.
 * Impression and click callbacks do nothing.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.AppnextError;
import com.appnext.nativeads.NativeAd;
import com.appnext.nativeads.NativeAdListener;
import com.appnext.nativeads.NativeAdView;
import com.valnedex.makemylyricalvideostatus.activity.MainActivity;

public class MainAppnextAdListener extends NativeAdListener {

    public final MainActivity activity;
    public final NativeAdView adView;

    public MainAppnextAdListener(MainActivity activity, NativeAdView adView) {
        this.activity = activity;
        this.adView = adView;
    }

    @Override
    public void onAdLoaded(NativeAd ad, AppnextAdCreativeType appnextAdCreativeType) {

        MainActivity.getAppnextContainer(activity).setVisibility(View.VISIBLE);

        ad.downloadAndDisplayImage(MainActivity.getNaIcon(activity), ad.getIconURL());
        MainActivity.getNaTitle(activity).setText(ad.getAdTitle());
        ad.setMediaView(MainActivity.getNaMedia(activity));

        MainActivity.getNaRating(activity).setText(ad.getStoreRating());
        MainActivity.getNaDescription(activity).setText(ad.getAdDescription());

        // Clicks are registered and the view is bound only after all fields are set, so the ad is
        // tied to a view with its content in place.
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
