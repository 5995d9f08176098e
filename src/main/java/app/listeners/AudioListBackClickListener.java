/*
 * Click handler that sends a tap to the audio list activity's onBackPressed, as if the system back
 * key had been pressed.
 */
package app.listeners;

import android.view.View;

import com.valnedex.makemylyricalvideostatus.activity.AudioListActivity;

public class AudioListBackClickListener implements View.OnClickListener {
    public final AudioListActivity activity;

    public AudioListBackClickListener(AudioListActivity audioListActivity) {
        this.activity = audioListActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
