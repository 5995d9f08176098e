/*
 * Closes the local-audio cut sheet when its cancel control is tapped. The debouncing base class
 * passes only one of several quick taps on to doClick, and no start time reaches the host.
 */
package app.audio.ui;

import android.view.View;

import com.valnedex.makemylyricalvideostatus.fragment.AudioCutBottomFragment_local;
import com.valnedex.makemylyricalvideostatus.fragment.AudioCutBottomFragment_local_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class AudioCutLocalCancelListener extends DebouncingOnClickListener {
    public final AudioCutBottomFragment_local fragment;

    public AudioCutLocalCancelListener(AudioCutBottomFragment_local_ViewBinding audioCutBottomFragment_local_ViewBinding, AudioCutBottomFragment_local audioCutBottomFragment_local) {
        this.fragment = audioCutBottomFragment_local;
    }

    @Override
    public void doClick(View view) {
        // Only the sheet closes; the activity underneath stays open.
        this.fragment.dismiss();
    }
}
