/*
 * Turns the category response into the home screen's horizontal category row. onSuccess parses the
 * body and records its "success" flag on the fragment. Only when that flag is true does it
 * deserialise the JSON into a CategoryList with Gson, fill the fragment's categoryNames with
 * rewritten icon paths, build and animate a CategoryAdapter, attach a CategoryItemClickListener
 * and load frames for the first category. On failure the server's response text is shown in a long
 * toast.
 */
package app.audio.ui;

import android.annotation.SuppressLint;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.valnedex.makemylyricalvideostatus.fragment.HomeFragment;

import cz.msebera.android.httpclient.Header;

import app.category.model.CategoryList;
import app.category.adapter.CategoryAdapter;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeCategoryResponseHandler extends JsonHttpResponseHandler {

    public final HomeFragment homeFragment;


    public HomeCategoryResponseHandler(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        Toast.makeText(homeFragment.getContext(), responseString, Toast.LENGTH_LONG).show();
    }

    @Override
    @SuppressLint({"WrongConstant"})
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

        try {
            // The response is serialised and parsed again, so json is a separate object from the
            // one passed in by the client.
            JSONObject json = new JSONObject(String.valueOf(response));

            HomeFragment.setDataLoaded(homeFragment, json.getBoolean("success"));
            boolean dataLoaded = HomeFragment.isDataLoaded(homeFragment);

            if (dataLoaded) {


                CategoryList categoryList = new Gson().fromJson(json.toString(), CategoryList.class);
                homeFragment.Cat_Recyclerview.setLayoutManager(new LinearLayoutManager(homeFragment.getContext(), LinearLayoutManager.HORIZONTAL, false));


                // Entries are appended to categoryNames, one per item in list order, and the list
                // is not cleared here.
                for (int i = 0; i < categoryList.items.size(); i++) {
                    String url = categoryList.items.get(i).icon;
                    String message = "onSuccess: " + categoryList.items.get(i).name;
                    // insert "_" before the file name to get the alternate image path
                    String prefixedUrl = url.substring(0, url.lastIndexOf("/")) + "/_" + url.substring(url.lastIndexOf("/") + 1);

                    // Example: an icon path a/b/c.png becomes a/b/_c.png. Each icon needs at least
                    // one '/', because lastIndexOf returns -1 otherwise and substring(0, -1)
                    // throws.
                    homeFragment.categoryNames.add(prefixedUrl);
                }

                HomeFragment.setCategoryAdapter(homeFragment, new CategoryAdapter(homeFragment.getContext(), categoryList.items, homeFragment.categoryNames));
                homeFragment.runCategoryLayoutAnimation(homeFragment.Cat_Recyclerview, 0);
                HomeFragment.getCategoryAdapter(homeFragment).notifyDataSetChanged();
                HomeFragment.getCategoryAdapter(homeFragment).listener = new CategoryItemClickListener(this, categoryList);
                // The list needs at least one item: get(0) on an empty list throws
                // IndexOutOfBoundsException, which the JSONException catch does not handle.
                homeFragment.loadFrames(categoryList.items.get(0).name);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
