/*
 * Passes a click on its view to EffectSearchAtivity's static dispatchBackPressed, handing over the
 * activity stored when the listener was built.
 */
package app.listeners;

import android.view.View;

import com.valnedex.makemylyricalvideostatus.activity.EffectSearchAtivity;

public class EffectSearchClickListener implements View.OnClickListener {

    public final EffectSearchAtivity activity;

    public EffectSearchClickListener(EffectSearchAtivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        EffectSearchAtivity.dispatchBackPressed(activity);
    }
}
