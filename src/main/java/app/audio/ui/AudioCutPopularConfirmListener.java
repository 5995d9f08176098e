/*
 * Confirms a cut on the popular-audio sheet. When the host is an AudioListActivity, the seekbar's
 * start value goes to the sheet's listener through returnSelectedAudio; the sheet is dismissed
 * either way.
 */
package app.audio.ui;

import android.view.View;

import com.valnedex.makemylyricalvideostatus.activity.AudioListActivity;
import com.valnedex.makemylyricalvideostatus.fragment.AudioCutBottomFragment_popular;
import com.valnedex.makemylyricalvideostatus.fragment.AudioCutBottomFragment_popular_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class AudioCutPopularConfirmListener extends DebouncingOnClickListener {
    public final AudioCutBottomFragment_popular fragment;

    public AudioCutPopularConfirmListener(AudioCutBottomFragment_popular_ViewBinding audioCutBottomFragment_popular_ViewBinding, AudioCutBottomFragment_popular audioCutBottomFragment_popular) {
        this.fragment = audioCutBottomFragment_popular;
    }

    @Override
    public void doClick(View view) {
        if (this.fragment.getActivity() instanceof AudioListActivity) {
            // intValue truncates the selected minimum, so 7.6 becomes 7 seconds in the returned
            // start time.
            this.fragment.listener.returnSelectedAudio(this.fragment.crystalRangeSeekbar.getSelectedMinValue().intValue());
        }
        // Also runs when the host is another activity, in which case nothing is returned.
        this.fragment.dismiss();
    }
}
