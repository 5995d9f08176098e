/*
 * Delayed step posted by SplashAdListener. It hides the splash ad container and shows the AdMob
 * interstitial held by that listener's screen.
 */
package app.startup.listeners;

import android.view.View;

public class HideProgressTask implements Runnable {
    public final SplashAdListener owner;

    public HideProgressTask(SplashAdListener splashAdListener) {
        owner = splashAdListener;
    }

    @Override
    public void run() {
        owner.screen.adContainer.setVisibility(View.GONE);
        owner.screen.admobInterstitial.show();
    }
}
