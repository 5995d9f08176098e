/*
 * Shows the numeric error code as a short toast when a Google ad fails to load, using the activity
 * itself as the toast's context; code 3 shows "3".
 */
package app.listeners;

import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.valnedex.makemylyricalvideostatus.activity.VideoCreatingActivity;

public class VideoCreatingAdFailedListener extends AdListener {

    public final VideoCreatingActivity activity;

    public VideoCreatingAdFailedListener(VideoCreatingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        Toast.makeText(activity, "" + i, Toast.LENGTH_SHORT).show();
    }
}
