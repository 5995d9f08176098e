/*
 * Handles the JSON reply to a favourite request: the response's boolean "success" becomes the
 * fragment's like-in-progress flag through setLikeInProgress. A reply without a boolean "success"
 * raises JSONException, which is printed, and the flag keeps its previous value.
 */
package app.audio.ui;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.valnedex.makemylyricalvideostatus.fragment.FavouriteFragment;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public class FavouriteResponseHandler extends JsonHttpResponseHandler {

    public final FavouriteFragment favouriteFragment;
    public FavouriteResponseHandler(FavouriteFragment favouriteFragment) {
        this.favouriteFragment = favouriteFragment;

    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

        try {
            JSONObject json = new JSONObject(String.valueOf(response));
            boolean success = json.getBoolean("success");
            FavouriteFragment.setLikeInProgress(favouriteFragment, success);
            FavouriteFragment.getLikeInProgress(favouriteFragment);
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
    }

    /**
     * The failure callback runs no code, so a failed request leaves the like-in-progress flag as
     * it was.
     */
    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

    }

}
