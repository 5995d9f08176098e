/*
 * Closes the audio-cut bottom sheet when its cancel control is tapped. The debouncing base class
 * passes only one of several rapid taps on to doClick, which does nothing but dismiss.
 */
package app.audio.ui;

import android.view.View;

import com.valnedex.makemylyricalvideostatus.fragment.AudioCutBottomFragment;
import com.valnedex.makemylyricalvideostatus.fragment.AudioCutBottomFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class AudioCutCancelListener extends DebouncingOnClickListener {
    public final AudioCutBottomFragment fragment;

    public AudioCutCancelListener(AudioCutBottomFragment_ViewBinding audioCutBottomFragment_ViewBinding, AudioCutBottomFragment audioCutBottomFragment) {
        this.fragment = audioCutBottomFragment;
    }

    @Override
    public void doClick(View view) {
        // Nothing is sent back to the host, so the range picked on the seekbar is dropped.
        this.fragment.dismiss();
    }
}
