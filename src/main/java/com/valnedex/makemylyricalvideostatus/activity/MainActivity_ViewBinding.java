/*
 * Wires MainActivity's views when ButterKnife.bind runs. Each lookup in the given root is required
 * and throws if the view is missing or has the wrong type. The clear-search image is only checked,
 * not stored, and the menu button gets a click listener that holds the activity.
 */
package com.valnedex.makemylyricalvideostatus.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.listeners.MenuDrawerClickListener;

import tikstatus.videotik.indiantik.R;

public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity_ViewBinding(MainActivity mainActivity, View view) {
        mainActivity.drawer = Utils.findRequiredViewAsType(view, R.id.dl_drawer_layout, "field 'drawer'", DrawerLayout.class);
        mainActivity.etSearch = Utils.findRequiredViewAsType(view, R.id.etSearch, "field 'etSearch'", EditText.class);
        Utils.findRequiredViewAsType(view, R.id.ivClearSearchText, "field 'clearSearch'", ImageView.class);
        View menuButton = Utils.findRequiredView(view, R.id.ib_menu_drawer, "method 'onClickMenuDrawer'");
        menuButton.setOnClickListener(new MenuDrawerClickListener(this, mainActivity));
    }

    /**
     * Empty, so the activity's bound fields and the click listener stay in place after unbinding.
     */
    @Override
    public void unbind() {
    }
}
