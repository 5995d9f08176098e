/*
 * Appnext ad-loaded callback for BaseActivity with an empty body. It ignores the string and the
 * creative type, and it does not keep the activity.
 */
package app.listeners;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;
import com.valnedex.makemylyricalvideostatus.activity.BaseActivity;

public class BaseAdLoadedListener implements OnAdLoaded {
    public BaseAdLoadedListener(BaseActivity baseActivity) {
    }

    public void adLoaded(String str, AppnextAdCreativeType appnextAdCreativeType) {
    }
}
