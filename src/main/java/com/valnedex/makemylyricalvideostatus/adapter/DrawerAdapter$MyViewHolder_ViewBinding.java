/*
 * Assigns a DrawerAdapter row holder's icon, label and row container from its item layout. Each of
 * the three ids must be present, or the lookup throws IllegalStateException naming the field.
 * ButterKnife finds this class by the holder's binary name plus _ViewBinding.
 */
package com.valnedex.makemylyricalvideostatus.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import tikstatus.videotik.indiantik.R;

public class DrawerAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public DrawerAdapter$MyViewHolder_ViewBinding(DrawerAdapter.MyViewHolder myViewHolder, View view) {
        myViewHolder.actionImageView = Utils.findRequiredViewAsType(view, R.id.iv_drawer_action, "field 'actionImageView'", ImageView.class);
        myViewHolder.actionNameTextView = Utils.findRequiredViewAsType(view, R.id.tv_drawer_action_name, "field 'actionNameTextView'", TextView.class);
        myViewHolder.drawerAdapter = Utils.findRequiredViewAsType(view, R.id.rv_drawer_adapter, "field 'drawerAdapter'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
    }
}
