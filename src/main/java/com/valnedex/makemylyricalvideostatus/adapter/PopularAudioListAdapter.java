/*
 * Shows a list of audio entries where at most one row is marked selected: that row swaps its play
 * icon for a pause icon and reveals a Use button. Row clicks and Use clicks go to listener objects
 * that get this adapter and the row position. selectPosition records the new selection and then
 * redraws every row.
 */
package com.valnedex.makemylyricalvideostatus.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valnedex.makemylyricalvideostatus.Custom.AudioClass;

import app.ui.click.PopularAudioClickListener;
import app.ui.click.PopularAudioSelectListener;
import app.audio.ui.PopularAudioFragment;

import java.util.ArrayList;

import tikstatus.videotik.indiantik.R;

public class PopularAudioListAdapter extends RecyclerView.Adapter {

    public PopularAudioFragment listener;

    public ArrayList<AudioClass> audioList = new ArrayList<>();

    /**
     * -1 means no row is selected, since no adapter position matches it in onBindViewHolder.
     */
    public int selectedPosition = -1;

    public PopularAudioListAdapter(Context context, ArrayList<AudioClass> audioList, PopularAudioFragment fragment) {
        MediaPlayer player = new MediaPlayer();
        player.release();
        // Items are copied into this adapter's own list, so later adds or removes on the caller's
        // list do not change what is shown.
        this.audioList.addAll(audioList);
        listener = fragment;
    }

    public void selectPosition(int position, int index) {
        selectedPosition = position;
        // Every row is rebound, so the old selection loses its pause icon and the new one gains
        // it.
        notifyDataSetChanged();
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        AudioClass audio = audioList.get(position);
        myViewHolder.audioNameTextView.setText(audio.getAudioName());
        if (selectedPosition == position) {
            myViewHolder.audioPlayImageView.setVisibility(View.GONE);
            myViewHolder.audioPauseImageView.setVisibility(View.VISIBLE);
            myViewHolder.useCardView.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.audioPlayImageView.setVisibility(View.VISIBLE);
            myViewHolder.audioPauseImageView.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the Use button's space, so rows keep the same
            // layout whether they are selected or not.
            myViewHolder.useCardView.setVisibility(View.INVISIBLE);
        }
        // Listeners are recreated on each bind and hold the position as it was at that bind.
        myViewHolder.itemView.setOnClickListener(new PopularAudioClickListener(this, position));
        myViewHolder.useCardView.setOnClickListener(new PopularAudioSelectListener(this, position));
    }

    @Override
    public int getItemCount() {
        return audioList != null ? audioList.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.serveraudio_list_adapter, parent, false));
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView audioNameTextView;

        public ImageView audioPauseImageView;

        public ImageView audioPlayImageView;

        public CardView useCardView;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
