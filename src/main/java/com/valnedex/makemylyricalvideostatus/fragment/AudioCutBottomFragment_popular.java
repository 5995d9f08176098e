/*
 * Shows a bottom sheet with a two-thumb range bar over a clip's length in whole seconds, plus
 * labels for the clip's end and the chosen cut, and reports the chosen start back to the
 * popular-audio list. The host passes the clip length and the fixed gap as arguments. onCreateView
 * sets up the bar and labels; the release listener then updates the labels and, only inside
 * AudioListActivity, asks the list to seek. The matching ViewBinding fills in the views before the
 * bar is used.
 */
package com.valnedex.makemylyricalvideostatus.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.audio.ui.PopularAudioFragment;
import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarFinalValueListener;
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.valnedex.makemylyricalvideostatus.activity.AudioListActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.text.DecimalFormat;

import tikstatus.videotik.indiantik.R;

public class AudioCutBottomFragment_popular extends BottomSheetDialogFragment {

    public TextView cutStartTextView;
    public TextView cutEndTextView;
    public TextView audioEndTextView;
    /**
     * duration is the raw "duration" argument. fixGap is the span in seconds that the bar keeps
     * between its thumbs, and it is also the first value shown as the cut end.
     */
    public int duration,fixGap;
    public CrystalRangeSeekbar crystalRangeSeekbar;

    public PopularAudioFragment listener;

    public AudioCutBottomFragment_popular(PopularAudioFragment listener) {
        this.listener = listener;
    }

    /**
     * Used when the system creates the sheet again; the clip it was cutting is gone with the
     * old list, so onCreate closes it and the clip is picked again.
     */
    public AudioCutBottomFragment_popular() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_audio_cut_bottom, container, false);
        ButterKnife.bind(this, view);
        // Arguments must be set with both keys before the sheet is shown; a missing key reads as
        // 0. Dividing by 1000 treats duration as milliseconds, so 95500 gives a 95-second bar and
        // an end label of 01:35.
        duration=this.getArguments().getInt("duration");
        fixGap=this.getArguments().getInt("fixGap");
        int duretion=duration/1000;
        crystalRangeSeekbar.setFixGap(fixGap);
        crystalRangeSeekbar.setMaxValue(duretion);
        crystalRangeSeekbar.setMinValue(0.0f);
        crystalRangeSeekbar.setLeft(0);
        crystalRangeSeekbar.setRight(12);
        crystalRangeSeekbar.apply();

        audioEndTextView.setText(formatTime(duretion));
        cutEndTextView.setText(formatTime(fixGap));
        crystalRangeSeekbar.setOnRangeSeekbarChangeListener(new RangeValueChangeListener());
        crystalRangeSeekbar.setOnRangeSeekbarFinalValueListener(new RangeFinalValueListener());

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (listener == null) {
            dismiss();
        }
    }

    /**
     * Turns whole seconds into mm:ss below 3599 and into hh:mm:ss from there on, with each part
     * zero-padded to two digits. For example, 75 gives 1 minute and 15 seconds, "01:15". 3725
     * gives 62 minutes, so hour 1, minute 2 and second 5, "01:02:05".
     */
    public String formatTime(int time) {
        DecimalFormat timeFormatter = new DecimalFormat("00");
        if (time < 3599) {
            return timeFormatter.format((long) ((int) ((time / 60) + Integer.parseInt("00:00".substring(0, 1))))) + ":" + timeFormatter.format((long) ((int) ((time % 60) + Integer.parseInt("00:00".substring(3, 4)))));
        }
        int sec = (int) ((time % 60) + Integer.parseInt("00:00:00".substring(6, 7)));
        int min = (int) ((time / 60) + Integer.parseInt("00:00:00".substring(0, 1)));
        int hour = (int) ((min / 60) + Integer.parseInt("00:00:00".substring(0, 1)));
        return timeFormatter.format((long) hour) + ":" + timeFormatter.format((long) ((int) ((min % 60) + Integer.parseInt("00:00:00".substring(3, 4))))) + ":" + timeFormatter.format((long) sec);
    }

    /**
     * Live drags update no view; the labels change only when a thumb is released.
     */
    class RangeValueChangeListener implements OnRangeSeekbarChangeListener {
        public RangeValueChangeListener() {
        }

        @Override
        public void valueChanged(Number number, Number number2) {
            String makeShortText = "valueChanged" + number + " " + number2;
        }
    }

    class RangeFinalValueListener implements OnRangeSeekbarFinalValueListener {
        public RangeFinalValueListener() {
        }

        /**
         * Receives the final start and end on the bar's seconds scale; intValue drops any fraction
         * before formatting.
         */
        @Override
        public void finalValue(Number number, Number number2) {
            String makeShortText = "finalValue" + number + " " + number2;
            cutStartTextView.setText(formatTime(number.intValue()));
            cutEndTextView.setText(formatTime(number2.intValue()));

            // Seeking happens only when the sheet sits in AudioListActivity; anywhere else, only
            // the labels change.
            if(getActivity() instanceof AudioListActivity){
                listener.seekTo(number.intValue());
            }

        }
    }
}
