/*
 * Shows a full-screen search over the effects list that HomeFragment holds. ButterKnife fills the
 * view fields through EffectSearchAtivity_ViewBinding. Typing, focus changes and the clear icon
 * are handled by listeners that get this activity. With a non-empty list, a two-column staggered
 * grid is shown through a SearchListAdapter whose filter narrows the results. With an empty list,
 * the no-data view is shown instead. The static helpers give those listeners access to back
 * navigation and the adapter.
 */
package com.valnedex.makemylyricalvideostatus.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.listeners.EffectSearchClearClickListener;
import app.listeners.EffectSearchClickListener;
import app.listeners.EffectSearchFocusListener;
import app.listeners.EffectSearchTextWatcher;
import app.startup.support.SpacingItemDecoration;

import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.valnedex.makemylyricalvideostatus.EffectVideoApplication;
import com.valnedex.makemylyricalvideostatus.adapter.SearchListAdapter;
import com.valnedex.makemylyricalvideostatus.effect_list.EffectList_Class;
import com.valnedex.makemylyricalvideostatus.fragment.HomeFragment;

import java.util.ArrayList;
import java.util.List;

import tikstatus.videotik.indiantik.R;

public class EffectSearchAtivity extends BaseActivity {

    public EditText etSearch;
    /**
     * Starts empty and is replaced by HomeFragment's list when that list is non-null; the adapter
     * filters this list.
     */
    public List<EffectList_Class> effects = new ArrayList<>();

    public ImageView clearSearch;

    public RelativeLayout rv_no_data;

    public RecyclerView searchRecyclerView;
    public SearchListAdapter searchListAdapter;

    public Toolbar toolbar;

    /**
     * Goes through OnBackPressedDispatcher, so any registered back callbacks run before the
     * default finish.
     */
    public static void dispatchBackPressed(EffectSearchAtivity activity) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Returns null when the effects list was empty, because the adapter is only created in the
     * non-empty branch of onCreate.
     */
    public static SearchListAdapter getSearchListAdapter(EffectSearchAtivity activity) {
        return activity.searchListAdapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_search_ativity);
        // Binding must come before any use of etSearch, toolbar or the list views; until then
        // those fields are null.
        ButterKnife.bind(this);
        Fresco.initialize(getApplicationContext());
        getWindow().setSoftInputMode(4);
        this.etSearch.requestFocus();
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        this.toolbar.setNavigationIcon(R.drawable.ic_action_back);
        this.toolbar.setNavigationOnClickListener(new EffectSearchClickListener(this));
        // Reads a static list shared with HomeFragment. When items is null, the field keeps its
        // empty list and onCreate falls through to the no-data view.
        List<EffectList_Class> list = HomeFragment.effectData.items;
        if (list != null) {
            this.effects = list;
        }
        this.etSearch.setHint("Search");
        this.etSearch.setHintTextColor(getResources().getColor(R.color.gray));
        this.etSearch.setTextSize(14.0f);
        this.etSearch.addTextChangedListener(new EffectSearchTextWatcher(this));
        this.etSearch.setOnFocusChangeListener(new EffectSearchFocusListener(this));
        this.clearSearch.setOnClickListener(new EffectSearchClearClickListener(this));
        if (effects.size() != 0) {
            this.rv_no_data.setVisibility(View.INVISIBLE);
            this.searchRecyclerView.setVisibility(View.VISIBLE);
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, 1);
            // Lets the grid move items between columns to close gaps left by items of different
            // heights.
            staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
            this.searchRecyclerView.setLayoutManager(staggeredGridLayoutManager);
            this.searchListAdapter = new SearchListAdapter(this, this.effects);
            // Applies the current search text right away, so the first list shown already matches
            // the filter.
            this.searchListAdapter.getFilter().filter(this.etSearch.getText().toString());
            this.searchListAdapter.notifyDataSetChanged();
            this.searchRecyclerView.addItemDecoration(new SpacingItemDecoration(EffectVideoApplication.appContext, 8));
            this.searchRecyclerView.setAdapter(this.searchListAdapter);
            // With no item animator, filtered results replace each other without change
            // animations.
            this.searchRecyclerView.setItemAnimator(null);
            return;
        }
        // Reached only when the effects list is empty.
        this.rv_no_data.setVisibility(View.VISIBLE);
        this.searchRecyclerView.setVisibility(View.INVISIBLE);
    }

}
