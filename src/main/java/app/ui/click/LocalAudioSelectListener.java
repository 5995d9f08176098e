/*
 * Opens the shared cut dialog for a local clip. The listener fragment must already hold a selected
 * clip; that clip's duration and the fragment's minDuration are passed to the cut fragment as its
 * arguments.
 */
package app.ui.click;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.valnedex.makemylyricalvideostatus.Custom.AudioClass;
import com.valnedex.makemylyricalvideostatus.adapter.LocalAudioListAdapter;

import app.audio.ui.LocalAudioFragment;

public class LocalAudioSelectListener implements View.OnClickListener {
    public final LocalAudioListAdapter adapter;
    public final int position;
    public LocalAudioSelectListener(LocalAudioListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        LocalAudioFragment fragment = adapter.listener;
        // With no clip selected, the user only sees a long toast and no dialog opens.
        if (fragment.selectedClip == null) {
            Toast.makeText(fragment.getContext(), "Something went wrong. Please select audio again", Toast.LENGTH_LONG).show();
        } else {
            AudioClass selected = LocalAudioFragment.audioClips.get(position);
            Bundle bundle = new Bundle();
            bundle.putInt("duration", fragment.selectedClip.getDuration());
            bundle.putInt("fixGap", fragment.minDuration);
            // The dialog cannot be closed by back or outside taps, and the arguments are set
            // before show because a fragment's arguments cannot be replaced once it is added and
            // its state saved.
            fragment.cutFragment.setCancelable(false);
            fragment.cutFragment.setArguments(bundle);
            fragment.cutFragment.show(fragment.getActivity().getSupportFragmentManager(), fragment.cutFragment.getTag());
        }
    }
}
