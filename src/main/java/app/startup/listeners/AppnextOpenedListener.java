/*
 * Appnext open callback for Start_Activity whose adOpened has an empty body.
 */
package app.startup.listeners;

import com.appnext.core.callbacks.OnAdOpened;
import com.valnedex.makemylyricalvideostatus.Start_Activity;

public class AppnextOpenedListener implements OnAdOpened {
    public AppnextOpenedListener(Start_Activity activity) {
    }

    @Override
    public void adOpened() {

    }
}
