package com.valnedex.makemylyricalvideostatus.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import d.a.c_2;

import tikstatus.videotik.indiantik.R;

/**
 * Fills the audio row views by id; the ids match the search row, so both adapters read the same
 * names.
 */
public class LocalAudioListAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public LocalAudioListAdapter$MyViewHolder_ViewBinding(LocalAudioListAdapter.MyViewHolder myViewHolder, View view) {
        myViewHolder.audioAlbumTextView = c_2.b(view, R.id.tv_audio_album, "field 'audioAlbumTextView'", TextView.class);
        myViewHolder.audioBackgroundImageView = c_2.b(view, R.id.ic_background_image, "field 'audioBackgroundImageView'", ImageView.class);
        // the play/pause card is looked up but not kept
        c_2.b(view, R.id.cv_play_pause, "field 'audioImageCardView'", CardView.class);
        myViewHolder.audioNameTextView = c_2.b(view, R.id.tv_audio_name, "field 'audioNameTextView'", TextView.class);
        myViewHolder.audioPauseImageView = c_2.b(view, R.id.ic_action_pause, "field 'audioPauseImageView'", ImageView.class);
        myViewHolder.audioPlayImageView = c_2.b(view, R.id.ic_action_play, "field 'audioPlayImageView'", ImageView.class);
        myViewHolder.useCardView = c_2.b(view, R.id.cv_use, "field 'useCardView'", CardView.class);
    }
}
