/*
 * AdMob listener for BaseActivity. When the ad is closed, it calls rescanSavedFile and then
 * addAdmobTestDevice, in that order. Load and load-failure callbacks do nothing.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;
import com.valnedex.makemylyricalvideostatus.activity.BaseActivity;

public class BaseActivityAdListener extends AdListener {
    public final BaseActivity activity;

    public BaseActivityAdListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public void onAdClosed() {
        this.activity.rescanSavedFile();
        this.activity.addAdmobTestDevice();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdLoaded() {
    }
}
