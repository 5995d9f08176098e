package app.audio.ui;

import android.view.View;

import com.valnedex.makemylyricalvideostatus.activity.MusicSearchActivity;
import com.valnedex.makemylyricalvideostatus.fragment.AudioCutBottomFragment;
import com.valnedex.makemylyricalvideostatus.fragment.AudioCutBottomFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Returns the cut start to MusicSearchActivity, then closes the sheet.
 */
public class AudioCutSearchConfirmListener extends DebouncingOnClickListener {
    public final AudioCutBottomFragment fragment;

    public AudioCutSearchConfirmListener(AudioCutBottomFragment_ViewBinding audioCutBottomFragment_ViewBinding, AudioCutBottomFragment audioCutBottomFragment) {
        this.fragment = audioCutBottomFragment;
    }

    @Override
    public void doClick(View view) {
        // The host activity is checked, but it is the context given to the constructor that is
        // cast, so the two must be the same activity.
        if (this.fragment.getActivity() instanceof MusicSearchActivity) {
            ((MusicSearchActivity) this.fragment.context).returnResult(this.fragment.crystalRangeSeekbar.getSelectedMinValue().intValue());
        }
        // Closes the sheet even when the host is a different activity.
        this.fragment.dismiss();
    }
}
