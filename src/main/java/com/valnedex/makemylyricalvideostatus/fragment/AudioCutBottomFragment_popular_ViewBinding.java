/*
 * Wires the audio-cut sheet's layout into its public fields and attaches the close and trim click
 * handlers. ButterKnife.bind finds this class by its name and runs the constructor on the inflated
 * view. Each lookup throws if the id is missing or the view has another type, so the layout must
 * hold all six views.
 */
package com.valnedex.makemylyricalvideostatus.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.audio.ui.AudioCutPopularCancelListener;
import app.audio.ui.AudioCutPopularConfirmListener;
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;

import tikstatus.videotik.indiantik.R;

public class AudioCutBottomFragment_popular_ViewBinding implements Unbinder {
    public AudioCutBottomFragment_popular_ViewBinding(AudioCutBottomFragment_popular audioCutBottomFragment, View view) {
        audioCutBottomFragment.audioEndTextView = Utils.findRequiredViewAsType(view, R.id.tv_audio_end, "field 'audioEndTextView'", TextView.class);
        View viewcletBtn = Utils.findRequiredView(view, R.id.bt_close, "field 'cancelButton' and method 'onClickCancelButton'");
        // The cast only checks that the close view is a Button; the handler is set on the plain
        // view. Both handlers receive this binding and the fragment.
        Button cancelButton = Utils.castView(viewcletBtn, R.id.bt_close, "field 'cancelButton'" ,Button.class);
          viewcletBtn.setOnClickListener(new AudioCutPopularCancelListener(this,audioCutBottomFragment));
        audioCutBottomFragment.crystalRangeSeekbar = Utils.findRequiredViewAsType(view, R.id.rangeSeekbar, "field 'crystalRangeSeekbar'", CrystalRangeSeekbar.class);
        audioCutBottomFragment.cutEndTextView = Utils.findRequiredViewAsType(view, R.id.tv_cut_end, "field 'cutEndTextView'", TextView.class);
        audioCutBottomFragment.cutStartTextView = Utils.findRequiredViewAsType(view, R.id.tv_cut_start, "field 'cutStartTextView'", TextView.class);
        View viewuseBtn = Utils.findRequiredView(view, R.id.bt_trim, "field 'useButton' and method 'onClickUseButton'");
        Button useButton = Utils.castView(viewuseBtn, R.id.bt_trim, "field 'useButton'",Button.class);
          viewuseBtn.setOnClickListener(new AudioCutPopularConfirmListener(this,audioCutBottomFragment));
    }

    /**
     * Unbinding clears nothing and removes no click listener, so the fragment's fields keep
     * pointing at the old views.
     */
    @Override
    public void unbind() {
    }
}
