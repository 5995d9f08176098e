package app.video.status.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.valnedex.makemylyricalvideostatus.activity.VideoPlayActivity;

/**
 * Once the saved preview video is scanned, shares it.
 */
public class VideoPlayShareScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final VideoPlayActivity activity;

    public VideoPlayShareScanListener(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        activity.shareVideo(path);
    }
}
