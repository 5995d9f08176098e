/*
 * Appnext ad-click callback for SaveVideoActivity with an empty body; the activity is not kept.
 */
package app.listeners;

import com.appnext.core.callbacks.OnAdClicked;
import com.valnedex.makemylyricalvideostatus.activity.SaveVideoActivity;

public class SaveVideoAdClickedListener implements OnAdClicked {
    public SaveVideoAdClickedListener(SaveVideoActivity saveVideoActivity) {
    }

    public void adClicked() {
    }
}
