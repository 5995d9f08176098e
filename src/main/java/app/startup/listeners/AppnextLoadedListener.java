/*
 * Appnext load callback for Start_Activity. adLoaded ignores the banner id and creative type, so a
 * loaded ad triggers nothing here.
 */
package app.startup.listeners;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;
import com.valnedex.makemylyricalvideostatus.Start_Activity;

public class AppnextLoadedListener implements OnAdLoaded {
    public AppnextLoadedListener(Start_Activity activity) {
    }

    @Override
    public void adLoaded(String bannerId, AppnextAdCreativeType appnextAdCreativeType) {

    }
}
