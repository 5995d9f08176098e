/*
 * Sends taps on the change-music control to the activity's onClickChangeMusic. ButterKnife's
 * DebouncingOnClickListener ignores further taps until the main thread re-enables clicks, so a
 * quick double tap makes only one call.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.valnedex.makemylyricalvideostatus.activity.VideoCreatingActivity;
import com.valnedex.makemylyricalvideostatus.activity.VideoCreatingActivity_ViewBinding;

public class VideoCreatingChangeMusicListener extends DebouncingOnClickListener {

    public final VideoCreatingActivity activity;

    public VideoCreatingChangeMusicListener(VideoCreatingActivity_ViewBinding videoCreatingActivity_ViewBinding, VideoCreatingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickChangeMusic();
    }
}
