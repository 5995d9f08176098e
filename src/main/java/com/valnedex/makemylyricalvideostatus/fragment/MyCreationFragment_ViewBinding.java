/*
 * Fills MyCreationFragment's list, empty-title and no-video view fields from its inflated layout
 * when ButterKnife.bind finds this class.
 */
package com.valnedex.makemylyricalvideostatus.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import tikstatus.videotik.indiantik.R;

public class MyCreationFragment_ViewBinding implements Unbinder {
    public MyCreationFragment_ViewBinding(MyCreationFragment myCreationFragment, View view) {
        // Each lookup throws if the id is missing or its view has a different type.
        myCreationFragment.downloadedVideoRecyclerView = Utils.findRequiredViewAsType(view, R.id.rv_video_list, "field 'downloadedVideoRecyclerView'", RecyclerView.class);
        myCreationFragment.emptyTitleText = Utils.findRequiredViewAsType(view, R.id.tv_empty_title, "field 'emptyTitleText'", TextView.class);
        myCreationFragment.videoErrorView = Utils.findRequiredViewAsType(view, R.id.rv_no_video_view, "field 'videoErrorView'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
    }
}
