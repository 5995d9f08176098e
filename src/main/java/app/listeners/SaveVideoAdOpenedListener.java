/*
 * Appnext ad-opened callback for SaveVideoActivity with an empty body; the activity is not kept.
 */
package app.listeners;

import com.appnext.core.callbacks.OnAdOpened;
import com.valnedex.makemylyricalvideostatus.activity.SaveVideoActivity;

public class SaveVideoAdOpenedListener implements OnAdOpened {
    public SaveVideoAdOpenedListener(SaveVideoActivity saveVideoActivity) {
    }

    public void adOpened() {
    }
}
