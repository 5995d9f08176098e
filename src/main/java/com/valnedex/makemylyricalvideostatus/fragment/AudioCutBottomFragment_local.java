/*
 * Shows the same second-based range bar as the audio cut sheet, for a clip from the device's local
 * audio list. onCreateView reads the duration in milliseconds and the thumb gap from the
 * arguments, sets the bar's range and labels, and attaches the listeners. Releasing a thumb
 * updates the start and end labels and seeks playback through the LocalAudioFragment given at
 * construction. Without that fragment there is nothing to seek, so onCreate dismisses the sheet.
 */
package com.valnedex.makemylyricalvideostatus.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarFinalValueListener;
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.valnedex.makemylyricalvideostatus.activity.AudioListActivity;

import app.audio.ui.LocalAudioFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.text.DecimalFormat;

import tikstatus.videotik.indiantik.R;

@SuppressLint("ResourceType")
public class AudioCutBottomFragment_local extends BottomSheetDialogFragment {

    public TextView cutStartTextView;
    public TextView cutEndTextView;
    public TextView audioEndTextView;

    /**
     * The clip length in milliseconds, divided by 1000 to give the bar's maximum.
     */
    public int durationMs;
    public int fixedGap;

    /**
     * The list the sheet was opened from. It is used only to seek playback to the chosen start.
     */
    public LocalAudioFragment systemAudioFragment;

    public CrystalRangeSeekbar crystalRangeSeekbar;

    public AudioCutBottomFragment_local(LocalAudioFragment systemAudioFragment){
        this.systemAudioFragment = systemAudioFragment;
    }

    /**
     * Used when the system creates the sheet again; the clip it was cutting is gone with the
     * old list, so onCreate closes it and the clip is picked again.
     */
    public AudioCutBottomFragment_local() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (systemAudioFragment == null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_audio_cut_bottom, container, false);

        // The views used below are null until this binding runs.
        ButterKnife.bind(this, view);

        // Both keys must be present. Each missing key reads as 0, and a null Bundle throws here.
        Bundle bundle = getArguments();
        durationMs = bundle.getInt("duration");
        fixedGap = bundle.getInt("fixGap");

        // For example, 90000 ms gives a bar maximum of 90 and an end label of 01:30.
        int originXTo = durationMs / 1000;

        crystalRangeSeekbar.setFixGap(fixedGap);
        crystalRangeSeekbar.setMaxValue(originXTo);
        crystalRangeSeekbar.setMinValue(0.0F);
        crystalRangeSeekbar.setLeft(0);
        crystalRangeSeekbar.setRight(12);
        // The bar commits the fix gap, the range and the thumb positions set above only when apply
        // is called.
        crystalRangeSeekbar.apply();

        audioEndTextView.setText(formatTime(originXTo));
        // Before any drag, the cut end label shows the gap length, not the clip length.
        cutEndTextView.setText(formatTime(fixedGap));

        crystalRangeSeekbar.setOnRangeSeekbarChangeListener(new AudioCutLocalValueChangedListener());
        crystalRangeSeekbar.setOnRangeSeekbarFinalValueListener(new AudioCutLocalFinalValueListener());

        return view;
    }

    // formats seconds as mm:ss, or as hh:mm:ss from 3599 seconds on
    public String formatTime(int seconds){
        DecimalFormat decimalFormat = new DecimalFormat("00");
        StringBuilder time = new StringBuilder();
        // For 59 seconds the result is 00:59. Values from 3599 seconds on take the three-part
        // branch.
        if (seconds<3599){
            int minute = seconds/60;
            minute = minute + Integer.parseInt("00:00".substring(0, 1));
            int second = seconds%60;
            second = second + Integer.parseInt("00:00".substring(3, 4));
            time.append(decimalFormat.format(minute)).append(":").append(decimalFormat.format(second));
        }else {
            int minute = seconds/60;
            minute = minute + Integer.parseInt("00:00:00".substring(0, 1));
            int second = seconds%60;
            second = second + Integer.parseInt("00:00:00".substring(6, 7));
            // For 7384 seconds: minute 123 and second 4, then hour 2 and minute 3, giving
            // 02:03:04.
            int hour = minute/60;
            hour = hour + Integer.parseInt("00:00:00".substring(0, 1));
            minute = minute%60;
            minute = minute + Integer.parseInt("00:00:00".substring(3, 4));
            time.append(decimalFormat.format(hour)).append(":").append(decimalFormat.format(minute)).append(":").append(decimalFormat.format(second));
        }
        return time.toString();
    }

    class AudioCutLocalValueChangedListener implements OnRangeSeekbarChangeListener{

        @Override
        public void valueChanged(Number leftValue, Number rightValue) {
            String value = "valueChanged" + leftValue + " " + rightValue;

        }
    }

    class AudioCutLocalFinalValueListener implements OnRangeSeekbarFinalValueListener{

        @Override
        public void finalValue(Number leftValue, Number rightValue) {

            String value = "finalValue" + leftValue + " " + rightValue;

            // The labels are refreshed from the released thumb values, cut to whole seconds.
            cutStartTextView.setText(formatTime(leftValue.intValue()));
            cutEndTextView.setText(formatTime(rightValue.intValue()));

            // Seeking happens only while the sheet sits in an AudioListActivity. Otherwise just
            // the labels change.
            if(getActivity() instanceof AudioListActivity){
                systemAudioFragment.seekTo(leftValue.intValue());

            }
        }
    }
}
