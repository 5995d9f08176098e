/*
 * JSON response handler for responses whose body is a JSON array: it runs the base class's success
 * handling first, then logs the whole array at debug level with the class name as tag.
 */
package app.audio.ui;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.valnedex.makemylyricalvideostatus.fragment.DrawerFragment;

import cz.msebera.android.httpclient.Header;

import android.util.Log;

import org.json.JSONArray;

public class DrawerResponseHandler extends JsonHttpResponseHandler {
    public DrawerResponseHandler(DrawerFragment.DrawerCallback drawerCallback) {
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
        super.onSuccess(statusCode, headers, response);
        Log.d("DrawerResponseHandler", "onSuccess: " + response);
    }

}
