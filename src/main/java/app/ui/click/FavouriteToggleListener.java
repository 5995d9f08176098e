/*
 * Toggles one effect in or out of the saved favourites from a search row. It updates the row's
 * heart icon and animation view to match, then asks the adapter to remove or save the effect.
 */
package app.ui.click;

import android.view.View;

import com.valnedex.makemylyricalvideostatus.adapter.SearchListAdapter;
import com.valnedex.makemylyricalvideostatus.effect_list.EffectList_Class;

import tikstatus.videotik.indiantik.R;

public class FavouriteToggleListener implements View.OnClickListener {
    public final SearchListAdapter adapter;
    public final EffectList_Class elc;
    public final SearchListAdapter.MyViewHolder holder;
    public FavouriteToggleListener(SearchListAdapter adapter, EffectList_Class elc, SearchListAdapter.MyViewHolder holder) {
        this.adapter = adapter;
        this.elc = elc;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The saved state is read from the adapter at click time, not kept in the holder, so each
        // tap follows whatever the adapter currently stores.
        if (adapter.isEffectSaved(elc)) {
            holder.favoriteBtn.setImageResource(R.drawable.ic_heart);
            holder.lottieAnimationView.setVisibility(View.GONE);
            adapter.removeEffect(elc);
        } else {
            holder.lottieAnimationView.playAnimation();
            holder.lottieAnimationView.setVisibility(View.VISIBLE);
            holder.favoriteBtn.setImageResource(R.drawable.ic_action_heart_filled);
            try {
                adapter.saveEffect(elc);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
