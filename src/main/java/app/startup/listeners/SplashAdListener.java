/*
 * AdMob listener for the splash screen. On load it shows the ad container, and two seconds later
 * HideProgressTask hides it and shows the interstitial. On load failure or close it routes away
 * from the splash based on the first entry of EffectVideoApplication.adConfigs.
 */
package app.startup.listeners;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.valnedex.makemylyricalvideostatus.EffectVideoApplication;
import com.valnedex.makemylyricalvideostatus.Splash_Screen;
import com.valnedex.makemylyricalvideostatus.Start_Activity;
import com.valnedex.makemylyricalvideostatus.activity.MainActivity;

public class SplashAdListener extends AdListener {
    public final Splash_Screen screen;

    public SplashAdListener(Splash_Screen splashScreen) {
        screen = splashScreen;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // checkLocalAd "on" in any case, such as "ON", opens Start_Activity, and "off" opens
        // MainActivity. Any other value leaves the splash open with nothing started. adConfigs
        // needs at least one entry, or get(0) throws.
        if (EffectVideoApplication.adConfigs.get(0).checkLocalAd.equalsIgnoreCase("on")) {
            Intent intent = new Intent(screen, Start_Activity.class);
            // The flag suppresses the transition animation. Calling finish after starting removes
            // the splash from the back stack, so Back does not return to it.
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
    public void onAdLoaded() {
        screen.adContainer.setVisibility(View.VISIBLE);
        // Handler() binds to the looper of the thread this callback runs on. The 2000 ms delay
        // keeps the container showing before the ad appears.
        new Handler().postDelayed(new HideProgressTask(this), 2000);

    }

    @Override
    public void onAdClosed() {
        // Same routing as onAdFailedToLoad(int), so both failure and close leave the splash the
        // same way.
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
}
