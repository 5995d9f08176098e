/*
 * Plays a tapped creation from a creations list. The adapter and row position are captured when
 * the listener is built, and the click hands that entry's path to whichever activity hosts the
 * adapter.
 */
package app.ui.click;

import android.view.View;

import com.valnedex.makemylyricalvideostatus.activity.MainActivity;
import com.valnedex.makemylyricalvideostatus.activity.MyCreationActivity;
import com.valnedex.makemylyricalvideostatus.adapter.CreationListAdapter;

public class CreationClickListener implements View.OnClickListener {
    public final CreationListAdapter adapter;
    public final int position;
    public CreationClickListener(CreationListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        // isEditable picks the host: when it is set, the context must be a MyCreationActivity,
        // otherwise a MainActivity, and a mismatch makes the cast throw ClassCastException.
        if (adapter.isEditable) {
            ((MyCreationActivity) adapter.context).playVideo(null, adapter.creations.get(position));
        } else {
            ((MainActivity) adapter.context).playVideo(null, adapter.creations.get(position));
        }
    }
}
