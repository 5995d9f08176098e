/*
 * Opens the music search screen from the popular list, passing that fragment's duration as
 * DURATION and "popularfragment" as the source tag. Because the fragment itself starts the
 * activity with REQUEST_CODE_AUDIO, the result arrives in that fragment's onActivityResult.
 */
package app.audio.ui;

import android.content.Intent;
import android.view.View;

import com.valnedex.makemylyricalvideostatus.activity.MusicSearchActivity;
import com.valnedex.makemylyricalvideostatus.activity.VideoCreatingActivity;

public class PopularMusicSearchClickListener implements View.OnClickListener {
    public final PopularAudioFragment popularFragment;

    public PopularMusicSearchClickListener(PopularAudioFragment popularFragment) {
        this.popularFragment = popularFragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(popularFragment.getContext(), MusicSearchActivity.class);
        intent.putExtra("DURATION", popularFragment.duration);
        intent.putExtra("fragment", "popularfragment");
        popularFragment.startActivityForResult(intent, VideoCreatingActivity.REQUEST_CODE_AUDIO, null);
    }
}
