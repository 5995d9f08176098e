/*
 * Receives Appnext ad error messages through OnAdError; adError gets the message text and takes no
 * action on it.
 */
package app.listeners;

import com.appnext.core.callbacks.OnAdError;
import com.valnedex.makemylyricalvideostatus.activity.BaseActivity;

public class BaseActivityAdErrorListener implements OnAdError {

    public BaseActivityAdErrorListener(BaseActivity activity) {

    }

    @Override
    public void adError(String s) {

    }
}
