/*
 * Lists drawer menu entries for a DrawerFragment. Each row shows a black-tinted icon and a label
 * on a white background. The constructor records six drawer actions in a fixed order, while the
 * rows themselves come from the parallel actionIcons and actionNames lists, read at the same
 * index. Every row's click listener receives this adapter and its row index.
 */
package com.valnedex.makemylyricalvideostatus.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valnedex.makemylyricalvideostatus.fragment.DrawerFragment;

import app.ui.click.DrawerItemClickListener;

import java.util.ArrayList;
import java.util.List;

import tikstatus.videotik.indiantik.R;

@SuppressLint("ResourceType")
public class DrawerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<Integer> actionIcons = new ArrayList<>();
    /**
     * The constructor fills this in the order MYCREATION, SHARE, RATE, HOWTOUSE, PRIVACY,
     * FEEDBACK, so index 0 is MYCREATION and index 5 is FEEDBACK.
     */
    public List<DrawerFragment.DrawerAction> actions = new ArrayList<>();
    public List<String> actionNames = new ArrayList<>();
    public DrawerFragment fragment;

    class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView actionImageView;
        public TextView actionNameTextView;
        public RelativeLayout drawerAdapter;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public DrawerAdapter(Context context, DrawerFragment drawerFragment) {
        this.fragment = drawerFragment;
        this.actions.add(DrawerFragment.DrawerAction.MYCREATION);
        this.actions.add(DrawerFragment.DrawerAction.SHARE);
        this.actions.add(DrawerFragment.DrawerAction.RATE);
        this.actions.add(DrawerFragment.DrawerAction.HOWTOUSE);
        this.actions.add(DrawerFragment.DrawerAction.PRIVACY);
        this.actions.add(DrawerFragment.DrawerAction.FEEDBACK);
    }

    @Override
    public int getItemCount() {
        // The row count comes from actionNames alone, so actionIcons needs at least as many
        // entries or binding throws IndexOutOfBoundsException.
        return this.actionNames.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        MyViewHolder myViewHolder = (MyViewHolder) viewHolder;
        myViewHolder.actionImageView.setImageResource(this.actionIcons.get(i).intValue());
        // opaque black tint
        myViewHolder.actionImageView.setColorFilter(-16777216);
        myViewHolder.actionNameTextView.setText(this.actionNames.get(i));
        // opaque white background
        myViewHolder.drawerAdapter.setBackgroundColor(-1);
        // The listener gets the row index, which is the same position used in actionIcons and
        // actionNames.
        myViewHolder.drawerAdapter.setOnClickListener(new DrawerItemClickListener(this, i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.drawer_adapter, viewGroup, false));
    }
}
