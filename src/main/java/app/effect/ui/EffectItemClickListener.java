/*
 * Passes a tap on an effect row to the adapter's itemClickListener, together with the tapped view
 * and the row position fixed when this listener was made.
 */
package app.effect.ui;

import android.view.View;

import com.valnedex.makemylyricalvideostatus.effect_list.Adapter.EffectList_Adapter;

public class EffectItemClickListener implements View.OnClickListener {
    public final EffectList_Adapter adapter;
    public final int position;

    public EffectItemClickListener(EffectList_Adapter effectList_Adapter, int i) {
        this.adapter = effectList_Adapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        adapter.itemClickListener.onItemClick(view, position);
    }
}
