/*
 * Only dismisses the go-back dialog when clicked and leaves the video-creating activity open,
 * unlike the listener that also calls closeActivity.
 */
package app.listeners;

import android.view.View;

import com.valnedex.makemylyricalvideostatus.activity.VideoCreatingActivity;

public class VideoCreatingClickListener implements View.OnClickListener {

    public final VideoCreatingActivity activity;

    public VideoCreatingClickListener(VideoCreatingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.dismissGoBackDialog();
    }
}
