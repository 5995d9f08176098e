package com.valnedex.makemylyricalvideostatus.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import b.n.a.Fragment;

import butterknife.ButterKnife;

import com.facebook.drawee.a.a.Fresco;
import com.valnedex.makemylyricalvideostatus.adapter.CreationListAdapter;

import f.j.b.c.b.d.e_2;
import app.startup.support.SpacingItemDecoration;

import java.io.File;
import java.util.ArrayList;

import tikstatus.videotik.indiantik.R;

/**
 * Lists the user's saved videos, read from the folder given by e_2.d, in a two-column staggered
 * grid.
 */
public class MyCreationFragment extends Fragment {

    public RecyclerView downloadedVideoRecyclerView;
    public TextView emptyTitleText;
    public RelativeLayout videoErrorView;
    public ArrayList<String> downloadedPaths = new ArrayList<>();

    public CreationListAdapter creationAdapter;


    @Override
    public View a(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_my_creation, viewGroup, false);
        ButterKnife.a(this, view);
        Fresco.a(this.m());
        emptyTitleText.setText(R.string.no_video_files);
        // Two columns, vertical orientation.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, 1);
        gridLayoutManager.l(2);
        downloadedVideoRecyclerView.setLayoutManager(gridLayoutManager);
        creationAdapter = new CreationListAdapter(m(), false);
        // Spacing of 8 between grid items.
        downloadedVideoRecyclerView.a(new SpacingItemDecoration(m(), 8));
        downloadedVideoRecyclerView.setAdapter(creationAdapter);
        // Cleared first so that recreating the view does not list files twice.
        this.downloadedPaths.clear();
        File folderPath = new File(e_2.d(this.g()));
        try {
            if (folderPath.exists()) {
                // Files of 1024 bytes or fewer are skipped. listFiles can return null, and the
                // catch below then leaves the grid empty.
                for (File file : folderPath.listFiles()) {
                    if (e_2.b(file.getPath()) && file.length() > 1024) {
                        this.downloadedPaths.add(file.getPath());
                    }

                }
                // The empty-state view is only shown when the folder exists but has no matching
                // files; a missing folder leaves just the empty grid.
                if (this.downloadedPaths.size() == 0) {
                    this.videoErrorView.setVisibility(View.VISIBLE);
                    downloadedVideoRecyclerView.setVisibility(View.GONE);
                } else {
                    creationAdapter.setCreations(this.downloadedPaths);
                    creationAdapter.a.a();
                }


            }
        } catch (Exception ex) {
            // Errors are dropped, so the fragment still returns its view.
            ex.toString();
        }
        return view;
    }

    @Override
    public void c(Bundle bundle) {
        super.c(bundle);
    }

    @Override
    public void i(boolean z) {
        super.i(z);
    }

    @Override
    public void W() {
        F = true;
        // On resume the grid is redrawn from the adapter's existing list; files added since then
        // are not picked up.
        creationAdapter.a.a();
    }
}
