package app.startup.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Attaches the shared click listener to each child as it is attached.
 */
public class ChildAttachListener implements RecyclerView.k_2 {
    public final ItemClickSupport support;

    public ChildAttachListener(ItemClickSupport support) {
        this.support = support;
    }

    @Override
    public void b(View view) {
        if (support.adapter != null) {
            // Children attached before an adapter is set get no listener.
            view.setOnClickListener(support.clickListener);
        }
        ItemClickSupport owner = support;
    }

    @Override
    public void a(View view) {

    }
}
