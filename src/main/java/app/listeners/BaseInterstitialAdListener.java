/*
 * Facebook interstitial listener for BaseActivity. Only dismissal does anything: it rescans the
 * saved file and then starts a new load on the activity's Facebook interstitial. Click, load,
 * error, display and impression callbacks are empty.
 */
package app.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.valnedex.makemylyricalvideostatus.activity.BaseActivity;

public class BaseInterstitialAdListener implements InterstitialAdListener {
    public final BaseActivity activity;

    public BaseInterstitialAdListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        this.activity.rescanSavedFile();
        // Loading again right after dismissal gives the same interstitial object a fresh ad for
        // its next display.
        BaseActivity.getFacebookInterstitial(this.activity).loadAd();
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
