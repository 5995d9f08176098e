package app.video.status.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.valnedex.makemylyricalvideostatus.activity.VideoPlayActivity;

/**
 * Once the downloaded preview video is scanned, shares it.
 */
public class VideoDownloadScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final VideoPlayActivity.DownloadVideoTask task;

    public VideoDownloadScanListener(VideoPlayActivity.DownloadVideoTask task) {
        this.task = task;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        task.activity.shareVideo(path);
    }
}
