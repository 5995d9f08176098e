/*
 * Runnable that sets the save screen's play button to GONE, so the button also gives up its layout
 * space when it runs.
 */
package app.listeners;

import android.view.View;

import com.valnedex.makemylyricalvideostatus.activity.SaveVideoActivity;

public class HidePlayButtonTask implements Runnable {
    public final SaveVideoActivity activity;

    public HidePlayButtonTask(SaveVideoActivity saveVideoActivity) {
        this.activity = saveVideoActivity;
    }

    public void run() {
        this.activity.playBtn.setVisibility(View.GONE);
    }
}
