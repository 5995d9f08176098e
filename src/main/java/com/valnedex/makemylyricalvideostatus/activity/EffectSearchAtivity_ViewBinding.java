/*
 * Fills EffectSearchAtivity's five view fields by id from the given root view. Each lookup is
 * required and checks the view's type, and it throws, naming the quoted field, if the id is
 * missing or the view has another type.
 */
package com.valnedex.makemylyricalvideostatus.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import tikstatus.videotik.indiantik.R;

public class EffectSearchAtivity_ViewBinding implements Unbinder {
    /**
     * ButterKnife.bind in EffectSearchAtivity.onCreate runs this constructor, so the fields are
     * set before onCreate uses them.
     */
    public EffectSearchAtivity_ViewBinding(EffectSearchAtivity target, View source) {
        target.searchRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_search_list, "field 'searchRecyclerView'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rv_no_data = Utils.findRequiredViewAsType(source, R.id.rv_no_data, "field 'rv_no_data'", RelativeLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        target.clearSearch = Utils.findRequiredViewAsType(source, R.id.ivClearSearchText, "field 'clearSearch'", ImageView.class);
    }

    /**
     * Does nothing, so the activity keeps its references to the views after unbinding.
     */
    @Override
    public void unbind() {
    }
}
