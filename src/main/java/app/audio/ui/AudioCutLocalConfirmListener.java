/*
 * Confirms a cut on the local-audio sheet. When the sheet sits in an AudioListActivity, the
 * seekbar's start value is handed to the sheet's systemAudioFragment; in every case the sheet is
 * then dismissed.
 */
package app.audio.ui;

import android.view.View;

import com.valnedex.makemylyricalvideostatus.activity.AudioListActivity;
import com.valnedex.makemylyricalvideostatus.fragment.AudioCutBottomFragment_local;
import com.valnedex.makemylyricalvideostatus.fragment.AudioCutBottomFragment_local_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class AudioCutLocalConfirmListener extends DebouncingOnClickListener {
    public final AudioCutBottomFragment_local fragment;

    public AudioCutLocalConfirmListener(AudioCutBottomFragment_local_ViewBinding audioCutBottomFragment_local_ViewBinding, AudioCutBottomFragment_local audioCutBottomFragment_local) {
        this.fragment = audioCutBottomFragment_local;
    }

    @Override
    public void doClick(View view) {
        if (this.fragment.getActivity() instanceof AudioListActivity) {
            // intValue truncates the seekbar's Number, so a start of 12.9 is passed as 12.
            this.fragment.systemAudioFragment.finishWithStartTime(this.fragment.crystalRangeSeekbar.getSelectedMinValue().intValue());
        }
        // Runs on both paths, so a sheet hosted elsewhere just closes without returning a start
        // time.
        this.fragment.dismiss();
    }
}
