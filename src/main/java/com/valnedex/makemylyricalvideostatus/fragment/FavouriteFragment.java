/*
 * Lists the effects saved in the local ORMLite database as a two-column grid, or shows an
 * empty-state view when there are none. The database helper is taken on first view creation and
 * released in onDestroy, so each get is paired with one release. Tapping an item first sends a
 * like request for its id to the server, with the reply handled by FavouriteResponseHandler, and
 * then asks MainActivity to play the effect's video. likeInProgress is a flag kept with static
 * accessors for outside code.
 */
package com.valnedex.makemylyricalvideostatus.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import app.audio.ui.FavouriteResponseHandler;
import app.database.EffectDatabaseHelper;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.BaseDaoImpl;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.valnedex.makemylyricalvideostatus.activity.MainActivity;
import com.valnedex.makemylyricalvideostatus.effect_list.Adapter.EffectList_Adapter;
import com.valnedex.makemylyricalvideostatus.effect_list.EffectList_Class;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Map;

import tikstatus.videotik.indiantik.R;

public class FavouriteFragment extends Fragment {
    public RecyclerView downloadedVideoRecyclerView;
    public RelativeLayout videoErrorView;
    public TextView emptyTitleText;
    public EffectList_Adapter adapter;
    public EffectDatabaseHelper databaseHelper = null;
    public ArrayList<EffectList_Class> effects = new ArrayList<>();
    public AsyncHttpClient httpClient = new AsyncHttpClient();
    /**
     * Starts false; within this class, only the static accessors below change or read it.
     */
    public boolean likeInProgress = false;

    public FavouriteFragment() {
        new ArrayList<>();
    }

    public static void setLikeInProgress(FavouriteFragment favouriteFragment, boolean likeInProgress) {
        favouriteFragment.likeInProgress = likeInProgress;
    }

    public static boolean getLikeInProgress(FavouriteFragment favouriteFragment) {
        return favouriteFragment.likeInProgress;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_favourite, container, false);
        ButterKnife.bind(this, view);
        this.emptyTitleText.setText(R.string.no_effects);
        try {
            // Clearing first keeps a recreated view from showing each saved effect twice.
            this.effects.clear();
            ArrayList<EffectList_Class> arrayList = effects;
            // Reuses a helper already held, so a second view creation does not take another
            // reference that onDestroy would release only once.
            if (this.databaseHelper == null) {
                this.databaseHelper = OpenHelperManager.getHelper(getContext(), EffectDatabaseHelper.class);
            }
            arrayList.addAll(((BaseDaoImpl<EffectList_Class, Integer>) this.databaseHelper.getEffectListDao()).queryForAll());
            if (this.effects.size() == 0) {
                this.videoErrorView.setVisibility(View.VISIBLE);
                this.downloadedVideoRecyclerView.setVisibility(View.GONE);
            } else {
                // Two spans, and 1 is the vertical orientation, so items flow in two columns that
                // scroll down.
                this.downloadedVideoRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, 1));
                adapter = new EffectList_Adapter(getContext(), effects, true);
                this.downloadedVideoRecyclerView.setAdapter(this.adapter);
                this.adapter.setOnItemClickListener((clickedView, position) -> {
                    // The position indexes effects, the same list the adapter was given. The host
                    // must be MainActivity or the cast throws.
                    FavouriteFragment.this.likeEffect(FavouriteFragment.this.effects.get(position).getId());
                    ((MainActivity) FavouriteFragment.this.getContext()).playVideo(FavouriteFragment.this.effects.get(position), FavouriteFragment.this.effects.get(position).getVedio_url());
                });
            }
        } catch (SQLException e) {
            // On a database error neither view's visibility is changed, so the layout's default
            // state stays.
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases only a helper this fragment took, then drops it so a second call releases
        // nothing.
        if (this.databaseHelper != null) {
            OpenHelperManager.releaseHelper();
            this.databaseHelper = null;
        }
    }

    /**
     * Sends the id as the U_id query parameter on a GET to the like endpoint under
     * HomeFragment.baseUrl. The request runs asynchronously, so this method returns at once.
     */
    private void likeEffect(int effectId) {
        RequestParams requestParams = new RequestParams((Map) null);
        this.httpClient.get(HomeFragment.baseUrl + "like?U_id=" + effectId, requestParams, new FavouriteResponseHandler(this));
        Boolean.valueOf(false);
    }
}
