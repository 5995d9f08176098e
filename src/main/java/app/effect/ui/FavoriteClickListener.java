/*
 * Toggles the favorite state of the effect at a fixed row. A favorite gets the outline heart, its
 * animation is hidden and it is removed from favorites. In the favorites-only list the row itself
 * is also dropped. A non-favorite plays the animation, gets the filled heart and is added.
 */
package app.effect.ui;

import android.view.View;

import com.valnedex.makemylyricalvideostatus.effect_list.Adapter.EffectList_Adapter;

import tikstatus.videotik.indiantik.R;

public class FavoriteClickListener implements View.OnClickListener {
    public final EffectList_Adapter adapter;
    public final EffectList_Adapter.MyVieweHolder holder;
    public final int position;

    public FavoriteClickListener(EffectList_Adapter effectList_Adapter, int i, EffectList_Adapter.MyVieweHolder myVieweHolder) {
        this.adapter = effectList_Adapter;
        this.position = i;
        this.holder = myVieweHolder;
    }

    @Override
    public void onClick(View view) {
        // The effect is looked up again on each tap, using the position fixed at construction.
        if (this.adapter.isFavorite(this.adapter.effects.get(this.position))) {
            this.holder.favoriteBtn.setImageResource(R.drawable.ic_heart);
            // 8 is View.GONE.
            this.holder.lottieAnimationView.setVisibility(8);
            this.adapter.removeFavorite(this.adapter.effects.get(this.position));
            if (this.adapter.favoritesOnly) {
                // Removing the row shifts later rows up by one, and notifyDataSetChanged rebinds
                // them all.
                this.adapter.effects.remove(this.position);
                this.adapter.notifyDataSetChanged();
                if (this.adapter.effects.size() == 0) {
                }
                return;
            }
            return;
        }
        this.holder.lottieAnimationView.playAnimation();
        // 0 is View.VISIBLE. The animation starts at the same moment the view is shown.
        this.holder.lottieAnimationView.setVisibility(0);
        this.holder.favoriteBtn.setImageResource(R.drawable.ic_action_heart_filled);
        try {
            // A failure in addFavorite is only logged, so the filled heart stays shown even if
            // nothing was stored.
            this.adapter.addFavorite(this.adapter.effects.get(this.position));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
