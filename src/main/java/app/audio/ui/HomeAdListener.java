/*
 * Native ad listener for the home screen whose only action is in onAdLoaded; the click,
 * impression, media and error callbacks are empty.
 */
package app.audio.ui;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.valnedex.makemylyricalvideostatus.fragment.HomeFragment;

public class HomeAdListener implements NativeAdListener {
    public final HomeFragment homeFragment;

    public HomeAdListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onMediaDownloaded(Ad ad) {


    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Inflates only when the loaded ad is the very instance the fragment currently holds,
        // compared by reference. The null test stops a null ad from matching a null field, and an
        // ad from a request the fragment has since replaced is ignored.
        if (HomeFragment.getNativeBannerAd(homeFragment) != null && HomeFragment.getNativeBannerAd(homeFragment) == ad) {
            homeFragment.inflateNativeBannerAd(HomeFragment.getNativeBannerAd(homeFragment));
        }
    }

}
