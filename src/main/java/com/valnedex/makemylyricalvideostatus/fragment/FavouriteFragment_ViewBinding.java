/*
 * Binds the favourites layout's list, empty-title text and empty-state container to
 * FavouriteFragment's fields when ButterKnife.bind runs; a missing id or wrong view type throws at
 * that point.
 */
package com.valnedex.makemylyricalvideostatus.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tikstatus.videotik.indiantik.R;

public class FavouriteFragment_ViewBinding implements Unbinder {
    public FavouriteFragment_ViewBinding(FavouriteFragment favouriteFragment, View view) {
        favouriteFragment.downloadedVideoRecyclerView = Utils.findRequiredViewAsType(view, R.id.rv_video_list, "field 'downloadedVideoRecyclerView'", RecyclerView.class);

        favouriteFragment.emptyTitleText = Utils.findRequiredViewAsType(view, R.id.tv_empty_title, "field 'emptyTitleText'", TextView.class);

        favouriteFragment.videoErrorView = Utils.findRequiredViewAsType(view, R.id.rv_no_video_view, "field 'videoErrorView'", RelativeLayout.class);
    }

    /**
     * Leaves the bound fields set; nothing is released on unbind.
     */
    @Override
    public void unbind() {
    }
}
