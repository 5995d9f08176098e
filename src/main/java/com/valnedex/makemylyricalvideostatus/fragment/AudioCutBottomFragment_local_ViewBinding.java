/*
 * Wires the local audio cut sheet's layout to its fields and gives its close and trim buttons
 * their click listeners. ButterKnife's Utils throws if any required view is missing or has the
 * wrong type. All of this runs in the constructor during ButterKnife.bind, before onCreateView
 * uses the fields.
 */
package com.valnedex.makemylyricalvideostatus.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;

import butterknife.internal.Utils;

import app.audio.ui.AudioCutLocalCancelListener;
import app.audio.ui.AudioCutLocalConfirmListener;

import tikstatus.videotik.indiantik.R;

public class AudioCutBottomFragment_local_ViewBinding implements Unbinder {
    public AudioCutBottomFragment_local_ViewBinding(AudioCutBottomFragment_local audioCutBottomFragment_local, View bottomFragment) {
        audioCutBottomFragment_local.audioEndTextView = Utils.findRequiredViewAsType(bottomFragment, R.id.tv_audio_end, "field 'audioEndTextView'", TextView.class);
        // The description string only appears in the error raised when bt_close is not found.
        View bt_close = Utils.findRequiredView(bottomFragment, R.id.bt_close, "field 'cancelButton' and method 'onClickCancelButton'");
        // The cast is not kept. It only confirms that bt_close is a Button.
        Utils.castView(bt_close, R.id.bt_close, "field 'cancelButton'", Button.class);
        // Close clicks go to a listener holding this binding and the sheet.
        bt_close.setOnClickListener(new AudioCutLocalCancelListener(this, audioCutBottomFragment_local));
        audioCutBottomFragment_local.crystalRangeSeekbar = Utils.findRequiredViewAsType(bottomFragment, R.id.rangeSeekbar, "field 'crystalRangeSeekbar'", CrystalRangeSeekbar.class);
        audioCutBottomFragment_local.cutEndTextView = Utils.findRequiredViewAsType(bottomFragment, R.id.tv_cut_end, "field 'cutEndTextView'", TextView.class);
        audioCutBottomFragment_local.cutStartTextView = Utils.findRequiredViewAsType(bottomFragment, R.id.tv_cut_start, "field 'cutStartTextView'", TextView.class);
        View bt_trim = Utils.findRequiredView(bottomFragment, R.id.bt_trim, "field 'useButton' and method 'onClickUseButton'");
        Utils.castView(bt_trim, R.id.bt_trim, "field 'useButton'", Button.class);
        // Trim clicks go to their own listener, which receives the same binding and sheet.
        bt_trim.setOnClickListener(new AudioCutLocalConfirmListener(this, audioCutBottomFragment_local));
    }
    @Override
    public void unbind() {
    }
}
