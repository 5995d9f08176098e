package app.startup.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.valnedex.makemylyricalvideostatus.Start_Activity;

/**
 * Click listener that opens the app page in Google Play Store.
 */
public class RateAppListener implements View.OnClickListener {
    public final Start_Activity activity;
    
    public RateAppListener(Start_Activity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        // The store app's address first; the http Play page below is the fallback for a browser.
        Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            activity.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }
}
