/*
 * Reports a long-pressed image row's view holder to the adapter's listener, then returns false so
 * the long press is not consumed and the view's other long-press handling still runs.
 */
package app.ui.click;

import android.view.View;

import com.valnedex.makemylyricalvideostatus.adapter.ImageSelectionAdapter;

public class ImageSelectionLongClickListener implements View.OnLongClickListener {
    public final ImageSelectionAdapter adapter;
    public final ImageSelectionAdapter.MyViewHolder viewHolder;
    public ImageSelectionLongClickListener(ImageSelectionAdapter adapter, ImageSelectionAdapter.MyViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }
    @Override
    public boolean onLongClick(View v) {
        adapter.listener.onHolderSelected(viewHolder);
        return false;
    }
}
