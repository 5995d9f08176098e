package app.startup.support;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Listener that receives a RecyclerView view holder.
 */
public interface ViewHolderSelectionListener {
    /**
     * Called with the view holder whose selection changed.
     */
    void onHolderSelected(RecyclerView.ViewHolder viewHolder);
}
