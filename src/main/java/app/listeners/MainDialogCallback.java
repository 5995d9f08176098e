/*
 * Responds to the policy fragment's outcome for the main activity. Accepting, whether for the
 * first time or not, changes nothing here, while cancelling finishes the activity and so closes
 * that screen.
 */
package app.listeners;

import com.valnedex.makemylyricalvideostatus.activity.MainActivity;

import app.core.ui.policy.PolicyFragment;

/**
 * Holds the main activity for PolicyFragment.PoliciesListener.
 */
public class MainDialogCallback implements PolicyFragment.PoliciesListener {

    public final MainActivity activity;

    public MainDialogCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAccept(boolean isFirstTime) {
    }

    @Override
    public void onCancel() {
        activity.finish();
    }
}
