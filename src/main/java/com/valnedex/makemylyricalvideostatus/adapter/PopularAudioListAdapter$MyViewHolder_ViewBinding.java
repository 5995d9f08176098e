/*
 * Fills a PopularAudioListAdapter row holder's view fields from its inflated row layout by
 * resource ID, and ButterKnife.bind finds this class through the holder's binary class name plus
 * _ViewBinding.
 */
package com.valnedex.makemylyricalvideostatus.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tikstatus.videotik.indiantik.R;

public class PopularAudioListAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public PopularAudioListAdapter$MyViewHolder_ViewBinding(PopularAudioListAdapter.MyViewHolder myViewHolder, View view) {
        // The background image and play-pause card are looked up but not stored, so binding still
        // throws if either view is missing or has another type.
        Utils.findRequiredViewAsType(view, R.id.ic_background_image, "field 'audioBackgroundImageView'", ImageView.class);
        Utils.findRequiredViewAsType(view, R.id.cv_play_pause, "field 'audioImageCardView'", CardView.class);
        myViewHolder.audioNameTextView = Utils.findRequiredViewAsType(view, R.id.tv_audio_name, "field 'audioNameTextView'", TextView.class);
        myViewHolder.audioPauseImageView = Utils.findRequiredViewAsType(view, R.id.ic_action_pause, "field 'audioPauseImageView'", ImageView.class);
        myViewHolder.audioPlayImageView = Utils.findRequiredViewAsType(view, R.id.ic_action_play, "field 'audioPlayImageView'", ImageView.class);
        myViewHolder.useCardView = Utils.findRequiredViewAsType(view, R.id.cv_use, "field 'useCardView'", CardView.class);
    }

    @Override
    public void unbind() {
    }
}
