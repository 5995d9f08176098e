/*
 * Passes the drawer action at the captured position to the adapter's fragment, then refreshes
 * every drawer row.
 */
package app.ui.click;

import android.view.View;

import com.valnedex.makemylyricalvideostatus.adapter.DrawerAdapter;

public class DrawerItemClickListener implements View.OnClickListener {
    public final DrawerAdapter adapter;
    public final int position;
    public DrawerItemClickListener(DrawerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.fragment.onDrawerItemSelected(adapter.actions.get(position));
        adapter.notifyDataSetChanged();
    }
}
