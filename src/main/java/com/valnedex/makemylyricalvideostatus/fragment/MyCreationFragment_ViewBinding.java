package com.valnedex.makemylyricalvideostatus.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import d.a.Utils;

import tikstatus.videotik.indiantik.R;

/**
 * Binds MyCreationFragment's list, empty-title text and no-video view by id. A missing id fails at
 * bind time rather than later.
 */
public class MyCreationFragment_ViewBinding implements Unbinder {
    public MyCreationFragment_ViewBinding(MyCreationFragment myCreationFragment, View view) {
        myCreationFragment.downloadedVideoRecyclerView = Utils.b(view, R.id.rv_video_list, "field 'downloadedVideoRecyclerView'", RecyclerView.class);
        myCreationFragment.emptyTitleText = Utils.b(view, R.id.tv_empty_title, "field 'emptyTitleText'", TextView.class);
        myCreationFragment.videoErrorView = Utils.b(view, R.id.rv_no_video_view, "field 'videoErrorView'", RelativeLayout.class);
    }
}
