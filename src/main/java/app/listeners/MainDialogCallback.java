package app.listeners;

import com.valnedex.makemylyricalvideostatus.activity.MainActivity;

import policy.PolicyFragment;

/**
 * Holds the main activity for PolicyFragment.HostRef.
 */
public class MainDialogCallback implements PolicyFragment.HostRef {

    public final MainActivity activity;

    public MainDialogCallback(MainActivity activity) {
        this.activity = activity;
    }
}
