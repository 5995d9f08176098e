package app.startup.support;

import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.t.a.A;
import b.t.a.x;
import b.t.a.z;

import com.valnedex.makemylyricalvideostatus.adapter.ImageSelectionAdapter;

import java.util.Collections;

/**
 * ItemTouchCallback for reordering images in a RecyclerView by drag and drop.
 * Items fade out while they are swiped.
 */
public class ImageItemTouchCallback extends x.a_2 {
    public final ReorderableAdapter adapter;

    /**
     * The field is typed ReorderableAdapter but b() casts it back to ImageSelectionAdapter.
     */
    public ImageItemTouchCallback(ImageSelectionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void a(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // action state 1 is swiping
        if (actionState == 1) {
            // Alpha falls linearly with swipe distance: dX of 150 on a 300-wide item gives 0.5,
            // and a full width gives 0. A zero width divides to infinity or NaN.
            viewHolder.itemView.setAlpha(1.0F - (Math.abs(dX) / viewHolder.itemView.getWidth()));
            viewHolder.itemView.setTranslationX(dX);
        } else {
            z uiUtil = A.a;
            View view = viewHolder.itemView;
            ((A) uiUtil).a(c, recyclerView, view, dX, dY, actionState, isCurrentlyActive);
        }
    }

    @Override
    public boolean b(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Moves between different view types are refused.
        if (viewHolder.g_3 != target.g_3) {
            return false;
        } else {
            int from = viewHolder.c();
            int to = target.c();
            ImageSelectionAdapter imageAdapter = (ImageSelectionAdapter) this.adapter;
            // The backing list is swapped before the adapter is notified so the rebound rows match
            // the new order.
            Collections.swap(imageAdapter.imageList, from, to);
            imageAdapter.a.a(from, to);
            return true;
        }
    }

    @Override
    public int c(RecyclerView rv, RecyclerView.ViewHolder vh) {
        // On a grid, flags 15 allow drag in all four directions with no swipe. Otherwise drag is
        // 12 and swipe is 48.
        return rv.getLayoutManager() instanceof GridLayoutManager ? x.a_2.c(15, 0) : x.a_2.c(12, 48);
    }

    @Override
    public void a(RecyclerView.ViewHolder viewHolder, int actionState) {
        // The instanceof check is against DraggableViewHolder, but the cast is to MyViewHolder.
        if (actionState != 0 && viewHolder instanceof DraggableViewHolder) {
            ((ImageSelectionAdapter.MyViewHolder) viewHolder).itemView.setBackgroundColor(Color.LTGRAY);
        }

        // viewHolder is null when the selection is cleared.
        if (viewHolder != null) {
            z uiUtil = A.a;
            View view = viewHolder.itemView;
            ((A) uiUtil).b(view);
        }

    }

    @Override
    public void b(RecyclerView.ViewHolder viewHolder, int direction) {

    }

    @Override
    public void a(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        z uiUtil = A.a;
        View view = viewHolder.itemView;
        ((A) uiUtil).a(view);
        // Restores the opacity that a swipe may have lowered.
        viewHolder.itemView.setAlpha(1.0F);
        if (viewHolder instanceof DraggableViewHolder) {
            ((ImageSelectionAdapter.MyViewHolder) viewHolder).itemView.setBackgroundColor(0);
        }

    }

    @Override
    public boolean b() {
        return true;
    }

    @Override
    public boolean c() {
        return true;
    }
}
