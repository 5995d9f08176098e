/*
 * Opens the image editor for the captured image path, looking up its index in the adapter's paths
 * at click time so a reordered list still gives the right position; indexOf returns the first
 * match, or -1 if the path is gone.
 */
package app.ui.click;

import android.view.View;

import com.valnedex.makemylyricalvideostatus.activity.VideoCreatingActivity;
import com.valnedex.makemylyricalvideostatus.adapter.ImageSelectionAdapter;

public class ImagePathClickListener implements View.OnClickListener {
    public final ImageSelectionAdapter adapter;
    public final String imagePath;
    public ImagePathClickListener(ImageSelectionAdapter adapter, String imagePath) {
        this.adapter = adapter;
        this.imagePath = imagePath;
    }
    @Override
    public void onClick(View v) {
        ((VideoCreatingActivity) adapter.context).openImageEditorAt(adapter.paths.indexOf(imagePath));
    }
}
