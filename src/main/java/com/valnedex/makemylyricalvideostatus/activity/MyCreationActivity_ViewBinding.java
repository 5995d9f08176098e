/*
 * Looks up the grid, the empty-state text and the empty-state view by id in the given view and
 * assigns them to MyCreationActivity. It then routes clicks on the back icon through
 * MyCreationBackClickListener. The required-view lookups throw when an id is missing.
 * ButterKnife.bind in onCreate reaches this class, so the fields are set before any other code
 * uses them. unbind does nothing, so the fields stay assigned.
 */
package com.valnedex.makemylyricalvideostatus.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.listeners.MyCreationBackClickListener;

import tikstatus.videotik.indiantik.R;

public class MyCreationActivity_ViewBinding implements Unbinder {
    public MyCreationActivity_ViewBinding(final MyCreationActivity target, View view) {
        target.downloadedVideoRecyclerView = Utils.findRequiredViewAsType(view, R.id.rv_video_list, "field 'downloadedVideoRecyclerView'", RecyclerView.class);
        target.emptyTitleText = Utils.findRequiredViewAsType(view, R.id.tv_empty_title, "field 'emptyTitleText'", TextView.class);
        target.videoErrorView = Utils.findRequiredViewAsType(view, R.id.rv_no_video_view, "field 'videoErrorView'", RelativeLayout.class);
        Utils.findRequiredView(view, R.id.iv_back, "method 'onClickBack'").setOnClickListener(new MyCreationBackClickListener(this, target));
    }

    @Override
    public void unbind() {
    }
}
