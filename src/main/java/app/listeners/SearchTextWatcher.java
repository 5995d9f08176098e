/*
 * Text watcher for the music search field. On each edit it re-filters the activity's audio adapter
 * with the whole current text, and shows the clear icon only while that text is non-empty. The
 * before and after callbacks are empty.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.valnedex.makemylyricalvideostatus.activity.MusicSearchActivity;

public class SearchTextWatcher implements TextWatcher {
    public final MusicSearchActivity activity;

    public SearchTextWatcher(MusicSearchActivity musicSearchActivity) {
        this.activity = musicSearchActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The full text is filtered, not just the changed part. Android's Filter runs the work off
        // the UI thread and publishes the result later.
        MusicSearchActivity.getAudioAdapter(this.activity).getFilter().filter(charSequence);
        // For example, typing "a" gives length 1 and shows the icon; deleting back to "" gives
        // length 0 and hides it.
        if (charSequence.length() > 0) {
            MusicSearchActivity.getClearSearchIcon(this.activity).setVisibility(View.VISIBLE);
        } else {
            MusicSearchActivity.getClearSearchIcon(this.activity).setVisibility(View.GONE);
        }
    }
}
