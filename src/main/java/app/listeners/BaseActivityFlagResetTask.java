/*
 * When run, clears the activity's isSelectingImage flag and sets showAdOnExit, writing both public
 * fields of BaseActivity directly.
 */
package app.listeners;

import com.valnedex.makemylyricalvideostatus.activity.BaseActivity;

public class BaseActivityFlagResetTask implements Runnable {

    public final BaseActivity activity;

    public BaseActivityFlagResetTask(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.isSelectingImage = false;
        activity.showAdOnExit = true;
    }
}
