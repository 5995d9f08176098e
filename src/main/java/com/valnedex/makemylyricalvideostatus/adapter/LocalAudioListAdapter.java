/*
 * Lists local audio tracks with name, album and optional cover art, and marks one selected row
 * with a pause icon and a visible use button. selectedPosition drives that state:
 * setSelectedPosition stores it and rebinds all rows so the previous selection reverts. Taps on a
 * row and on its use card go to listeners built with this adapter and the row index. The fragment
 * passed in is kept in listener.
 */
package com.valnedex.makemylyricalvideostatus.adapter;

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

import com.bumptech.glide.Glide;
import com.valnedex.makemylyricalvideostatus.Custom.AudioClass;

import app.audio.ui.LocalAudioFragment;
import app.ui.click.LocalAudioClickListener;
import app.ui.click.LocalAudioSelectListener;

import java.util.ArrayList;

import tikstatus.videotik.indiantik.R;

public class LocalAudioListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<AudioClass> audios = new ArrayList<>();
    public Context context;
    public LocalAudioFragment listener;
    /**
     * -1 means no row is selected. Any value outside 0 to size-1 also leaves every row unselected.
     */
    public int selectedPosition = -1;

    class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView audioAlbumTextView;
        public ImageView audioBackgroundImageView;
        public TextView audioNameTextView;
        public ImageView audioPauseImageView;
        public ImageView audioPlayImageView;
        public CardView useCardView;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setSelectedPosition(int i, int i2) {
        // notifyDataSetChanged rebinds every row, which clears the highlight on the row selected
        // before.
        this.selectedPosition = i;
        notifyDataSetChanged();
    }

    public LocalAudioListAdapter(Context context, ArrayList<AudioClass> arrayList, LocalAudioFragment localAudioFragment) {
        // This player is created and released at once.
        new MediaPlayer().release();
        this.context = context;
        // Copies the entries into this adapter's own list, so later changes to the caller's list
        // do not show here. A null list throws at this step.
        this.audios.addAll(arrayList);
        this.listener = localAudioFragment;
    }

    @Override
    public int getItemCount() {
        ArrayList<AudioClass> arrayList = this.audios;
        return arrayList != null ? arrayList.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        MyViewHolder myViewHolder = (MyViewHolder) viewHolder;
        AudioClass audioClass = this.audios.get(i);
        myViewHolder.audioNameTextView.setText(audioClass.getAudioName());
        myViewHolder.audioAlbumTextView.setText(audioClass.getAlbumName());
        myViewHolder.audioAlbumTextView.setMaxLines(1);
        if (this.audios.get(i).getImage() != null) {
            try {
                Glide.with(this.context).load(audioClass.getImage()).centerCrop().into(myViewHolder.audioBackgroundImageView);
            } catch (Exception e) {
                e.toString();
            }
        }
        // Example: with selectedPosition 2, row 2 shows pause and the use card. Every other row
        // shows play and hides the card with View.INVISIBLE (4), which keeps its space so all rows
        // keep the same layout.
        if (this.selectedPosition == i) {
            myViewHolder.audioPlayImageView.setVisibility(8);
            myViewHolder.audioPauseImageView.setVisibility(0);
            myViewHolder.useCardView.setVisibility(0);
        } else {
            myViewHolder.audioPlayImageView.setVisibility(0);
            myViewHolder.audioPauseImageView.setVisibility(8);
            myViewHolder.useCardView.setVisibility(4);
        }
        // The index is fixed at bind time and uses the same numbering as selectedPosition.
        myViewHolder.itemView.setOnClickListener(new LocalAudioClickListener(this, i));
        myViewHolder.useCardView.setOnClickListener(new LocalAudioSelectListener(this, i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.audio_list_adapter, viewGroup, false));
    }
}
