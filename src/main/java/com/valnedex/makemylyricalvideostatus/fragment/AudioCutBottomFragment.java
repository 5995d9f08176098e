/*
 * Shows a bottom sheet for choosing a slice of an audio clip on a two-thumb range bar measured in
 * whole seconds. onCreateView reads the clip length and the required gap from the arguments, sets
 * the bar up and shows the total length. When a thumb is released, the start and end labels are
 * refreshed and the player is moved to the new start. Callers must set the arguments before the
 * sheet is shown. The thumbs mean nothing without the screen passed in at construction, so the
 * sheet closes itself when it is created without one.
 */
package com.valnedex.makemylyricalvideostatus.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarFinalValueListener;
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.valnedex.makemylyricalvideostatus.activity.MusicSearchActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.text.DecimalFormat;

import tikstatus.videotik.indiantik.R;

@SuppressLint("ResourceType")
public class AudioCutBottomFragment extends BottomSheetDialogFragment {

    public TextView cutStartTextView;
    public TextView cutEndTextView;
    public TextView audioEndTextView;

    /**
     * The clip length in milliseconds. The bar itself works in seconds.
     */
    public int durationMs;
    /**
     * The gap the bar keeps between its thumbs, in the same seconds as the bar.
     */
    public int fixedGap;

    public Context context;

    public AudioCutBottomFragment(Context context){
        this.context = context;
    }

    /**
     * Used when the system creates the sheet again; the clip it was cutting is gone with the
     * old screen, so onCreate closes it and the clip is picked again.
     */
    public AudioCutBottomFragment() {
    }

    /**
     * Filled in by the view binding class during ButterKnife.bind, so it is null before
     * onCreateView runs.
     */
    public CrystalRangeSeekbar crystalRangeSeekbar;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (context == null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_audio_cut_bottom, container, false);

        // Binding has to come first, because every view field used below is set by it.
        ButterKnife.bind(this, view);

        // getArguments is null if no Bundle was set, which makes the next line throw. A missing
        // key reads as 0.
        Bundle bundle = this.getArguments();
        durationMs = bundle.getInt("duration");
        fixedGap = bundle.getInt("fixGap");

        // The result is truncated to whole seconds. For example, 215900 ms becomes 215, and the
        // end label then reads 03:35.
        int originXTo = durationMs / 1000;

        crystalRangeSeekbar.setFixGap(fixedGap);
        crystalRangeSeekbar.setMaxValue(originXTo);
        crystalRangeSeekbar.setMinValue(0.0F);
        crystalRangeSeekbar.setLeft(0);
        crystalRangeSeekbar.setRight(12);
        // The values set above take effect on the bar only once apply is called.
        crystalRangeSeekbar.apply();

        audioEndTextView.setText(formatTime(originXTo));
        // Until a thumb moves, the cut end label shows the gap length. For example, a fixGap of 30
        // shows 00:30.
        cutEndTextView.setText(formatTime(fixedGap));

        crystalRangeSeekbar.setOnRangeSeekbarChangeListener(new AudioCutValueChangedListener());
        crystalRangeSeekbar.setOnRangeSeekbarFinalValueListener(new AudioCutFinalValueListener());

        return view;
    }

    // formats seconds as mm:ss, or as hh:mm:ss from 3599 seconds on
    public String formatTime(int seconds){
        DecimalFormat decimalFormat = new DecimalFormat("00");
        StringBuilder time = new StringBuilder();
        // For 125 seconds: minute 2, second 5, giving 02:05. Each added parse reads the digit 0,
        // so it changes nothing.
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
            // For 3725 seconds: minute 62 and second 5, then hour 1 and minute 2, giving 01:02:05.
            // For 3599 seconds the result is 00:59:59.
            int hour = minute/60;
            hour = hour + Integer.parseInt("00:00:00".substring(0, 1));
            minute = minute%60;
            minute = minute + Integer.parseInt("00:00:00".substring(3, 4));
            time.append(decimalFormat.format(hour)).append(":").append(decimalFormat.format(minute)).append(":").append(decimalFormat.format(second));
        }
        return time.toString();
    }

    class AudioCutValueChangedListener implements OnRangeSeekbarChangeListener{

        @Override
        public void valueChanged(Number leftValue, Number rightValue) {
            String value = "valueChanged" + leftValue + " " + rightValue;

        }
    }

    /**
     * Called once a thumb is let go, not on every move.
     */
    class AudioCutFinalValueListener implements OnRangeSeekbarFinalValueListener{

        @Override
        public void finalValue(Number leftValue, Number rightValue) {

            String value = "finalValue" + leftValue + " " + rightValue;

            // The Number values are cut to whole seconds before formatting.
            cutStartTextView.setText(formatTime(leftValue.intValue()));
            cutEndTextView.setText(formatTime(rightValue.intValue()));

            // The activity type is checked, but the call itself goes through the context given to
            // the constructor, so both must be that same MusicSearchActivity.
            if(getActivity() instanceof MusicSearchActivity){
                ((MusicSearchActivity) context).seekPlayback(leftValue.intValue());
            }

        }
    }
}
