/*
 * ButterKnife debounced click handler for taps on the player view of the video play screen. It
 * does not keep the binding argument.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.valnedex.makemylyricalvideostatus.activity.VideoPlayActivity;
import com.valnedex.makemylyricalvideostatus.activity.VideoPlayActivity_ViewBinding;

public class VideoPlayClickListener extends DebouncingOnClickListener {
    public final VideoPlayActivity activity;

    public VideoPlayClickListener(VideoPlayActivity_ViewBinding videoPlayActivity_ViewBinding, VideoPlayActivity videoPlayActivity) {
        this.activity = videoPlayActivity;
    }

    @Override
    public void doClick(View view) {
        // Play or pause handling is left to onClickVideoPlayer; rapid repeat taps call it only
        // once per handled click.
        this.activity.onClickVideoPlayer();
    }
}
