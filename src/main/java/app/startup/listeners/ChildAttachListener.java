/*
 * Gives each RecyclerView child the shared click listener of its ItemClickSupport as the child
 * attaches, but only once an adapter is set there. Detaching does nothing.
 */
package app.startup.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ChildAttachListener implements RecyclerView.OnChildAttachStateChangeListener {
    public final ItemClickSupport support;

    public ChildAttachListener(ItemClickSupport support) {
        this.support = support;
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        // A child that attaches while adapter is null gets no click listener, and keeps none until
        // it attaches again after an adapter is set.
        if (support.adapter != null) {
            view.setOnClickListener(support.clickListener);
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {

    }
}
