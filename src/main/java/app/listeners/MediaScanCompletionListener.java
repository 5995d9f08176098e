package app.listeners;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import app.util.AppConstants;

import org.parceler.Parcels;

import com.valnedex.makemylyricalvideostatus.activity.BaseActivity;
import com.valnedex.makemylyricalvideostatus.activity.SaveVideoActivity;

/**
 * When the media scan finishes, opens the save screen for the activity's saved file.
 */
public class MediaScanCompletionListener implements MediaScannerConnection.MediaScannerConnectionClient {
    public final BaseActivity activity;

    public MediaScanCompletionListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    public void onMediaScannerConnected() {
    }

    public void onScanCompleted(String str, Uri uri) {
        // This callback may run off the main thread; startActivity from an application context
        // still works because the intent is launched through the activity.
        Intent intent = new Intent(this.activity.getApplicationContext(), SaveVideoActivity.class);
        intent.putExtra(AppConstants.EXTRA_SAVED_FILE_PATH, this.activity.filePath);
        // The effect list is wrapped by Parcels.wrap before going into the intent; the save screen
        // reads it under the same key.
        intent.putExtra(AppConstants.EXTRA_EFFECT, Parcels.wrap(this.activity.effectList));
        this.activity.startActivity(intent);
    }
}
