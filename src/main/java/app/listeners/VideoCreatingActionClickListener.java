/*
 * Closes the go-back dialog and then the video-creating activity when clicked. Dismissing first
 * means the dialog is gone before closeActivity runs.
 */
package app.listeners;

import android.view.View;

import com.valnedex.makemylyricalvideostatus.activity.VideoCreatingActivity;

public class VideoCreatingActionClickListener implements View.OnClickListener {

    public final VideoCreatingActivity activity;

    public VideoCreatingActionClickListener(VideoCreatingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.dismissGoBackDialog();
        activity.closeActivity();
    }
}
