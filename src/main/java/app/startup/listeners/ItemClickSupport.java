/*
 * Attaches click handling to a RecyclerView. It tags the view with this object and registers a
 * child-attach listener that hands each attaching child the shared click listener. Clicks only
 * take effect once adapter is set.
 */
package app.startup.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import tikstatus.videotik.indiantik.R;

public class ItemClickSupport {
    public final RecyclerView recyclerView;
    public View.OnClickListener clickListener = new ItemClickListener(this);
    public ClickAdapter adapter;
    public View.OnLongClickListener longClickListener = new ItemLongClickListener(this);
    /**
     * Field initializers run before the constructor body, so attachListener already exists when
     * the constructor registers it.
     */
    public RecyclerView.OnChildAttachStateChangeListener attachListener = new ChildAttachListener(this);

    public ItemClickSupport(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // The tag under item_click_support lets other code fetch this instance back from the
        // RecyclerView.
        this.recyclerView.setTag(R.id.item_click_support, this);
        this.recyclerView.addOnChildAttachStateChangeListener(attachListener);
    }

    public interface ClickAdapter {
    }
}
