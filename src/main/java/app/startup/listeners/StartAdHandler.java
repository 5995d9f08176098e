/*
 * AdMob interstitial listener for Start_Activity. Closing the ad opens MainActivity and asks
 * Start_Activity to load the next AdMob interstitial.
 */
package app.startup.listeners;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.valnedex.makemylyricalvideostatus.Start_Activity;
import com.valnedex.makemylyricalvideostatus.activity.MainActivity;

/**
 * AdMob callback: only onAdClosed() navigates; failure and the other events do nothing.
 */
public class StartAdHandler extends AdListener {
    public final Start_Activity activity;

    public StartAdHandler(Start_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

    }

    @Override
    public void onAdClosed() {
        // Start_Activity is not finished here, so it stays on the back stack beneath MainActivity.
        Intent intent = new Intent(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
        Start_Activity.loadAdMobInterstitial(activity);
    }

    @Override
    public void onAdLoaded() {

    }
}
