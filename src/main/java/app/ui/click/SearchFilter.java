/*
 * Filters the effect search list by name and shows a no-data view when nothing matches.
 * performFiltering collects the effects whose names contain the query, ignoring case.
 * publishResults swaps them into the adapter's filteredList, refreshes the rows and toggles the
 * host activity's empty view.
 */
package app.ui.click;

import android.view.View;
import android.widget.Filter;

import com.valnedex.makemylyricalvideostatus.activity.EffectSearchAtivity;
import com.valnedex.makemylyricalvideostatus.adapter.SearchListAdapter;
import com.valnedex.makemylyricalvideostatus.effect_list.EffectList_Class;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SearchFilter extends Filter {
    public final SearchListAdapter adapter;
    public SearchFilter(SearchListAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        String charString = constraint.toString();
        List<EffectList_Class> results = new ArrayList<>();
        // An empty query hands back the full effect list, unfiltered.
        if (charString.isEmpty()) {
            results = adapter.effectList;
        } else {
            List<EffectList_Class> filteredEffects = new ArrayList();
            Iterator it = adapter.effectList.iterator();
            while (it.hasNext()) {
                EffectList_Class elc = (EffectList_Class) it.next();
                // Example: the query "Glow" keeps "neon glow" and "GLOWING" but drops "blur".
                if (elc.getName().toLowerCase().contains(charString.toLowerCase()))    filteredEffects.add((elc));
                // results is reassigned inside the loop, so with an empty effect list it stays empty.
                results = filteredEffects;
            }
        }
        FilterResults filterResults = new FilterResults();
        filterResults.values = results;
        return filterResults;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        adapter.filteredList = (ArrayList) results.values;
        // Rows are refreshed before the empty view is toggled, and the adapter's context must be
        // the search activity for the cast that follows.
        adapter.notifyDataSetChanged();
        // No match shows the no-data view in place of the empty list.
        ((EffectSearchAtivity) adapter.context).rv_no_data.setVisibility(adapter.filteredList.isEmpty() ? View.VISIBLE : View.INVISIBLE);
    }
}
