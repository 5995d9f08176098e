/*
 * Appnext open callback for the splash screen. adOpened has an empty body and the screen is not
 * stored.
 */
package app.startup.listeners;

import com.appnext.core.callbacks.OnAdOpened;
import com.valnedex.makemylyricalvideostatus.Splash_Screen;

public class SplashAppnextOpenedListener implements OnAdOpened {
    public SplashAppnextOpenedListener(Splash_Screen splashScreen) {
    }

    @Override
    public void adOpened() {

    }
}
