/*
 * Category selection callback for the category adapter, holding the response handler that built
 * the list and the parsed CategoryList it was built from.
 */
package app.audio.ui;

import app.category.model.CategoryList;
import app.category.adapter.CategoryAdapter;

public class CategoryItemClickListener implements CategoryAdapter.CategorySelectionCallback {
    public final HomeCategoryResponseHandler handler;
    public final CategoryList model;

    public CategoryItemClickListener(HomeCategoryResponseHandler handler, CategoryList model) {
        this.handler = handler;
        this.model = model;
    }
}
