/*
 * Forwards a tap on a popular audio row to the listener fragment's togglePlayback, passing the row
 * position captured when the listener was built.
 */
package app.ui.click;

import android.view.View;

import com.valnedex.makemylyricalvideostatus.adapter.PopularAudioListAdapter;

public class PopularAudioClickListener implements View.OnClickListener {
    public final PopularAudioListAdapter adapter;
    public final int position;
    public PopularAudioClickListener(PopularAudioListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        adapter.listener.togglePlayback(position);
    }
}
