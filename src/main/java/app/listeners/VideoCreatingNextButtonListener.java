package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.valnedex.makemylyricalvideostatus.activity.VideoCreatingActivity;
import com.valnedex.makemylyricalvideostatus.activity.VideoCreatingActivity_ViewBinding;

/**
 * Sends taps on the next button to the activity's onClickNextButton. ButterKnife's
 * DebouncingOnClickListener ignores further taps until the main thread re-enables clicks, so a
 * quick double tap makes only one call.
 */
public class VideoCreatingNextButtonListener extends DebouncingOnClickListener {

    public final VideoCreatingActivity activity;

    public VideoCreatingNextButtonListener(VideoCreatingActivity_ViewBinding videoCreatingActivity_ViewBinding, VideoCreatingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickNextButton();
    }
}
