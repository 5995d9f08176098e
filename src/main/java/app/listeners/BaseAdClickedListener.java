/*
 * Appnext ad-click callback for BaseActivity with an empty body; the activity passed in is not
 * kept.
 */
package app.listeners;

import com.appnext.core.callbacks.OnAdClicked;
import com.valnedex.makemylyricalvideostatus.activity.BaseActivity;

public class BaseAdClickedListener implements OnAdClicked {
    public BaseAdClickedListener(BaseActivity baseActivity) {
    }

    public void adClicked() {
    }
}
