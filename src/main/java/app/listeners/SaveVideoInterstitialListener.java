package app.listeners;

import com.google.android.gms.ads.AdListener;
import com.valnedex.makemylyricalvideostatus.activity.SaveVideoActivity;

/**
 * Closing the ad navigates home and requests a fresh interstitial; onAdLoaded() does nothing.
 */
public class SaveVideoInterstitialListener extends AdListener {
    public final SaveVideoActivity activity;

    public SaveVideoInterstitialListener(SaveVideoActivity saveVideoActivity) {
        this.activity = saveVideoActivity;
    }

    @Override
    public void onAdClosed() {
        this.activity.openMainActivity();
        this.activity.addAdmobTestDevice();
    }

    @Override
    public void onAdLoaded() {
    }
}
