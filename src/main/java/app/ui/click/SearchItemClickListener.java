/*
 * Opens a search result. The tapped effect's id goes to the adapter's sendLike, and the same
 * effect goes to the host activity's playVideo; both are looked up in the filtered list at the
 * captured position.
 */
package app.ui.click;

import android.view.View;

import com.valnedex.makemylyricalvideostatus.activity.EffectSearchAtivity;
import com.valnedex.makemylyricalvideostatus.adapter.SearchListAdapter;

public class SearchItemClickListener implements View.OnClickListener {
    public final SearchListAdapter adapter;
    public final int position;
    public SearchItemClickListener(SearchListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        adapter.sendLike(adapter.filteredList.get(position).getId());
        ((EffectSearchAtivity) adapter.context).playVideo(adapter.filteredList.get(position), null);
    }
}
