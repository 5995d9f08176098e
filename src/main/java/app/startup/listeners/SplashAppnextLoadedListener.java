/*
 * When the Appnext interstitial loads, shows the splash ad container and posts
 * ShowInterstitialTask to run 2000 ms later. That task hides the container and shows the ad.
 */
package app.startup.listeners;

import android.os.Handler;
import android.view.View;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;
import com.valnedex.makemylyricalvideostatus.Splash_Screen;

public class SplashAppnextLoadedListener implements OnAdLoaded {
    public final Splash_Screen screen;

    public SplashAppnextLoadedListener(Splash_Screen splashScreen) {
        this.screen = splashScreen;
    }

    @Override
    public void adLoaded(String bannerId, AppnextAdCreativeType appnextAdCreativeType) {
        screen.adContainer.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new ShowInterstitialTask(this), 2000);

    }
}
