/*
 * Fills a LocalAudioListAdapter row holder with its name and album labels, cover image, play and
 * pause icons and the use card. It reads the same seven ids as the MusicSearchListAdapter holder's
 * binding, so both row layouts must carry those ids. A missing id throws IllegalStateException
 * naming the field; fields assigned before that point stay set, and later ones stay null.
 */
package com.valnedex.makemylyricalvideostatus.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import tikstatus.videotik.indiantik.R;

public class LocalAudioListAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public LocalAudioListAdapter$MyViewHolder_ViewBinding(LocalAudioListAdapter.MyViewHolder myViewHolder, View view) {
        myViewHolder.audioAlbumTextView = Utils.findRequiredViewAsType(view, R.id.tv_audio_album, "field 'audioAlbumTextView'", TextView.class);
        myViewHolder.audioBackgroundImageView = Utils.findRequiredViewAsType(view, R.id.ic_background_image, "field 'audioBackgroundImageView'", ImageView.class);
        // the play/pause card is looked up but not kept
        Utils.findRequiredViewAsType(view, R.id.cv_play_pause, "field 'audioImageCardView'", CardView.class);
        myViewHolder.audioNameTextView = Utils.findRequiredViewAsType(view, R.id.tv_audio_name, "field 'audioNameTextView'", TextView.class);
        myViewHolder.audioPauseImageView = Utils.findRequiredViewAsType(view, R.id.ic_action_pause, "field 'audioPauseImageView'", ImageView.class);
        myViewHolder.audioPlayImageView = Utils.findRequiredViewAsType(view, R.id.ic_action_play, "field 'audioPlayImageView'", ImageView.class);
        // The adapter later shows or hides this card according to the selected row.
        myViewHolder.useCardView = Utils.findRequiredViewAsType(view, R.id.cv_use, "field 'useCardView'", CardView.class);
    }

    @Override
    public void unbind() {
    }
}
