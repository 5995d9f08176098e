/*
 * Connects the views in the audio cut sheet's layout to the fields of AudioCutBottomFragment, and
 * sends the close and trim button clicks to listener objects. Each lookup goes through
 * ButterKnife's Utils, which throws when a required view is missing.
 */
package com.valnedex.makemylyricalvideostatus.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;

import butterknife.internal.Utils;

import app.audio.ui.AudioCutCancelListener;
import app.audio.ui.AudioCutSearchConfirmListener;

import tikstatus.videotik.indiantik.R;

public class AudioCutBottomFragment_ViewBinding implements Unbinder {
    public AudioCutBottomFragment_ViewBinding(AudioCutBottomFragment audioCutBottomFragment, View bottomFragment) {
        audioCutBottomFragment.audioEndTextView = Utils.findRequiredViewAsType(bottomFragment, R.id.tv_audio_end, "field 'audioEndTextView'", TextView.class);
        // The description text is what ButterKnife's error message shows if bt_close is missing
        // from the layout.
        View bt_close = Utils.findRequiredView(bottomFragment, R.id.bt_close, "field 'cancelButton' and method 'onClickCancelButton'");
        // The result is not kept. The call only checks that bt_close is a Button and throws if it
        // is not.
        Utils.castView(bt_close, R.id.bt_close, "field 'cancelButton'", Button.class);
        // Clicks on close go to a listener built from this binding and the sheet.
        bt_close.setOnClickListener(new AudioCutCancelListener(this, audioCutBottomFragment));
        audioCutBottomFragment.crystalRangeSeekbar = Utils.findRequiredViewAsType(bottomFragment, R.id.rangeSeekbar, "field 'crystalRangeSeekbar'", CrystalRangeSeekbar.class);
        audioCutBottomFragment.cutEndTextView = Utils.findRequiredViewAsType(bottomFragment, R.id.tv_cut_end, "field 'cutEndTextView'", TextView.class);
        audioCutBottomFragment.cutStartTextView = Utils.findRequiredViewAsType(bottomFragment, R.id.tv_cut_start, "field 'cutStartTextView'", TextView.class);
        View bt_trim = Utils.findRequiredView(bottomFragment, R.id.bt_trim, "field 'useButton' and method 'onClickUseButton'");
        Utils.castView(bt_trim, R.id.bt_trim, "field 'useButton'", Button.class);
        // Trim clicks go to a separate listener that also receives this binding and the sheet.
        bt_trim.setOnClickListener(new AudioCutSearchConfirmListener(this, audioCutBottomFragment));
    }
    @Override
    public void unbind() {
    }
}
