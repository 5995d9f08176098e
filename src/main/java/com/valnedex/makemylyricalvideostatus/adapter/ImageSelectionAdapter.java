/*
 * Shows a list of chosen image paths. Outside the image picker screen, it attaches select, edit
 * and long-press handlers to each row. setPaths swaps in a new path list and rebinds every row,
 * and binding loads each path center-cropped through Glide. The selection listener passed to the
 * constructor is stored in a final field.
 */
package com.valnedex.makemylyricalvideostatus.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valnedex.makemylyricalvideostatus.activity.SelectImageActivity;

import app.startup.support.ReorderableAdapter;
import app.startup.support.SelectableViewHolder;
import app.startup.support.ViewHolderSelectionListener;
import app.ui.click.ImagePathClickListener;
import app.ui.click.ImageSelectionClickListener;
import app.ui.click.ImageSelectionLongClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

import java.util.ArrayList;

import tikstatus.videotik.indiantik.R;

public class ImageSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ReorderableAdapter {
    public final ViewHolderSelectionListener listener;
    /**
     * setPaths keeps this by reference, so the caller's later edits to that list appear on the
     * next rebind.
     */
    public ArrayList<String> paths = new ArrayList<>();
    public Context context;

    @SuppressLint({"ResourceType"})
    public class MyViewHolder extends RecyclerView.ViewHolder implements SelectableViewHolder {
        @SuppressLint({"ResourceType"})
        public FrameLayout editImageLayout;
        public FrameLayout selectImageLayout;
        public ImageView selectedImageView;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public ImageSelectionAdapter(Context context, ViewHolderSelectionListener viewHolderSelectionListener) {
        this.context = context;
        this.listener = viewHolderSelectionListener;
    }

    public void setPaths(ArrayList<String> arrayList) {
        this.paths = arrayList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        ArrayList<String> arrayList = this.paths;
        // A null path list, which setPaths can store, counts as zero rows.
        return arrayList != null ? arrayList.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        MyViewHolder myViewHolder = (MyViewHolder) viewHolder;
        // The time-based signature never matches an earlier cache entry, so the image is loaded
        // again on each bind.
        Glide.with(this.context).load(this.paths.get(i)).apply(RequestOptions.centerCropTransform()).signature(new ObjectKey(String.valueOf(System.currentTimeMillis()))).into(myViewHolder.selectedImageView);
        final String str = this.paths.get(i);
        // the picker screen shows the images without select/edit controls
        if (this.context instanceof SelectImageActivity) {
            // 8 is View.GONE, so both frames take no space. While context is unchanged, every row
            // of one adapter takes the same branch, so a recycled holder never needs its
            // visibility restored.
            myViewHolder.selectImageLayout.setVisibility(8);
            myViewHolder.editImageLayout.setVisibility(8);
        } else {
            // The select handler gets the path string, the edit handler gets the bind-time index,
            // and the long-press handler gets the holder itself.
            myViewHolder.selectImageLayout.setOnClickListener(new ImagePathClickListener(this, str));
            myViewHolder.editImageLayout.setOnClickListener(new ImageSelectionClickListener(this, i));
            myViewHolder.selectedImageView.setOnLongClickListener(new ImageSelectionLongClickListener(this, myViewHolder));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.image_selection_adapter_layout, viewGroup, false));
    }
}
