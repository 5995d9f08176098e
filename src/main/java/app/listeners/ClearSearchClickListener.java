/*
 * On click, empties MusicSearchActivity's search input. As with any setText call, text watchers
 * registered on that field are told about the change.
 */
package app.listeners;

import android.view.View;

import com.valnedex.makemylyricalvideostatus.activity.MusicSearchActivity;

public class ClearSearchClickListener implements View.OnClickListener {
    public final MusicSearchActivity activity;

    public ClearSearchClickListener(MusicSearchActivity musicSearchActivity) {
        this.activity = musicSearchActivity;
    }

    @Override
    public void onClick(View view) {
        MusicSearchActivity.getSearchInput(this.activity).setText("");
    }
}
