/*
 * Calls togglePlayback on the host MusicSearchActivity with the captured position and the
 * adapter's current filtered list, so the position is resolved against the rows actually shown.
 */
package app.ui.click;

import android.view.View;

import com.valnedex.makemylyricalvideostatus.activity.MusicSearchActivity;
import com.valnedex.makemylyricalvideostatus.adapter.MusicSearchListAdapter;

public class MusicSearchPlayListener implements View.OnClickListener {
    public final MusicSearchListAdapter adapter;
    public final int position;
    public MusicSearchPlayListener(MusicSearchListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        ((MusicSearchActivity) adapter.context).togglePlayback(position, adapter.filteredAudios);
    }
}
