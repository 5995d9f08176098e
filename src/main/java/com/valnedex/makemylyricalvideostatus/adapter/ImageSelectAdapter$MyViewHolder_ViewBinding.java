/*
 * Fills the single image field of an ImageSelectAdapter row holder. The call throws
 * IllegalStateException if the layout lacks the image id, with the quoted field name in the
 * message.
 */
package com.valnedex.makemylyricalvideostatus.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import tikstatus.videotik.indiantik.R;

public class ImageSelectAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public ImageSelectAdapter$MyViewHolder_ViewBinding(ImageSelectAdapter.MyViewHolder myViewHolder, View view) {
        myViewHolder.selectedImageView = Utils.findRequiredViewAsType(view, R.id.iv_selected, "field 'selectedImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
