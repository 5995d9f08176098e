package app.listeners;

import com.valnedex.makemylyricalvideostatus.activity.SaveVideoActivity;

/**
 * Closing the ad navigates home and requests a fresh interstitial; d() does nothing.
 */
public class SaveVideoInterstitialListener extends f.j.b.c.a.b_2 {
    public final SaveVideoActivity activity;

    public SaveVideoInterstitialListener(SaveVideoActivity saveVideoActivity) {
        this.activity = saveVideoActivity;
    }

    @Override
    public void a() {
        this.activity.openMainActivity();
        this.activity.loadAdmobInterstitial();
    }

    @Override
    public void d() {
    }
}
