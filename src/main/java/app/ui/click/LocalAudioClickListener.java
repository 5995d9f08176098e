/*
 * Forwards a tap on a local audio row to the listener fragment's togglePlayback, passing the row
 * position captured when the listener was built.
 */
package app.ui.click;

import android.view.View;

import com.valnedex.makemylyricalvideostatus.adapter.LocalAudioListAdapter;

public class LocalAudioClickListener implements View.OnClickListener {
    public final LocalAudioListAdapter adapter;
    public final int position;
    public LocalAudioClickListener(LocalAudioListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        adapter.listener.togglePlayback(position);
    }
}
