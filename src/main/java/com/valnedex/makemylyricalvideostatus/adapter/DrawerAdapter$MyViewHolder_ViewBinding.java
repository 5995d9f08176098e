package com.valnedex.makemylyricalvideostatus.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import tikstatus.videotik.indiantik.R;

/**
 * Fills the drawer row holder's icon, label and row container by id.
 */
public class DrawerAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private DrawerAdapter.MyViewHolder target;

    public DrawerAdapter$MyViewHolder_ViewBinding(DrawerAdapter.MyViewHolder myViewHolder, View view) {
        this.target = myViewHolder;
        myViewHolder.actionImageView = Utils.findRequiredViewAsType(view, R.id.iv_drawer_action, "field 'actionImageView'", ImageView.class);
        myViewHolder.actionNameTextView = Utils.findRequiredViewAsType(view, R.id.tv_drawer_action_name, "field 'actionNameTextView'", TextView.class);
        myViewHolder.drawerAdapter = Utils.findRequiredViewAsType(view, R.id.rv_drawer_adapter, "field 'drawerAdapter'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        DrawerAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.actionImageView = null;
        target.actionNameTextView = null;
        target.drawerAdapter = null;
    }
}
