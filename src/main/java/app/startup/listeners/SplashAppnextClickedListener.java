/*
 * Appnext click callback for the splash screen that keeps no reference and does nothing on a
 * click.
 */
package app.startup.listeners;

import com.appnext.core.callbacks.OnAdClicked;
import com.valnedex.makemylyricalvideostatus.Splash_Screen;

public class SplashAppnextClickedListener implements OnAdClicked {
    public SplashAppnextClickedListener(Splash_Screen splashScreen) {
    }

    @Override
    public void adClicked() {

    }
}
