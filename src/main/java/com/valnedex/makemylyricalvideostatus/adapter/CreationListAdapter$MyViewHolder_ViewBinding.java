package com.valnedex.makemylyricalvideostatus.adapter;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.valnedex.makemylyricalvideostatus.WrapContentDraweeView;

import d.a.c_2;

import tikstatus.videotik.indiantik.R;

/**
 * Fills the creation row holder's three views by id from the row layout.
 */
public class CreationListAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public CreationListAdapter$MyViewHolder_ViewBinding(CreationListAdapter.MyViewHolder myViewHolder, View view) {
        myViewHolder.effectImageView = c_2.b(view, R.id.iv_theme_image, "field 'effectImageView'", WrapContentDraweeView.class);
        myViewHolder.deleteVideoCardView = c_2.b(view, R.id.cv_delete, "field 'deleteVideoCardView'", CardView.class);
        myViewHolder.shareVideoCardView = c_2.b(view, R.id.cv_share, "field 'shareVideoCardView'", CardView.class);
    }
}
