/*
 * Runs from the splash screen's timer. It sets adLoading, so AdConfigResponseHandler will neither
 * trigger an ad nor navigate afterwards, then opens Start_Activity without animation and finishes
 * the splash.
 */
package app.startup.listeners;

import android.content.Intent;

import com.valnedex.makemylyricalvideostatus.Splash_Screen;
import com.valnedex.makemylyricalvideostatus.Start_Activity;

import java.util.TimerTask;

/**
 * Timer task that sets the splash screen's ad flag
 * and navigates to Start_Activity.
 */
public class SplashTimeoutTask extends TimerTask {
    public final Splash_Screen splashScreen;
    
    public SplashTimeoutTask(Splash_Screen splashScreen) {
        this.splashScreen = splashScreen;
    }
    
    @Override
    public void run() {
        // Set before startActivity so the flag is already true when a late config response checks
        // it.
        splashScreen.adLoading = true;
        Intent i = new Intent(splashScreen, Start_Activity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        splashScreen.startActivity(i);
        splashScreen.finish();
    }
}
