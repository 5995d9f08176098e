/*
 * Fills HomeFragment's view fields from the inflated home layout; ButterKnife.bind locates this
 * class by its name and calls the constructor.
 */
package com.valnedex.makemylyricalvideostatus.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.github.ybq.android.spinkit.SpinKitView;

import butterknife.internal.Utils;

import tikstatus.videotik.indiantik.R;

public class HomeFragment_ViewBinding implements Unbinder {
    public HomeFragment_ViewBinding(HomeFragment homeFragment, View view) {
        // findRequiredViewAsType throws if an id is missing from the layout or its view has
        // another type, so every id looked up here must exist.
        homeFragment.Effect_Recyclerview = Utils.findRequiredViewAsType(view, R.id.effect_recyclerview, "field 'Effect_Recyclerview'", RecyclerView.class);
        homeFragment.noInternetLayout = Utils.findRequiredViewAsType(view, R.id.rv_no_internet, "field 'noInternetLayout'", RelativeLayout.class);
        // The spinner and progress container must exist in the layout, but neither is stored on
        // the fragment.
        Utils.findRequiredViewAsType(view, R.id.spin_kit, "field 'progressBar'", SpinKitView.class);
        Utils.findRequiredViewAsType(view, R.id.lv_progress_container, "field 'progressContainer'", LinearLayout.class);
        homeFragment.mSwipeRefreshLayout = Utils.findRequiredViewAsType(view, R.id.swipe_container, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        homeFragment.category_linear = Utils.findRequiredViewAsType(view, R.id.category_linear, "field 'category_linear'", LinearLayout.class);
        homeFragment.Cat_Recyclerview = Utils.findRequiredViewAsType(view, R.id.cat_recyclerview, "field 'Cat_Recyclerview'", RecyclerView.class);
    }

    /**
     * Unbinding clears nothing, so the fragment keeps its view references after this call.
     */
    @Override
    public void unbind() {
    }
}
