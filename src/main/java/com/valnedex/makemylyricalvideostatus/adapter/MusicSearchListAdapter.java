/*
 * Shows audio search results from filteredAudios and marks one selected row with a pause icon and
 * a visible use card. audios holds the full list given at construction, by reference. getFilter
 * returns a MusicSearchFilter built on this adapter. Row taps and use-card taps go to listeners
 * built with this adapter and the row index.
 */
package com.valnedex.makemylyricalvideostatus.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.valnedex.makemylyricalvideostatus.Custom.AudioClass;

import app.ui.click.MusicSearchFilter;
import app.ui.click.MusicSearchPlayListener;
import app.ui.click.MusicSearchSelectListener;

import java.util.ArrayList;

import tikstatus.videotik.indiantik.R;

public class MusicSearchListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<AudioClass> audios = new ArrayList<>();
    public Context context;
    /**
     * This starts empty, so the list shows no rows until filteredAudios is filled.
     */
    public ArrayList<AudioClass> filteredAudios = new ArrayList<>();
    public int selectedPosition = -1;

    public class MyVieweHolder extends RecyclerView.ViewHolder {
        public TextView audioAlbumTextView;
        public ImageView audioBackgroundImageView;
        public TextView audioNameTextView;
        public ImageView audioPauseImageView;
        public ImageView audioPlayImageView;
        public CardView useCardView;

        public MyVieweHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public MusicSearchListAdapter(Context context, ArrayList<AudioClass> arrayList) {
        this.context = context;
        // The caller's list is kept by reference, unlike the local audio adapter's copy, so
        // changes to it are visible here.
        this.audios = arrayList;
    }

    @Override
    public int getItemCount() {
        // The count follows filteredAudios, not audios, so row positions index the filtered list.
        return this.filteredAudios.size();
    }

    @Override
    @SuppressLint({"WrongConstant"})
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        MyVieweHolder myVieweHolder = (MyVieweHolder) viewHolder;
        AudioClass audioClass = this.filteredAudios.get(i);
        myVieweHolder.audioNameTextView.setText(audioClass.getAudioName());
        myVieweHolder.audioAlbumTextView.setText(audioClass.getAlbumName());
        myVieweHolder.audioAlbumTextView.setMaxLines(1);
        if (this.filteredAudios.get(i).getImage() != null) {
            try {
                Glide.with(this.context).load(audioClass.getImage()).centerCrop().into(myVieweHolder.audioBackgroundImageView);
            } catch (Exception e) {
                e.toString();
            }
        }
        // selectedPosition numbers filtered rows. After the filtered list changes, the same number
        // may mark a different track. Unselected rows hide the card with View.INVISIBLE (4), which
        // keeps its space.
        if (this.selectedPosition == i) {
            myVieweHolder.audioPlayImageView.setVisibility(8);
            myVieweHolder.audioPauseImageView.setVisibility(0);
            myVieweHolder.useCardView.setVisibility(0);
        } else {
            myVieweHolder.audioPlayImageView.setVisibility(0);
            myVieweHolder.audioPauseImageView.setVisibility(8);
            myVieweHolder.useCardView.setVisibility(4);
        }
        myVieweHolder.itemView.setOnClickListener(new MusicSearchPlayListener(this, i));
        myVieweHolder.useCardView.setOnClickListener(new MusicSearchSelectListener(this, i));
    }

    public void setSelectedPosition(int i, int i2) {
        this.selectedPosition = i;
        // Rebinding every row clears the highlight from the previously selected one; -1 leaves no
        // row marked.
        notifyDataSetChanged();
    }

    public Filter getFilter() {
        // Each call returns a new filter instance.
        return new MusicSearchFilter(this);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyVieweHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.search_item_list, viewGroup, false));
    }
}
