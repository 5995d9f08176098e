package app.audio.ui;

import android.view.View;

import com.valnedex.makemylyricalvideostatus.fragment.AudioCutBottomFragment_popular;
import com.valnedex.makemylyricalvideostatus.fragment.AudioCutBottomFragment_popular_ViewBinding;

import d.a.b_2;

/**
 * Closes the popular audio-cut sheet without returning a selection.
 */
public class AudioCutPopularCancelListener extends b_2 {
    public final AudioCutBottomFragment_popular fragment;

    public AudioCutPopularCancelListener(AudioCutBottomFragment_popular_ViewBinding audioCutBottomFragment_popular_ViewBinding, AudioCutBottomFragment_popular audioCutBottomFragment_popular) {
        this.fragment = audioCutBottomFragment_popular;
    }

    @Override
    public void a(View view) {
        // Same dismissal as the confirm path, just with no result.
        this.fragment.a(false, false);
    }
}
