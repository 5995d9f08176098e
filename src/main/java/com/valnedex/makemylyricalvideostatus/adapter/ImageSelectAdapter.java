/*
 * Shows one image per DownloadItem, center-cropped by Glide, and gives each image a click handler
 * built with this adapter and the row index.
 */
package com.valnedex.makemylyricalvideostatus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

import app.download.model.DownloadItem;
import app.ui.click.ImageSelectClickListener;

import java.util.ArrayList;

import tikstatus.videotik.indiantik.R;

public class ImageSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<DownloadItem> items = new ArrayList<>();
    public Context context;

    class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView selectedImageView;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public ImageSelectAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        ArrayList<DownloadItem> arrayList = this.items;
        // A null items list counts as zero rows instead of throwing.
        return arrayList != null ? arrayList.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        MyViewHolder myViewHolder = (MyViewHolder) viewHolder;
        // The item's id field is the Glide source. The signature changes with the current time on
        // every bind, so Glide never matches an earlier cache entry and loads the image again each
        // time the row is bound.
        Glide.with(this.context).load(this.items.get(i).id).apply(RequestOptions.centerCropTransform()).signature(new ObjectKey(String.valueOf(System.currentTimeMillis()))).into(myViewHolder.selectedImageView);
        myViewHolder.selectedImageView.setOnClickListener(new ImageSelectClickListener(this, i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_image_select, viewGroup, false));
    }
}
