/*
 * Stops the video download when clicked: it clears isDownloading, cancels the task by its id and
 * dismisses the download dialog.
 */
package app.listeners;

import android.view.View;

import com.valnedex.makemylyricalvideostatus.activity.VideoPlayActivity;

public class VideoPlayStartClickListener implements View.OnClickListener {

    public final VideoPlayActivity activity;

    public VideoPlayStartClickListener(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        activity.isDownloading = false;

        // With no downloader there is nothing to cancel, but the flag is still cleared and the
        // dialog still dismissed.
        if (activity.downloader != null) {
            activity.downloader.cancel(activity.downloadTaskId);
        }
        activity.dismissDownloadDialog();
    }
}
