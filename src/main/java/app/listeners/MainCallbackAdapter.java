/*
 * Carries a reference to the main activity as an ActivityCallback and declares no methods of its
 * own.
 */
package app.listeners;

import callback.ActivityCallback;

import com.valnedex.makemylyricalvideostatus.activity.MainActivity;

public class MainCallbackAdapter implements ActivityCallback {

    public final MainActivity activity;

    public MainCallbackAdapter(MainActivity activity) {
        this.activity = activity;
    }
}
