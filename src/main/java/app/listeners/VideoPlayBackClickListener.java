/*
 * ButterKnife debounced click handler for the video player screen's back control. It does not keep
 * the binding argument.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.valnedex.makemylyricalvideostatus.activity.VideoPlayActivity;
import com.valnedex.makemylyricalvideostatus.activity.VideoPlayActivity_ViewBinding;

public class VideoPlayBackClickListener extends DebouncingOnClickListener {
    public final VideoPlayActivity activity;

    public VideoPlayBackClickListener(VideoPlayActivity_ViewBinding videoPlayActivity_ViewBinding, VideoPlayActivity videoPlayActivity) {
        this.activity = videoPlayActivity;
    }

    @Override
    public void doClick(View view) {
        // The back action is left to onBackButtonPressed; a second click that arrives before the
        // first has been handled never reaches it.
        this.activity.onBackButtonPressed();
    }
}
