/*
 * onCreateView builds the list once: it clears the stored paths, scans the creations folder and
 * keeps video files larger than 1 KiB. It then hands those paths to CreationListAdapter, or shows
 * the empty view when none qualify. onResume only notifies the adapter and does not rescan the
 * folder.
 */
package com.valnedex.makemylyricalvideostatus.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.valnedex.makemylyricalvideostatus.adapter.CreationListAdapter;

import app.util.FileUtils;
import app.startup.support.SpacingItemDecoration;

import java.io.File;
import java.util.ArrayList;

import tikstatus.videotik.indiantik.R;

/**
 * Lists the user's saved videos, read from the folder given by FileUtils.getCreationsFolder, in a two-column staggered
 * grid.
 */
public class MyCreationFragment extends Fragment {

    public RecyclerView downloadedVideoRecyclerView;
    public TextView emptyTitleText;
    public RelativeLayout videoErrorView;
    /**
     * The field outlives a single view, which is why onCreateView clears it before each scan.
     */
    public ArrayList<String> downloadedPaths = new ArrayList<>();

    public CreationListAdapter creationAdapter;


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_my_creation, viewGroup, false);
        ButterKnife.bind(this, view);
        Fresco.initialize(this.getContext());
        emptyTitleText.setText(R.string.no_video_files);
        // Two spans with orientation 1, which is StaggeredGridLayoutManager.VERTICAL.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, 1);
        // Items may move between spans to close gaps left by cells of uneven height.
        gridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        downloadedVideoRecyclerView.setLayoutManager(gridLayoutManager);
        creationAdapter = new CreationListAdapter(getContext(), false);
        downloadedVideoRecyclerView.addItemDecoration(new SpacingItemDecoration(getContext(), 8));
        downloadedVideoRecyclerView.setAdapter(creationAdapter);
        // Without this clear, recreating the view would append every path a second time.
        this.downloadedPaths.clear();
        File folderPath = new File(FileUtils.getCreationsFolder(this.getActivity()));
        try {
            if (folderPath.exists()) {
                // listFiles returns null when the path isn't a readable directory; the resulting
                // exception lands in the catch below.
                for (File file : folderPath.listFiles()) {
                    // The size test is strict: a 1024-byte file is skipped and a 1025-byte file is
                    // kept.
                    if (FileUtils.isVideo(file.getPath()) && file.length() > 1024) {
                        this.downloadedPaths.add(file.getPath());
                    }

                }
                // With no qualifying files, the error view replaces the list. A missing folder
                // skips this block, so neither view changes.
                if (this.downloadedPaths.size() == 0) {
                    this.videoErrorView.setVisibility(View.VISIBLE);
                    downloadedVideoRecyclerView.setVisibility(View.GONE);
                } else {
                    creationAdapter.setCreations(this.downloadedPaths);
                    creationAdapter.notifyDataSetChanged();
                }


            }
        } catch (Exception ex) {
            // The exception is discarded, and the view is returned in whatever state it had
            // reached.
            ex.toString();
        }
        return view;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
        // creationAdapter is assigned in onCreateView, which runs before onResume.
        creationAdapter.notifyDataSetChanged();
    }
}
