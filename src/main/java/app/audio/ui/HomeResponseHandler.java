/*
 * Parses a response whose only use is its boolean "success", which is stored as the fragment's
 * data-loaded flag; nothing else is read from the body.
 */
package app.audio.ui;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.valnedex.makemylyricalvideostatus.fragment.HomeFragment;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeResponseHandler extends JsonHttpResponseHandler {
    public final HomeFragment homeFragment;

    public HomeResponseHandler(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        try {
            JSONObject json = new JSONObject(String.valueOf(response));
            HomeFragment.setDataLoaded(homeFragment, json.getBoolean("success"));
            HomeFragment.isDataLoaded(homeFragment);


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A failed request runs no code here, so the data-loaded flag keeps its previous value.
     */
    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
    }
}
