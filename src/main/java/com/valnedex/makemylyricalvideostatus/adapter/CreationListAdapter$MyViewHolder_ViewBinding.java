/*
 * Fills the three view fields of a CreationListAdapter row holder from its item layout when
 * ButterKnife.bind is called on that holder. ButterKnife finds this class by the holder's binary
 * class name plus _ViewBinding, which is why the name carries the $ separator.
 */
package com.valnedex.makemylyricalvideostatus.adapter;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.valnedex.makemylyricalvideostatus.WrapContentDraweeView;

import butterknife.internal.Utils;

import tikstatus.videotik.indiantik.R;

public class CreationListAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public CreationListAdapter$MyViewHolder_ViewBinding(CreationListAdapter.MyViewHolder myViewHolder, View view) {
        myViewHolder.effectImageView = Utils.findRequiredViewAsType(view, R.id.iv_theme_image, "field 'effectImageView'", WrapContentDraweeView.class);
        myViewHolder.deleteVideoCardView = Utils.findRequiredViewAsType(view, R.id.cv_delete, "field 'deleteVideoCardView'", CardView.class);
        myViewHolder.shareVideoCardView = Utils.findRequiredViewAsType(view, R.id.cv_share, "field 'shareVideoCardView'", CardView.class);
    }

    @Override
    public void unbind() {
    }
}
