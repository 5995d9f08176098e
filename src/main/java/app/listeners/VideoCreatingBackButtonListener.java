/*
 * Sends taps on the back button of the video-creating screen to onBackButtonPressed. ButterKnife's
 * DebouncingOnClickListener drops further taps until the main thread re-enables clicks, so a quick
 * double tap makes only one call.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.valnedex.makemylyricalvideostatus.activity.VideoCreatingActivity;
import com.valnedex.makemylyricalvideostatus.activity.VideoCreatingActivity_ViewBinding;

public class VideoCreatingBackButtonListener extends DebouncingOnClickListener {

    public final VideoCreatingActivity activity;

    public VideoCreatingBackButtonListener(VideoCreatingActivity_ViewBinding videoCreatingActivity_ViewBinding, VideoCreatingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onBackButtonPressed();
    }
}
