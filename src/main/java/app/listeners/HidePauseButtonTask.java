/*
 * Runnable that sets the save screen's pause button to GONE, so the button also gives up its
 * layout space. It can be posted to run later.
 */
package app.listeners;

import android.view.View;

import com.valnedex.makemylyricalvideostatus.activity.SaveVideoActivity;

public class HidePauseButtonTask implements Runnable {
    public final SaveVideoActivity activity;

    public HidePauseButtonTask(SaveVideoActivity saveVideoActivity) {
        this.activity = saveVideoActivity;
    }

    public void run() {
        this.activity.pauseBtn.setVisibility(View.GONE);
    }
}
