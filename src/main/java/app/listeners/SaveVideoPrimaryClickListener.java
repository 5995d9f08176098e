/*
 * Click handler that closes the save screen's go-back dialog and then resumes playback.
 */
package app.listeners;

import android.view.View;

import com.google.android.exoplayer2.ExoPlayer;
import com.valnedex.makemylyricalvideostatus.activity.SaveVideoActivity;

public class SaveVideoPrimaryClickListener implements View.OnClickListener {
    public final SaveVideoActivity activity;

    public SaveVideoPrimaryClickListener(SaveVideoActivity saveVideoActivity) {
        this.activity = saveVideoActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.dismissGoBackDialog();
        ExoPlayer player = this.activity.player;
        // The null check leaves the click harmless when the activity has no player; the dialog is
        // still dismissed first either way.
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }
}
