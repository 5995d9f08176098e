/*
 * Appnext click callback for Start_Activity that keeps no reference to the activity and does
 * nothing on a click.
 */
package app.startup.listeners;

import com.appnext.core.callbacks.OnAdClicked;
import com.valnedex.makemylyricalvideostatus.Start_Activity;

public class AppnextClickedListener implements OnAdClicked {
    public AppnextClickedListener(Start_Activity activity) {
    }

    @Override
    public void adClicked() {

    }
}
