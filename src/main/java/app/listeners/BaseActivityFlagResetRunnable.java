package app.listeners;

import com.valnedex.makemylyricalvideostatus.activity.BaseActivity;

/**
 * Clears the waiting state and marks the activity ready.
 */
public class BaseActivityFlagResetRunnable implements Runnable {

    public final BaseActivity activity;

    public BaseActivityFlagResetRunnable(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Both flags are set together so the activity never reads selecting an image and showing
        // the exit ad as true at once from this task.
        activity.isSelectingImage = false;
        activity.showAdOnExit = true;
    }
}
