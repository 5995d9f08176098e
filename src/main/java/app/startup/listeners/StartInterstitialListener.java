/*
 * Facebook interstitial listener for Start_Activity. Only dismissal acts: it opens MainActivity
 * without animation and reloads the activity's Facebook interstitial through getFbInterstitial.
 * Errors, loads, clicks and impressions are ignored, so a failed load triggers no navigation.
 */
package app.startup.listeners;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.valnedex.makemylyricalvideostatus.Start_Activity;
import com.valnedex.makemylyricalvideostatus.activity.MainActivity;

public class StartInterstitialListener implements InterstitialAdListener {
    public final Start_Activity activity;

    public StartInterstitialListener(Start_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
        // The reload is requested after startActivity, so the next interstitial loads while
        // MainActivity is in front. Start_Activity is not finished.
        Start_Activity.getFbInterstitial(activity).loadAd();
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
