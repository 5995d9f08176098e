/*
 * Closes the popular-audio cut sheet when its cancel control is tapped. The debouncing base class
 * passes only one of several quick taps on to doClick, and the selected range is not returned.
 */
package app.audio.ui;

import android.view.View;

import com.valnedex.makemylyricalvideostatus.fragment.AudioCutBottomFragment_popular;
import com.valnedex.makemylyricalvideostatus.fragment.AudioCutBottomFragment_popular_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class AudioCutPopularCancelListener extends DebouncingOnClickListener {
    public final AudioCutBottomFragment_popular fragment;

    public AudioCutPopularCancelListener(AudioCutBottomFragment_popular_ViewBinding audioCutBottomFragment_popular_ViewBinding, AudioCutBottomFragment_popular audioCutBottomFragment_popular) {
        this.fragment = audioCutBottomFragment_popular;
    }

    @Override
    public void doClick(View view) {
        // Dismissal is the only effect; listener.returnSelectedAudio is not called here.
        this.fragment.dismiss();
    }
}
