/*
 * Handles a JSON HTTP response for the main screen. A successful JSON object reply has its integer
 * "success" field read, and the string failure overload does nothing.
 */
package app.listeners;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.valnedex.makemylyricalvideostatus.activity.MainActivity;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public class MainJsonResponseHandler extends JsonHttpResponseHandler {

    public final MainActivity activity;

    public MainJsonResponseHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        try {
            // A null response turns into the text "null", which does not parse as an object. That
            // case ends in the catch, as does a missing or non-numeric field.
            JSONObject res = new JSONObject(String.valueOf(response));
            // The "success" value is read but not acted on
            res.getInt("success");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
