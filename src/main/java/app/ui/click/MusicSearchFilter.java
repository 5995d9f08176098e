/*
 * Filters the adapter's full audio list by name for a search box. performFiltering builds the list
 * of case-insensitive substring matches, and publishResults stores it as the adapter's
 * filteredAudios and refreshes the rows.
 */
package app.ui.click;

import android.widget.Filter;

import com.valnedex.makemylyricalvideostatus.Custom.AudioClass;
import com.valnedex.makemylyricalvideostatus.adapter.MusicSearchListAdapter;

import java.util.ArrayList;

public class MusicSearchFilter extends Filter {
    public final MusicSearchListAdapter adapter;
    public MusicSearchFilter(MusicSearchListAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        // toString is called directly on the constraint, so a null constraint throws
        // NullPointerException here.
        String charString = constraint.toString();
        ArrayList<AudioClass> results = new ArrayList<>();
        // An empty query shows the full list again.
        if (charString.isEmpty()) {
            results = adapter.audios;
        } else {
            ArrayList filteredEffects = new ArrayList();
            for (AudioClass elc : adapter.audios) {
                // Example: the query "Love" matches the names "love me" and "LOVELY", because both
                // sides are lowercased before contains is checked.
                if (elc.getAudioName().toLowerCase().contains(charString.toLowerCase()))    filteredEffects.add((elc));
                results = filteredEffects;
            }
        }
        FilterResults filterResults = new FilterResults();
        filterResults.values = results;
        return filterResults;
    }
    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        adapter.filteredAudios = (ArrayList<AudioClass>) results.values;
        adapter.notifyDataSetChanged();
    }
}
