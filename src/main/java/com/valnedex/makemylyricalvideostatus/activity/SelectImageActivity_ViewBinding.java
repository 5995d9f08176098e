/*
 * Binds SelectImageActivity's views by id and wires its two clicks. The done card gets a
 * SelectImageDoneClickListener and the back icon a SelectImageBackClickListener, and each listener
 * is built with this binding and the activity. Every lookup is required, so a missing id or a
 * wrong view type throws while binding.
 */
package com.valnedex.makemylyricalvideostatus.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.listeners.SelectImageDoneClickListener;
import app.listeners.SelectImageBackClickListener;

import tikstatus.videotik.indiantik.R;

public class SelectImageActivity_ViewBinding implements Unbinder {
    public SelectImageActivity_ViewBinding(SelectImageActivity target, View source) {
        View view = Utils.findRequiredView(source, R.id.cv_done, "field 'doneButtonCardView' and method 'onClickDoneButton'");
        // The cast only checks that cv_done is a CardView; the result is never stored on the
        // activity.
        CardView doneButtonCardView = Utils.castView(view, R.id.cv_done, "field 'doneButtonCardView'", CardView.class);


        
        view.setOnClickListener(new SelectImageDoneClickListener(this, target));
        target.imageCountTextView = Utils.findRequiredViewAsType(source, R.id.tv_selected_image_count, "field 'imageCountTextView'", TextView.class);

        target.imageListRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_image_list, "field 'imageListRecyclerView'", RecyclerView.class);
        target.imageSelectionRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_image_selection, "field 'imageSelectionRecyclerView'", RecyclerView.class);

        target.selectImagesLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_select_images, "field 'selectImagesLinearLayout'", LinearLayout.class);
        target.spinnerAlbum = Utils.findRequiredViewAsType(source, R.id.sp_album_name, "field 'spinnerAlbum'", Spinner.class);
        view = Utils.findRequiredView(source, R.id.ib_icon_back, "method 'onClickBack'");

        view.setOnClickListener(new SelectImageBackClickListener(this, target));
    }

    /**
     * Releases nothing, so the activity's fields keep their views.
     */
    @Override
    public void unbind() {
    }

}
