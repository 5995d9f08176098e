/*
 * Facebook interstitial listener for SaveVideoActivity. Only dismissal does anything: it calls
 * openMainActivity and then reloads the activity's Facebook interstitial. Click, load, error,
 * display and impression callbacks are empty.
 */
package app.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.valnedex.makemylyricalvideostatus.activity.SaveVideoActivity;

public class SaveVideoInterstitialAdListener implements InterstitialAdListener {
    public final SaveVideoActivity activity;

    public SaveVideoInterstitialAdListener(SaveVideoActivity saveVideoActivity) {
        this.activity = saveVideoActivity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        this.activity.openMainActivity();
        // The reload is started after navigation has been requested, so the interstitial object
        // already has a new request in flight for its next display.
        SaveVideoActivity.getFbInterstitialAd(this.activity).loadAd();
    }

    public void onAdClicked(Ad ad) {
    }

    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    public void onInterstitialDisplayed(Ad ad) {
    }

    public void onLoggingImpression(Ad ad) {
    }
}
