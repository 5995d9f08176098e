/*
 * Long-click handler that returns false, so the long press is not consumed and normal handling
 * goes on.
 */
package app.startup.listeners;

import android.view.View;

public class ItemLongClickListener implements View.OnLongClickListener {
    public final ItemClickSupport support;

    public ItemLongClickListener(ItemClickSupport support) {
        this.support = support;
    }

    @Override
    public boolean onLongClick(View v) {
        return false;
    }
}
