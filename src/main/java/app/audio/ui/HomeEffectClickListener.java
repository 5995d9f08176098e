/*
 * Effect adapter listener that only keeps the HomeEffectResponseHandler, which creates it and
 * assigns it to the effect adapter.
 */
package app.audio.ui;

import com.valnedex.makemylyricalvideostatus.effect_list.Adapter.EffectList_Adapter;

public class HomeEffectClickListener implements EffectList_Adapter.EffectAdapterListener {
    public final HomeEffectResponseHandler handler;

    public HomeEffectClickListener(HomeEffectResponseHandler handler) {
        this.handler = handler;
    }


}
