/*
 * Turns the effect response into the home screen's effect grid. onSuccess records the response's
 * "success" flag on the fragment. When the flag is true, it stores the Gson-parsed EffectList in
 * the static HomeFragment.effectData, where VideoChooseClickListener also reads it. It may then
 * open the preview dialog, set up a two-column staggered grid, build and animate an
 * EffectList_Adapter, and install the item click handler and an adapter listener. On failure the
 * response text is shown in a long toast.
 */
package app.audio.ui;

import android.widget.Toast;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.valnedex.makemylyricalvideostatus.activity.MainActivity;
import com.valnedex.makemylyricalvideostatus.effect_list.Adapter.EffectList_Adapter;
import com.valnedex.makemylyricalvideostatus.fragment.HomeFragment;

import cz.msebera.android.httpclient.Header;

import app.effect.model.EffectList;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeEffectResponseHandler extends JsonHttpResponseHandler {

    public final HomeFragment homeFragment;

    public HomeEffectResponseHandler(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        Toast.makeText(homeFragment.getContext(), responseString, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

        try {
            JSONObject json = new JSONObject(String.valueOf(response));

            HomeFragment.setDataLoaded(homeFragment, json.getBoolean("success"));
            boolean dataLoaded = HomeFragment.isDataLoaded(homeFragment);

            if (dataLoaded) {

                HomeFragment.effectData = new Gson().fromJson(json.toString(), EffectList.class);


                try {
                    // The preview dialog is shown for every theme id other than 1900, and the grid
                    // setup below runs in either case.
                    if (HomeFragment.getThemeId(homeFragment) != 1900) {
                        homeFragment.showPreviewDialog();
                    }

                    // The grid uses two spans with orientation 1 (vertical). Moving items between
                    // spans lets the grid close gaps left by items of different heights.
                    StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, 1);
                    staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
                    homeFragment.Effect_Recyclerview.setLayoutManager(staggeredGridLayoutManager);

                    HomeFragment.setEffectAdapter(homeFragment, new EffectList_Adapter(homeFragment.getContext(), HomeFragment.effectData.items, false));
                    homeFragment.runEffectLayoutAnimation(homeFragment.Effect_Recyclerview, 0);
                    // This runs later, on each tap, outside the surrounding try. It records the
                    // tapped position in selectedIndex, sends a like for the item's id and plays
                    // the item's video through the host. The host must be a MainActivity, or the
                    // cast throws ClassCastException.
                    HomeFragment.getEffectAdapter(homeFragment).itemClickListener = (view, position) -> {
                        StringBuilder idText = new StringBuilder();
                        String prefix = "";
                        idText.append(prefix);
                        idText.append(HomeFragment.effectData.items.get(position).getId());
                        homeFragment.selectedIndex = position;

                        homeFragment.sendLike(HomeFragment.effectData.items.get(position).getId());
                        Boolean isSaved = false;

                        ((MainActivity) homeFragment.getContext()).playVideo(HomeFragment.effectData.items.get(position), HomeFragment.effectData.items.get(position).getVedio_url());
                    };
                    HomeFragment.getEffectAdapter(homeFragment).adapterListener = new HomeEffectClickListener(this);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
