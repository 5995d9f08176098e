/*
 * When the Appnext splash ad closes, it leaves the splash for Start_Activity if the first
 * adConfigs entry has checkLocalAd "on", or for MainActivity if it has "off", finishing the splash
 * either way. Any other value starts nothing.
 */
package app.startup.listeners;

import android.content.Intent;

import com.appnext.core.callbacks.OnAdClosed;
import com.valnedex.makemylyricalvideostatus.EffectVideoApplication;
import com.valnedex.makemylyricalvideostatus.Splash_Screen;
import com.valnedex.makemylyricalvideostatus.Start_Activity;
import com.valnedex.makemylyricalvideostatus.activity.MainActivity;

public class SplashAppnextClosedListener implements OnAdClosed {
    public final Splash_Screen screen;

    public SplashAppnextClosedListener(Splash_Screen splashScreen) {
        screen = splashScreen;
    }

    @Override
    public void onAdClosed() {
        // The comparison ignores case. A null checkLocalAd throws NullPointerException here.
        if (EffectVideoApplication.adConfigs.get(0).checkLocalAd.equalsIgnoreCase("on")) {
            Intent intent = new Intent(screen, Start_Activity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            screen.startActivity(intent);
            // Finishing after starting the next screen keeps the splash off the back stack.
            screen.finish();
        } else if (EffectVideoApplication.adConfigs.get(0).checkLocalAd.equalsIgnoreCase("off")) {
            Intent intent2 = new Intent(screen, MainActivity.class);
            intent2.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            screen.startActivity(intent2);
            screen.finish();
        }


    }
}
