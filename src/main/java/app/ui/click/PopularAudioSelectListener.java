/*
 * Opens the shared bottom dialog fragment for a popular audio track. Once the fragment has a
 * selected audio, the track at the captured position is measured, and its duration and the
 * fragment's duration value are passed to the bottom fragment as its arguments.
 */
package app.ui.click;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.valnedex.makemylyricalvideostatus.Custom.AudioClass;
import com.valnedex.makemylyricalvideostatus.adapter.PopularAudioListAdapter;

import app.audio.ui.PopularAudioFragment;

public class PopularAudioSelectListener implements View.OnClickListener {
    public final PopularAudioListAdapter adapter;
    public final int position;
    public PopularAudioSelectListener(PopularAudioListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        PopularAudioFragment fragment = adapter.listener;
        if (fragment.selectedAudio == null) {
            Toast.makeText(fragment.getContext(), "Something went wrong. Please select audio again", Toast.LENGTH_LONG).show();
        } else {
            AudioClass selected = PopularAudioFragment.audioList.get(position);
            Bundle bundle = new Bundle();
            // A temporary MediaPlayer is created only to read the track length in milliseconds and
            // is released straight away. If create returns null because the track cannot be
            // prepared, getDuration throws NullPointerException.
            MediaPlayer player = MediaPlayer.create(fragment.context, Uri.parse(selected.getAudioPath()));
            bundle.putInt("duration", player.getDuration());
            player.release();
            bundle.putInt("fixGap", fragment.duration);
            // The dialog cannot be closed by back or outside taps, and its arguments are set
            // before it is shown.
            fragment.bottomFragment.setCancelable(false);
            fragment.bottomFragment.setArguments(bundle);
            fragment.bottomFragment.show(fragment.getActivity().getSupportFragmentManager(), fragment.bottomFragment.getTag());
        }
    }
}
