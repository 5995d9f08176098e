/*
 * Appnext ad-error callback for SaveVideoActivity with an empty body; the error string is ignored.
 */
package app.listeners;

import com.appnext.core.callbacks.OnAdError;
import com.valnedex.makemylyricalvideostatus.activity.SaveVideoActivity;

public class SaveVideoAdErrorListener implements OnAdError {
    public SaveVideoAdErrorListener(SaveVideoActivity saveVideoActivity) {
    }

    public void adError(String str) {
    }
}
