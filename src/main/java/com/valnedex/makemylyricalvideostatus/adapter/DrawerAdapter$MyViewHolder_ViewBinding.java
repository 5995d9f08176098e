package com.valnedex.makemylyricalvideostatus.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import d.a.c_2;

import tikstatus.videotik.indiantik.R;

/**
 * Fills the drawer row holder's icon, label and row container by id.
 */
public class DrawerAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public DrawerAdapter$MyViewHolder_ViewBinding(DrawerAdapter.MyViewHolder myViewHolder, View view) {
        myViewHolder.actionImageView = c_2.b(view, R.id.iv_drawer_action, "field 'actionImageView'", ImageView.class);
        myViewHolder.actionNameTextView = c_2.b(view, R.id.tv_drawer_action_name, "field 'actionNameTextView'", TextView.class);
        myViewHolder.drawerAdapter = c_2.b(view, R.id.rv_drawer_adapter, "field 'drawerAdapter'", RelativeLayout.class);
    }
}
