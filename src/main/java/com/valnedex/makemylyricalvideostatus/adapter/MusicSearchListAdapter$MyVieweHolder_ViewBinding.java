/*
 * Fills a MusicSearchListAdapter row holder, MyVieweHolder, with its labels, cover image, play and
 * pause icons and use card from the search row layout. It reads the same ids as the
 * LocalAudioListAdapter holder's binding, so the search row layout must carry all seven. A missing
 * id throws IllegalStateException with the quoted field name; fields set before the failure remain
 * set.
 */
package com.valnedex.makemylyricalvideostatus.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import tikstatus.videotik.indiantik.R;

public class MusicSearchListAdapter$MyVieweHolder_ViewBinding implements Unbinder {
    public MusicSearchListAdapter$MyVieweHolder_ViewBinding(MusicSearchListAdapter.MyVieweHolder myVieweHolder, View view) {
        myVieweHolder.audioAlbumTextView = Utils.findRequiredViewAsType(view, R.id.tv_audio_album, "field 'audioAlbumTextView'", TextView.class);
        myVieweHolder.audioBackgroundImageView = Utils.findRequiredViewAsType(view, R.id.ic_background_image, "field 'audioBackgroundImageView'", ImageView.class);
        // the play/pause card is looked up but not kept
        Utils.findRequiredViewAsType(view, R.id.cv_play_pause, "field 'audioImageCardView'", CardView.class);
        myVieweHolder.audioNameTextView = Utils.findRequiredViewAsType(view, R.id.tv_audio_name, "field 'audioNameTextView'", TextView.class);
        myVieweHolder.audioPauseImageView = Utils.findRequiredViewAsType(view, R.id.ic_action_pause, "field 'audioPauseImageView'", ImageView.class);
        myVieweHolder.audioPlayImageView = Utils.findRequiredViewAsType(view, R.id.ic_action_play, "field 'audioPlayImageView'", ImageView.class);
        // The adapter later sets this card's visibility per row from its selectedPosition.
        myVieweHolder.useCardView = Utils.findRequiredViewAsType(view, R.id.cv_use, "field 'useCardView'", CardView.class);
    }

    @Override
    public void unbind() {
    }
}
