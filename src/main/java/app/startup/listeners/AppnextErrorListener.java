/*
 * Appnext error callback for Start_Activity. The error message is discarded and no action is
 * taken.
 */
package app.startup.listeners;

import com.appnext.core.callbacks.OnAdError;
import com.valnedex.makemylyricalvideostatus.Start_Activity;

public class AppnextErrorListener implements OnAdError {
    public AppnextErrorListener(Start_Activity activity) {
    }

    @Override
    public void adError(String error) {

    }
}
