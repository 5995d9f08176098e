/*
 * Sends taps on the start button to the activity's onStartButtonTap. ButterKnife's
 * DebouncingOnClickListener ignores further taps until the main thread re-enables clicks, so a
 * quick double tap makes only one call.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.valnedex.makemylyricalvideostatus.activity.VideoPlayActivity;
import com.valnedex.makemylyricalvideostatus.activity.VideoPlayActivity_ViewBinding;

public class VideoPlayStartButtonListener extends DebouncingOnClickListener {

    public final VideoPlayActivity activity;

    public VideoPlayStartButtonListener(VideoPlayActivity_ViewBinding videoPlayActivity_ViewBinding, VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onStartButtonTap();
    }
}
