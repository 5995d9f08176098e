/*
 * Opens the music search screen for a result, passing the local fragment's minimum duration as
 * DURATION and "localfragment" as the source tag. Starting it from the fragment with
 * REQUEST_CODE_AUDIO routes the chosen clip back to LocalAudioFragment.onActivityResult.
 */
package app.audio.ui;

import android.content.Intent;
import android.view.View;

import com.valnedex.makemylyricalvideostatus.activity.MusicSearchActivity;
import com.valnedex.makemylyricalvideostatus.activity.VideoCreatingActivity;

public class LocalMusicSearchClickListener implements View.OnClickListener {
    public final LocalAudioFragment localFragment;
    public LocalMusicSearchClickListener(LocalAudioFragment localFragment) {
        this.localFragment = localFragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(localFragment.getContext(), MusicSearchActivity.class);
        intent.putExtra("DURATION", localFragment.minDuration);
        intent.putExtra("fragment", "localfragment");
        localFragment.startActivityForResult(intent, VideoCreatingActivity.REQUEST_CODE_AUDIO, null);
    }
}
