package com.valnedex.makemylyricalvideostatus.effect_list.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.valnedex.makemylyricalvideostatus.effect_list.EffectList_Class;

import app.database.EffectDatabaseHelper;
import app.effect.ui.EffectItemClickListener;
import app.effect.ui.FavoriteClickListener;
import app.effect.ui.PopupMenuClickListener;

import java.sql.SQLException;
import java.util.List;

import tikstatus.videotik.indiantik.R;

/**
 * Grid of effects for the Home and Favourite pages. Favourites are kept in the "effectdir.db"
 * database and matched by name; in favourites-only mode an effect that is unmarked leaves the list,
 * and the row has no menu, since a report is sent for the Home list only.
 */
public class EffectList_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<EffectList_Class> effects;
    public boolean favoritesOnly;
    public ItemClickListener itemClickListener;
    public EffectAdapterListener adapterListener;
    public EffectDatabaseHelper databaseHelper = null;

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface EffectAdapterListener {
    }

    public class MyVieweHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public TextView name;
        public ImageButton favoriteBtn;
        public LottieAnimationView lottieAnimationView;
        public ImageButton menuButton;

        public MyVieweHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.iv_effect_thumbnail);
            name = view.findViewById(R.id.tv_effect_name);
            favoriteBtn = view.findViewById(R.id.ib_effect_favorite);
            lottieAnimationView = view.findViewById(R.id.lav_effect_favorite);
            menuButton = view.findViewById(R.id.ib_effect_menu);
        }
    }

    /**
     * Keeps the given list itself, so a caller that reorders it only needs to notify the adapter.
     */
    public EffectList_Adapter(Context context, List<EffectList_Class> effects, boolean favoritesOnly) {
        this.context = context;
        this.effects = effects;
        this.favoritesOnly = favoritesOnly;
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return effects.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyVieweHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_effect_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MyVieweHolder holder = (MyVieweHolder) viewHolder;
        EffectList_Class effect = effects.get(position);
        Glide.with(context).load(effect.getThumb_image()).into(holder.thumbnail);
        holder.name.setText(effect.getName());
        if (isFavorite(effect)) {
            holder.favoriteBtn.setImageResource(R.drawable.ic_action_heart_filled);
        } else {
            holder.favoriteBtn.setImageResource(R.drawable.ic_heart);
        }
        holder.lottieAnimationView.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(new EffectItemClickListener(this, position));
        holder.favoriteBtn.setOnClickListener(new FavoriteClickListener(this, position, holder));
        holder.menuButton.setVisibility(favoritesOnly ? View.GONE : View.VISIBLE);
        holder.menuButton.setOnClickListener(new PopupMenuClickListener(this, holder, position));
    }

    public final EffectDatabaseHelper getDatabaseHelper() {
        if (databaseHelper == null) {
            databaseHelper = OpenHelperManager.getHelper(context, EffectDatabaseHelper.class);
        }
        return databaseHelper;
    }

    /**
     * Matches by name; a database failure counts as not a favourite.
     */
    public boolean isFavorite(EffectList_Class effect) {
        try {
            return getDatabaseHelper().getEffectListDao().queryBuilder().where().eq("Name", new SelectArg(effect.getName())).countOf() > 0;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    public void addFavorite(EffectList_Class effect) throws SQLException {
        getDatabaseHelper().getEffectListDao().create(effect);
    }

    /**
     * Deletes every stored row with the effect's name; errors are logged, not thrown.
     */
    public void removeFavorite(EffectList_Class effect) {
        try {
            DeleteBuilder<EffectList_Class, Integer> builder = getDatabaseHelper().getEffectListDao().deleteBuilder();
            builder.where().eq("Name", new SelectArg(effect.getName()));
            builder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
