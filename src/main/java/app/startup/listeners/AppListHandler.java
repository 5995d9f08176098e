/*
 * Handles the JSON reply of an HTTP request. When "success" is 1, it walks the "data" array and
 * copies each row whose "livenow" is 1 into the application's ad fields. It then appends an AdItem
 * to the shared EffectVideoApplication.adItems list and tells the registered listener to proceed
 * to main. Every failure path calls onAdFailed on the listener instead, when one is set: an HTTP
 * failure, any other success value, or a JSON error.
 */
package app.startup.listeners;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.valnedex.makemylyricalvideostatus.EffectVideoApplication;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppListHandler extends JsonHttpResponseHandler {
    public final EffectVideoApplication application;

    public AppListHandler(EffectVideoApplication application) {
        this.application = application;
    }

    @Override
    public void onFailure(int i, Header[] headers, String response, Throwable throwable) {
        // Each use of the listener is guarded by a null check, so with no listener registered a
        // failure produces no callback at all.
        if (EffectVideoApplication.getAdListener(application) != null) {
            ((StartAdCallback) EffectVideoApplication.getAdListener(application)).onAdFailed();
        }

    }

    @Override
    public void onRetry(int i) {
        super.onRetry(i);
    }

    @Override
    public void onSuccess(int i, Header[] headers, JSONObject response) {
        try {
            // The response is re-parsed from its string form. getInt throws JSONException when
            // "success" is missing or not numeric, which lands in the catch below.
            JSONObject root = new JSONObject(String.valueOf(response));
            EffectVideoApplication.setAdIndex(application, root.getInt("success"));
            // Any value other than 1, such as 0, ends handling here without reading "data" or
            // calling proceedToMain.
            if (EffectVideoApplication.getAdIndex(application) != 1) {
                if (EffectVideoApplication.getAdListener(application) != null) {
                    EffectVideoApplication.getAdListener(application).onAdFailed();
                }
                return;
            }

            JSONArray data = root.getJSONArray("data");
            for (int index = 0; index < data.length(); index++) {
                JSONObject item = data.getJSONObject(index);

                // Only rows with livenow 1 replace the stored fields and add an item; any other
                // row is skipped.
                EffectVideoApplication.adRetryCount = item.getInt("livenow");
                if (EffectVideoApplication.adRetryCount == 1) {
                    application.adButtonText = item.getString("app_name");
                    application.adLink = item.getString("package_name");
                    application.adUnitId = item.getString("app_icon");
                    application.adTitle = item.getString("privacypolicy");
                    application.adImageUrl = item.getString("moreapps");
                }
                // The AdItem takes its values from the application fields set just above, so it
                // mirrors the current live row's name, package and icon. After the loop,
                // adRetryCount holds the last row's livenow value.
                if (EffectVideoApplication.adRetryCount != 1) continue;
                // One item is added per live row; loadAds clears the list before each request.
                EffectVideoApplication.AdItem adItem = new EffectVideoApplication.AdItem();
                adItem.adName = application.adButtonText;
                adItem.packageName = application.adLink;
                adItem.appIcon = application.adUnitId;
                EffectVideoApplication.adItems.add(adItem);
            }
            // This is reached after every row is read, even when no row was live and nothing was
            // added in this call.
            if (EffectVideoApplication.getAdListener(application) != null) {
                ((StartAdCallback) EffectVideoApplication.getAdListener(application)).proceedToMain();
            }
        } catch (JSONException e) {
            // A missing key in any row aborts the loop. Items already added to adItems stay there.
            e.printStackTrace();
            if (EffectVideoApplication.getAdListener(application) != null) {
                ((StartAdCallback) EffectVideoApplication.getAdListener(application)).onAdFailed();
            }
        }

    }

    @Override
    public void onFailure(int i, Header[] headers, Throwable throwable, JSONObject response) {
        // The parent handler runs first, then failure is reported the same way as in the
        // string-response overload.
        super.onFailure(i, headers, throwable, response);
        if (EffectVideoApplication.getAdListener(application) != null) {
            ((StartAdCallback) EffectVideoApplication.getAdListener(application)).onAdFailed();
        }
    }
}
