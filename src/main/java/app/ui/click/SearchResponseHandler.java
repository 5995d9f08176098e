/*
 * Handles a JSON response for the search list by copying its "success" field into the adapter's
 * searchActive flag; failed requests change nothing.
 */
package app.ui.click;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.valnedex.makemylyricalvideostatus.adapter.SearchListAdapter;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchResponseHandler extends JsonHttpResponseHandler {
    public final SearchListAdapter adapter;
    public SearchResponseHandler(SearchListAdapter adapter) {
        super();
        this.adapter = adapter;
    }
    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        try {
            JSONObject jsonObject = new JSONObject(String.valueOf(response));
            // If "success" is missing or can't be read as a boolean, a JSONException is thrown and
            // only logged, so searchActive keeps its previous value.
            adapter.searchActive = jsonObject.getBoolean("success");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
    }
}
