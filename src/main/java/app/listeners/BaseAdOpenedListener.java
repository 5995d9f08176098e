/*
 * Appnext ad-opened callback for BaseActivity with an empty body; the activity passed in is not
 * kept.
 */
package app.listeners;

import com.appnext.core.callbacks.OnAdOpened;
import com.valnedex.makemylyricalvideostatus.activity.BaseActivity;

public class BaseAdOpenedListener implements OnAdOpened {
    public BaseAdOpenedListener(BaseActivity baseActivity) {
    }

    public void adOpened() {
    }
}
