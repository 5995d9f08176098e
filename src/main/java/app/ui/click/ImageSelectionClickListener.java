/*
 * Marks the tapped image as selected in the host VideoCreatingActivity, passing the position
 * captured when the listener was built; the adapter's context must be that activity or the cast
 * throws ClassCastException.
 */
package app.ui.click;

import android.view.View;

import com.valnedex.makemylyricalvideostatus.activity.VideoCreatingActivity;
import com.valnedex.makemylyricalvideostatus.adapter.ImageSelectionAdapter;

public class ImageSelectionClickListener implements View.OnClickListener {
    public final ImageSelectionAdapter adapter;
    public final int position;
    public ImageSelectionClickListener(ImageSelectionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        ((VideoCreatingActivity) adapter.context).setSelectedImageIndex(position);
    }
}
