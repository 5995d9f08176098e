/*
 * Marks the tapped category row as selected and redraws the adapter. It then looks up the name at
 * the same index in the model held by the adapter's listener and passes it to the home fragment's
 * loadFrames.
 */
package app.category.adapter;

import android.view.View;

import app.audio.ui.CategoryItemClickListener;

public class CategoryClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final int position;

    public CategoryClickListener(CategoryAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        adapter.selectedPosition = position;
        // A full redraw turns the old selected row back to its icon and shows the new row's
        // selected image.
        adapter.notifyDataSetChanged();
        // The name comes from the listener's own model, not from adapter.categories, so the two
        // lists must stay in the same order.
        CategoryAdapter.CategorySelectionCallback cc = adapter.listener;
        int effectCall = position;
        ((CategoryItemClickListener) cc).handler.homeFragment.loadFrames(((CategoryItemClickListener) cc).model.items.get(effectCall).name);
    }
}
