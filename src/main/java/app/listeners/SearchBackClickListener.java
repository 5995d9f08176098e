/*
 * Click handler that sends a tap to MusicSearchActivity's onBackPressed, as if the system back key
 * had been pressed.
 */
package app.listeners;

import android.view.View;

import com.valnedex.makemylyricalvideostatus.activity.MusicSearchActivity;

public class SearchBackClickListener implements View.OnClickListener {
    public final MusicSearchActivity activity;

    public SearchBackClickListener(MusicSearchActivity musicSearchActivity) {
        this.activity = musicSearchActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
