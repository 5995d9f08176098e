package app.ui.click;

import android.content.Context;
import android.view.View;

import com.valnedex.makemylyricalvideostatus.activity.SelectImageActivity;
import com.valnedex.makemylyricalvideostatus.adapter.ImageSelectAdapter;

/**
 * Forwards the captured position to onImageSelected only when the adapter's context is a
 * SelectImageActivity; any other host ignores the click.
 */
public class ImageSelectClickListener implements View.OnClickListener {
    public final ImageSelectAdapter adapter;
    public final int position;
    public ImageSelectClickListener(ImageSelectAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Context context = adapter.context;
        if (context instanceof SelectImageActivity) {
            ((SelectImageActivity) context).onImageSelected(position);
        }
    }
}
