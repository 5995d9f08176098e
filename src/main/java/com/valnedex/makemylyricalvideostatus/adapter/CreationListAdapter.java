/*
 * Shows saved creations, each an image loaded from a file path, with tap, share and delete
 * handlers on every row. setCreations orders the paths newest first and rebinds every row. Binding
 * loads the path with Glide and gives each listener this adapter plus the row index.
 */
package com.valnedex.makemylyricalvideostatus.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.valnedex.makemylyricalvideostatus.WrapContentDraweeView;

import app.ui.click.CreationClickListener;
import app.ui.click.CreationShareListener;
import app.ui.click.CreationDeleteListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import tikstatus.videotik.indiantik.R;

public class CreationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * File paths, held by reference; row i shows creations.get(i).
     */
    public List<String> creations = new ArrayList<>();
    public Context context;
    public boolean isEditable = false;

    public CreationListAdapter(Context context, boolean isEditable) {
        this.context = context;
        this.isEditable = isEditable;
    }

    /**
     * Sorts the caller's list in place, newest first by the time each file was written, before
     * keeping it, so the caller's own list order changes too.
     */
    public void setCreations(List<String> list) {
        // The folder lists files in no set order: oldest first, then reversed.
        Collections.sort(list, (a, b) -> Long.compare(new File(a).lastModified(), new File(b).lastModified()));
        // Worked example: modification times 100, 300, 200 sort to 100, 200, 300 and reverse to
        // 300, 200, 100. A file that no longer exists reports 0 and ends up last. Ties keep their
        // input order through the stable sort and are then flipped.
        Collections.reverse(list);
        this.creations = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.creations.size();
    }

    @Override
    @SuppressLint({"WrongConstant"})
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int i) {
        MyViewHolder myViewHolder = (MyViewHolder) viewHolder;
        try {
            // A failing image load is swallowed, so the row still gets its listeners below.
            Glide.with(this.context).asBitmap().load(this.creations.get(i)).into(myViewHolder.effectImageView);
        } catch (Exception unused) {
        }
        // Listeners keep the index from bind time. After the list changes, the rows must be
        // rebound, as setCreations does, or a tap would act on a different path.
        myViewHolder.effectImageView.setOnClickListener(new CreationClickListener(this, i));
        myViewHolder.shareVideoCardView.setOnClickListener(new CreationShareListener(this, i));
        myViewHolder.deleteVideoCardView.setOnClickListener(new CreationDeleteListener(this, i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_creation_list, viewGroup, false));
    }

    @SuppressLint({"ResourceType"})
    class MyViewHolder extends RecyclerView.ViewHolder {
        public CardView deleteVideoCardView;
        public WrapContentDraweeView effectImageView;
        public CardView shareVideoCardView;

        public MyViewHolder(View view) {
            super(view);
            // Fills the three fields through CreationListAdapter$MyViewHolder_ViewBinding; without
            // this call they stay null.
            ButterKnife.bind(this, view);
        }
    }
}
