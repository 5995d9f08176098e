/*
 * Opens the row's overflow menu, anchored to that row's menuButton. Any item picked from it is
 * handled by ReportMenuItemClickListener, which reads the adapter and position from this listener.
 */
package app.effect.ui;

import android.view.View;
import android.widget.PopupMenu;

import com.valnedex.makemylyricalvideostatus.effect_list.Adapter.EffectList_Adapter;

import tikstatus.videotik.indiantik.R;

public class PopupMenuClickListener implements View.OnClickListener {
    public final EffectList_Adapter adapter;
    public final EffectList_Adapter.MyVieweHolder holder;
    public final int position;

    public PopupMenuClickListener(EffectList_Adapter effectList_Adapter, EffectList_Adapter.MyVieweHolder myVieweHolder, int i) {
        this.adapter = effectList_Adapter;
        this.holder = myVieweHolder;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        PopupMenu popupMenu = new PopupMenu(adapter.context, holder.menuButton);
        popupMenu.getMenuInflater().inflate(R.menu.poupup_menu, popupMenu.getMenu());
        // The listener keeps a reference to this object so it can reach the adapter and the row.
        popupMenu.setOnMenuItemClickListener(new ReportMenuItemClickListener(this));
        popupMenu.show();
    }

}
