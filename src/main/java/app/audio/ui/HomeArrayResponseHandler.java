/*
 * JSON response handler for array responses that calls the base success handling and then logs the
 * full array at debug level, with the class name as tag.
 */
package app.audio.ui;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.valnedex.makemylyricalvideostatus.fragment.HomeFragment;

import cz.msebera.android.httpclient.Header;

import android.util.Log;

import org.json.JSONArray;

public class HomeArrayResponseHandler extends JsonHttpResponseHandler {

    public HomeArrayResponseHandler(HomeFragment.SendReportTask sendReportTask) {

    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
        super.onSuccess(statusCode, headers, response);
        Log.d("HomeArrayResponseHandler", "onSuccess: " + response);

    }

}
