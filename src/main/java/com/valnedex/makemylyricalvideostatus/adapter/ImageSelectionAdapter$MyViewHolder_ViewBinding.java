/*
 * Fills the edit frame, select frame and image of an ImageSelectionAdapter row holder from its
 * layout. Each lookup throws IllegalStateException if its id is missing. The fields are written
 * directly, so the holder's fields must stay non-private.
 */
package com.valnedex.makemylyricalvideostatus.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import tikstatus.videotik.indiantik.R;

public class ImageSelectionAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public ImageSelectionAdapter$MyViewHolder_ViewBinding(ImageSelectionAdapter.MyViewHolder myViewHolder, View view) {
        myViewHolder.editImageLayout = Utils.findRequiredViewAsType(view, R.id.fl_image_edit, "field 'editImageLayout'", FrameLayout.class);
        myViewHolder.selectImageLayout = Utils.findRequiredViewAsType(view, R.id.fl_image_select, "field 'selectImageLayout'", FrameLayout.class);
        myViewHolder.selectedImageView = Utils.findRequiredViewAsType(view, R.id.iv_selected, "field 'selectedImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
