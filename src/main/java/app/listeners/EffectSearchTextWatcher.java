package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.valnedex.makemylyricalvideostatus.activity.EffectSearchAtivity;

/**
 * Filters search results on every keystroke and shows the clear button only while there is text.
 */
public class EffectSearchTextWatcher implements TextWatcher {

    public final EffectSearchAtivity activity;

    public EffectSearchTextWatcher(EffectSearchAtivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Filtering runs before the visibility change, so an empty string also refilters the full
        // list.
        // There is no adapter when no effects were loaded, so there is nothing to filter.
        if (EffectSearchAtivity.getSearchListAdapter(activity) != null) {
            EffectSearchAtivity.getSearchListAdapter(activity).getFilter().filter(s);
        }

        // Length zero hides the clear button so it cannot be tapped with nothing to clear.
        if (s.length() > 0) {
            activity.clearSearch.setVisibility(View.VISIBLE);
        } else {
            activity.clearSearch.setVisibility(View.GONE);
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
