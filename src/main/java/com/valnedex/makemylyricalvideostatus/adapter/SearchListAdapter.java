/*
 * Binds a list of effects to cards, each showing a thumbnail, name, like count, time since
 * creation, and favourite and download state. Rows are read from filteredList, which getItemCount
 * also follows, and getFilter hands this adapter to a new SearchFilter. Favourite and download
 * state come from ORMLite tables reached through one lazily fetched database helper, and matches
 * are made by effect name, not ID. saveEffect and removeEffect add and delete favourite rows, and
 * sendLike reports a like to the server.
 */
package com.valnedex.makemylyricalvideostatus.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.valnedex.makemylyricalvideostatus.WrapContentDraweeView;
import com.valnedex.makemylyricalvideostatus.effect_list.EffectList_Class;
import com.valnedex.makemylyricalvideostatus.fragment.HomeFragment;
import com.valnedex.makemylyricalvideostatus.modalclass.DownloadClass;

import app.ui.click.FavouriteToggleListener;
import app.ui.click.SearchFilter;
import app.ui.click.SearchItemClickListener;
import app.ui.click.SearchResponseHandler;
import app.database.EffectDatabaseHelper;
import app.util.TimeAgoFormatter;

import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;

import tikstatus.videotik.indiantik.R;

public class SearchListAdapter extends RecyclerView.Adapter {

    public Context context;

    public List<EffectList_Class> effectList = new ArrayList<>();

    /**
     * Stays null until getDatabaseHelper first runs, so use that method rather than this field.
     */
    public EffectDatabaseHelper databaseHelper = null;

    public AsyncHttpClient httpClient = new AsyncHttpClient();

    /**
     * Shared across binds: each onBindViewHolder overwrites it, so it holds only the last bound
     * row's parsed creation time.
     */
    public Date parsedDate;

    public List<EffectList_Class> filteredList = new ArrayList<>();

    public boolean searchActive = false;

    public SearchListAdapter(Context context, List<EffectList_Class> list) {
        this.context = context;
        effectList = list;
        // Both fields point to the same list object, so until something reassigns filteredList,
        // changes to one show in the other.
        filteredList = effectList;
    }

    @Override
    public int getItemCount() {
        return filteredList.size();
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        int[] colors = context.getResources().getIntArray(R.array.androidcolors);
        // A color is drawn again on every bind, so a row that scrolls away and back can return in
        // a different color.
        int randomAndroidColor = colors[new Random().nextInt(colors.length)];
        myViewHolder.main_cardview.setCardBackgroundColor(randomAndroidColor);
        myViewHolder.bottom_relative.setBackgroundColor(randomAndroidColor);
        EffectList_Class effect = filteredList.get(position);
        Glide.with(context).load(effect.getThumb_image()).into(myViewHolder.effectImageView);
        myViewHolder.effectNameTextView.setText(effect.getName());
        myViewHolder.bottom_relative.setVisibility(View.VISIBLE);
        if (filteredList.get(position).getLikes() != null) {
            // Counts must parse as integers here, or NumberFormatException leaves this method; a
            // count under 1000 is shown as its raw string, for example "999".
            if (Integer.parseInt(filteredList.get(position).getLikes()) < 1000) {
                myViewHolder.Txt_View.setText(filteredList.get(position).getLikes());
            } else {
                // Larger counts are divided by 1000 and shown with one decimal, so "1500" becomes
                // "1.5 k" and "12345" becomes "12.3 k".
                double j = Double.parseDouble(filteredList.get(position).getLikes());
                double k = j / 1000;
                DecimalFormat twoDec = new DecimalFormat("0.0");
                String value = twoDec.format(k);
                myViewHolder.Txt_View.setText(value + " k");
            }
        }
        // The month may have one or two digits and the day has two, on a 24-hour clock; parsing
        // uses the device's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-M-dd HH:mm:ss");
        try {
            // If parsing fails, parsedDate is cleared and the row shows no time.
            parsedDate = sdf.parse(filteredList.get(position).getCreated_at());
        } catch (ParseException e) {
            e.printStackTrace();
            parsedDate = null;
        }
        TimeAgoFormatter timeAgoFormatter = new TimeAgoFormatter(context);
        // shift the parsed time by 5h30m before formatting
        String timeagostring = parsedDate == null ? "" : timeAgoFormatter.format(parsedDate.getTime() + 18000000L + 1800000L);
        myViewHolder.txt_date.setText(timeagostring);
        // Favourites are matched by name through isEffectSaved, which reads the whole favourites
        // table on every bind.
        boolean isSaveFavoriteEffect = isEffectSaved(effect);
        if (isSaveFavoriteEffect) {
            myViewHolder.favoriteBtn.setImageResource(R.drawable.ic_action_heart_filled);
        } else {
            myViewHolder.favoriteBtn.setImageResource(R.drawable.ic_heart);
            // Only the unsaved branch hides the animation, so a saved row keeps whatever
            // visibility the view already has.
            myViewHolder.lottieAnimationView.setVisibility(View.GONE);
        }
        List<DownloadClass> allDownloadedEffect;
        boolean isDownload = false;
        try {
            // Any downloaded row with this effect's name marks it downloaded. A row whose
            // comparison throws, such as one with a null name, is skipped, and a query failure
            // leaves the row shown as not downloaded.
            allDownloadedEffect = getDatabaseHelper().getDownloadDao().queryForAll();
            for (int i = 0; i < allDownloadedEffect.size(); i++) {
                try {
                    if (allDownloadedEffect.get(i).getName().equals(effect.getName())) {
                        isDownload = true;
                    }
                } catch (Exception e) {
                    e.toString();
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        if (isDownload) {
            myViewHolder.effectDownloadbtn.setImageResource(R.drawable.downloaded);
        } else {
            myViewHolder.effectDownloadbtn.setImageResource(R.drawable.undowload);
        }
        // Listeners are rebuilt on each bind and hold this effect, this holder and the position as
        // they were then.
        myViewHolder.favoriteBtn.setOnClickListener(new FavouriteToggleListener(this, effect, myViewHolder));
        myViewHolder.effectImageView.setOnClickListener(new SearchItemClickListener(this, position));
    }

    /**
     * Fires an asynchronous GET and returns at once; for id 42 the URL is HomeFragment.baseUrl
     * followed by like?U_id=42, and SearchResponseHandler receives the reply.
     */
    public void sendLike(int id) {
        RequestParams paramas = new RequestParams((Map) null);
        String url = HomeFragment.baseUrl + "like?U_id=" + id;
        httpClient.get(url, paramas, new SearchResponseHandler(this));
    }

    /**
     * This copies only the listed fields into a new row through the shared helper from
     * getDatabaseHelper, and SQL failures go to the caller.
     */
    public final void saveEffect(EffectList_Class effect) throws SQLException {
        Dao<EffectList_Class, Integer> effectListDao = getDatabaseHelper().getEffectListDao();
        EffectList_Class favoriteEffect = new EffectList_Class();
        favoriteEffect.setId(effect.getId());
        favoriteEffect.setName(effect.getName());
        favoriteEffect.setThumb_image(effect.getThumb_image());
        favoriteEffect.setVedio_url(effect.getVedio_url());
        favoriteEffect.setAsset_url(effect.getAsset_url());
        favoriteEffect.setWidth(effect.getWidth());
        favoriteEffect.setHeight(effect.getHeight());

        favoriteEffect.setLikes(effect.getLikes());

        favoriteEffect.setCreated_at(effect.getCreated_at());
        effectListDao.create(favoriteEffect);
    }


    /**
     * Deletes favourite rows whose name equals the effect's name. Unlike saveEffect, if the DAO
     * can't be obtained or any query or delete fails, the error is printed and the method returns
     * without throwing.
     */
    public final void removeEffect(EffectList_Class effect) {
        Dao<EffectList_Class, Integer> simpleDao;
        try {
            simpleDao = getDatabaseHelper().getEffectListDao();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        try {
            List<EffectList_Class> list = simpleDao.queryForAll();

            for (int i = 0; i < list.size(); i++) {
                DeleteBuilder<EffectList_Class, Integer> builder = simpleDao.deleteBuilder();
                builder.where().eq("name", effect.getName());
                builder.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the helper from OpenHelperManager on the first call and reuses the cached one
     * afterwards; every DAO access in this class goes through here.
     */
    public final EffectDatabaseHelper getDatabaseHelper() {
        if (databaseHelper == null) {
            databaseHelper = OpenHelperManager.getHelper(context, EffectDatabaseHelper.class);
        }
        return databaseHelper;
    }

    /**
     * Scans every favourite row for an equal name and returns true on any match. Rows whose
     * comparison throws are skipped, and a failure to get the DAO or run the query returns false.
     */
    public final boolean isEffectSaved(EffectList_Class effect) {
        Dao<EffectList_Class, Integer> simpleDao;
        try {
            simpleDao = getDatabaseHelper().getEffectListDao();
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
        List<EffectList_Class> allFavorites = null;
        try {
            allFavorites = simpleDao.queryForAll();
            boolean isFavorite = false;
            for (int i = 0; i < allFavorites.size(); i++) {
                try {
                    if (allFavorites.get(i).getName().equals(effect.getName())) {
                        isFavorite = true;
                    }
                } catch (Exception e) {
                }
            }
            return isFavorite;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Each call builds a new SearchFilter bound to this adapter.
     */
    public Filter getFilter() {
        return new SearchFilter(this);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_search_video_list, viewGroup, false));
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView Txt_View;

        public RelativeLayout bottom_relative;

        public ImageButton effectDownloadbtn;

        public WrapContentDraweeView effectImageView;

        public TextView effectNameTextView;

        public ImageButton favoriteBtn;

        public LottieAnimationView lottieAnimationView;

        public CardView main_cardview;

        public TextView txt_date;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
