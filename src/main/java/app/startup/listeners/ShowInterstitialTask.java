/*
 * Delayed step posted by SplashAppnextLoadedListener. It hides the splash ad container and shows
 * the Appnext interstitial that Splash_Screen.getAppnextInterstitial returns for the owner's
 * screen.
 */
package app.startup.listeners;

import android.view.View;

import com.valnedex.makemylyricalvideostatus.Splash_Screen;

public class ShowInterstitialTask implements Runnable {
    public final SplashAppnextLoadedListener owner;

    public ShowInterstitialTask(SplashAppnextLoadedListener splashAppnextLoadedListener) {
        owner = splashAppnextLoadedListener;
    }

    @Override
    public void run() {
        owner.screen.adContainer.setVisibility(View.GONE);
        Splash_Screen.getAppnextInterstitial(owner.screen).showAd();
    }
}
