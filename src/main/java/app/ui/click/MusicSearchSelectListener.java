/*
 * Calls selectAudio on the host MusicSearchActivity with the captured position and the adapter's
 * current filtered list, so the position refers to the rows actually displayed.
 */
package app.ui.click;

import android.view.View;

import com.valnedex.makemylyricalvideostatus.activity.MusicSearchActivity;
import com.valnedex.makemylyricalvideostatus.adapter.MusicSearchListAdapter;

public class MusicSearchSelectListener implements View.OnClickListener {
    public final MusicSearchListAdapter adapter;
    public final int position;
    public MusicSearchSelectListener(MusicSearchListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        ((MusicSearchActivity) adapter.context).selectAudio(position, adapter.filteredAudios);
    }
}
