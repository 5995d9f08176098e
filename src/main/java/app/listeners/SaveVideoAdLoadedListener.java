/*
 * Appnext ad-loaded callback for SaveVideoActivity with an empty body. It ignores the string and
 * the creative type, and it does not keep the activity.
 */
package app.listeners;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;
import com.valnedex.makemylyricalvideostatus.activity.SaveVideoActivity;

public class SaveVideoAdLoadedListener implements OnAdLoaded {
    public SaveVideoAdLoadedListener(SaveVideoActivity saveVideoActivity) {
    }

    public void adLoaded(String str, AppnextAdCreativeType appnextAdCreativeType) {
    }
}
