/*
 * When an Appnext interstitial closes, it calls the activity's rescanSavedFile, then asks the
 * activity's Appnext interstitial to load another ad.
 */
package app.listeners;

import com.appnext.core.callbacks.OnAdClosed;
import com.valnedex.makemylyricalvideostatus.activity.BaseActivity;

public class BaseAdClosedListener implements OnAdClosed {
    public final BaseActivity activity;

    public BaseAdClosedListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    public void onAdClosed() {
        this.activity.rescanSavedFile();
        BaseActivity.getAppnextInterstitial(this.activity).loadAd();
    }
}
