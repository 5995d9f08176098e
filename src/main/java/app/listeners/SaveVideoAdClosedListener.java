/*
 * When an Appnext interstitial closes, it calls openMainActivity, then starts loading another ad
 * into the activity's Appnext interstitial.
 */
package app.listeners;

import com.appnext.core.callbacks.OnAdClosed;
import com.valnedex.makemylyricalvideostatus.activity.SaveVideoActivity;

public class SaveVideoAdClosedListener implements OnAdClosed {
    public final SaveVideoActivity activity;

    public SaveVideoAdClosedListener(SaveVideoActivity saveVideoActivity) {
        this.activity = saveVideoActivity;
    }

    public void onAdClosed() {
        this.activity.openMainActivity();
        SaveVideoActivity.getAppnextInterstitial(this.activity).loadAd();
    }
}
