/*
 * Delayed step posted by SplashInterstitialListener. It hides the showingAd view on the splash
 * screen and shows the Facebook interstitial that Splash_Screen.getFacebookInterstitial returns
 * for that screen.
 */
package app.startup.listeners;

import android.view.View;

import com.valnedex.makemylyricalvideostatus.Splash_Screen;

import tikstatus.videotik.indiantik.R;

public class ShowSplashAdTask implements Runnable {
    public final SplashInterstitialListener owner;

    public ShowSplashAdTask(SplashInterstitialListener splashInterstitialListener) {
        owner = splashInterstitialListener;
    }

    @Override
    public void run() {
        owner.screen.findViewById(R.id.showingAd).setVisibility(View.GONE);
        Splash_Screen.getFacebookInterstitial(owner.screen).show();
    }
}
