/*
 * Clears the search field when clicked. Setting empty text still notifies any TextWatcher on the
 * field, so watchers see an empty query.
 */
package app.listeners;

import android.view.View;

import com.valnedex.makemylyricalvideostatus.activity.EffectSearchAtivity;

public class EffectSearchClearClickListener implements View.OnClickListener {

    public final EffectSearchAtivity activity;

    public EffectSearchClearClickListener(EffectSearchAtivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.etSearch.setText("");
    }
}
