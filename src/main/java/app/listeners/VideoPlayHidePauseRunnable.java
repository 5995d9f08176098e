/*
 * Hides the pause button when run, setting it to GONE so it also takes no layout space. It must
 * run on the UI thread.
 */
package app.listeners;

import android.view.View;

import com.valnedex.makemylyricalvideostatus.activity.VideoPlayActivity;

public class VideoPlayHidePauseRunnable implements Runnable {

    public final VideoPlayActivity activity;

    public VideoPlayHidePauseRunnable(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.pauseBtn.setVisibility(View.GONE);
    }
}
