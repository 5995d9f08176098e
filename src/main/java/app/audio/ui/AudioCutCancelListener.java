package app.audio.ui;

import android.view.View;

import com.valnedex.makemylyricalvideostatus.fragment.AudioCutBottomFragment;
import com.valnedex.makemylyricalvideostatus.fragment.AudioCutBottomFragment_ViewBinding;

import d.a.b_2;

/**
 * Closes the audio-cut sheet without returning anything.
 */
public class AudioCutCancelListener extends b_2 {
    public final AudioCutBottomFragment fragment;

    public AudioCutCancelListener(AudioCutBottomFragment_ViewBinding audioCutBottomFragment_ViewBinding, AudioCutBottomFragment audioCutBottomFragment) {
        this.fragment = audioCutBottomFragment;
    }

    @Override
    public void a(View view) {
        // The two false arguments are passed to the fragment's a as given.
        this.fragment.a(false, false);
    }
}
