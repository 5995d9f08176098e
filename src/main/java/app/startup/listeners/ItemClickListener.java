/*
 * Click listener shared by all rows. It maps the clicked view to its adapter position and opens
 * the Play Store entry for that item in Start_Activity.videoItems, using the activity taken from
 * the adapter.
 */
package app.startup.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valnedex.makemylyricalvideostatus.Start_Activity;

public class ItemClickListener implements View.OnClickListener {
    public final ItemClickSupport support;

    public ItemClickListener(ItemClickSupport support) {
        this.support = support;
    }

    @Override
    public void onClick(View v) {
        if (support.adapter != null) {
            RecyclerView.ViewHolder childViewHolder = support.recyclerView.getChildViewHolder(v);
            ItemClickSupport.ClickAdapter adapter = support.adapter;
            RecyclerView recyclerView = support.recyclerView;
            // The position indexes Start_Activity.videoItems directly, so that list must line up
            // with the adapter's rows.
            int position = childViewHolder.getAdapterPosition();


            // The adapter must be a StartActivityCallback, or this cast throws ClassCastException.
            Start_Activity.openPlayStore(((StartActivityCallback) adapter).activity, Start_Activity.videoItems.get(position).getAppName(), Start_Activity.videoItems.get(position).packageName);
        }


    }
}
