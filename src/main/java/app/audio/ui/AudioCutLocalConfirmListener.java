package app.audio.ui;

import android.view.View;

import com.valnedex.makemylyricalvideostatus.activity.AudioListActivity;
import com.valnedex.makemylyricalvideostatus.fragment.AudioCutBottomFragment_local;
import com.valnedex.makemylyricalvideostatus.fragment.AudioCutBottomFragment_local_ViewBinding;

import d.a.b_2;

/**
 * Returns the selected start second of the local audio, then closes the sheet.
 */
public class AudioCutLocalConfirmListener extends b_2 {
    public final AudioCutBottomFragment_local fragment;

    public AudioCutLocalConfirmListener(AudioCutBottomFragment_local_ViewBinding audioCutBottomFragment_local_ViewBinding, AudioCutBottomFragment_local audioCutBottomFragment_local) {
        this.fragment = audioCutBottomFragment_local;
    }

    @Override
    public void a(View view) {
        if (this.fragment.g() instanceof AudioListActivity) {
            // The start comes from the seekbar's selected minimum value, truncated to an int
            // number of seconds.
            this.fragment.callback.returnSelectedAudio(this.fragment.crystalRangeSeekbar.getSelectedMinValue().intValue());
        }
        // Closes the sheet even when the host is not AudioListActivity.
        this.fragment.a(false, false);
    }
}
