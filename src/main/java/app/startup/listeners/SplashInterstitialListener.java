/*
 * Facebook Audience Network interstitial listener for the splash. A load shows the showingAd view
 * and schedules ShowSplashAdTask 2000 ms later, which hides that view and shows the ad. Dismissal
 * or an error leaves the splash through the same on/off switch on the first adConfigs entry.
 * Display, click and impression events are ignored.
 */
package app.startup.listeners;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.valnedex.makemylyricalvideostatus.EffectVideoApplication;
import com.valnedex.makemylyricalvideostatus.Splash_Screen;
import com.valnedex.makemylyricalvideostatus.Start_Activity;
import com.valnedex.makemylyricalvideostatus.activity.MainActivity;

import tikstatus.videotik.indiantik.R;

public class SplashInterstitialListener implements InterstitialAdListener {
    public final Splash_Screen screen;

    public SplashInterstitialListener(Splash_Screen splashScreen) {
        this.screen = splashScreen;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // "on" in any case goes to Start_Activity and "off" goes to MainActivity. Any other value
        // keeps the splash, since neither branch runs.
        if (EffectVideoApplication.adConfigs.get(0).checkLocalAd.equalsIgnoreCase("on")) {
            Intent intent = new Intent(screen, Start_Activity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            screen.startActivity(intent);
            screen.finish();
        } else if (EffectVideoApplication.adConfigs.get(0).checkLocalAd.equalsIgnoreCase("off")) {
            Intent intent2 = new Intent(screen, MainActivity.class);
            intent2.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            screen.startActivity(intent2);
            screen.finish();
        }


    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // An error routes the same way as dismissal, so the user leaves the splash whether or not
        // the ad appeared.
        if (EffectVideoApplication.adConfigs.get(0).checkLocalAd.equalsIgnoreCase("on")) {
            Intent intent = new Intent(screen, Start_Activity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            screen.startActivity(intent);
            screen.finish();
        } else if (EffectVideoApplication.adConfigs.get(0).checkLocalAd.equalsIgnoreCase("off")) {
            Intent intent2 = new Intent(screen, MainActivity.class);
            intent2.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            screen.startActivity(intent2);
            screen.finish();
        }


    }

    @Override
    public void onAdLoaded(Ad ad) {
        screen.findViewById(R.id.showingAd).setVisibility(View.VISIBLE);
        // The Handler is tied to the looper of the thread running this callback. The task keeps
        // this listener so it can reach screen.
        new Handler().postDelayed(new ShowSplashAdTask(this), 2000);

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
