/*
 * Lets the user reorder images in an ImageSelectionAdapter by long-press drag, swapping entries of
 * its paths list as the item passes its neighbours. A swiped item fades in proportion to how far
 * it has moved. Movement directions depend on the layout manager, a selected item gets a light
 * grey background, and clearView restores alpha and background when the gesture ends.
 */
package app.startup.support;

import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.valnedex.makemylyricalvideostatus.adapter.ImageSelectionAdapter;

import java.util.Collections;

/**
 * ItemTouchCallback for reordering images in a RecyclerView by drag and drop.
 * Items fade out while they are swiped.
 */
public class ImageItemTouchCallback extends ItemTouchHelper.Callback {
    public final ReorderableAdapter adapter;

    /**
     * The field is typed ReorderableAdapter but onMove() casts it back to ImageSelectionAdapter.
     */
    public ImageItemTouchCallback(ImageSelectionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // action state 1 is swiping
        if (actionState == 1) {
            // Opacity falls linearly with swipe distance: a 300-pixel-wide item at dX = -150 gets
            // alpha 1 − 150/300 = 0.5, and reaches 0 at a full width.
            viewHolder.itemView.setAlpha(1.0F - (Math.abs(dX) / viewHolder.itemView.getWidth()));
            viewHolder.itemView.setTranslationX(dX);
        } else {
            View view = viewHolder.itemView;
            // Dragging and idle states use the default drawing, which applies the translation
            // itself.
            getDefaultUIUtil().onDraw(c, recyclerView, view, dX, dY, actionState, isCurrentlyActive);
        }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Items of different view types are never swapped; returning false leaves both where they
        // are.
        if (viewHolder.getItemViewType() != target.getItemViewType()) {
            return false;
        } else {
            int from = viewHolder.getAdapterPosition();
            int to = target.getAdapterPosition();
            ImageSelectionAdapter imageAdapter = (ImageSelectionAdapter) this.adapter;
            // Each call swaps only the two positions given, so a long drag across several items
            // becomes a run of adjacent swaps. The paths list and notifyItemMoved must stay in
            // step, or the shown order and the data differ.
            Collections.swap(imageAdapter.paths, from, to);
            imageAdapter.notifyItemMoved(from, to);
            return true;
        }
    }

    @Override
    public int getMovementFlags(RecyclerView rv, RecyclerView.ViewHolder vh) {
        // A grid allows dragging in all four directions and no swipe; any other layout drags left
        // or right and swipes toward start or end.
        return rv.getLayoutManager() instanceof GridLayoutManager ? makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0) : makeMovementFlags(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, ItemTouchHelper.START | ItemTouchHelper.END);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof SelectableViewHolder) {
            ((ImageSelectionAdapter.MyViewHolder) viewHolder).itemView.setBackgroundColor(Color.LTGRAY);
        }

        if (viewHolder != null) {
            View view = viewHolder.itemView;
            getDefaultUIUtil().onSelected(view);
        }

    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        View view = viewHolder.itemView;
        getDefaultUIUtil().clearView(view);
        // Resetting alpha undoes the fade applied in onChildDraw, so a recycled view is not left
        // partly transparent.
        viewHolder.itemView.setAlpha(1.0F);
        if (viewHolder instanceof SelectableViewHolder) {
            ((ImageSelectionAdapter.MyViewHolder) viewHolder).itemView.setBackgroundColor(0);
        }

    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }
}
