/*
 * Opens the app's store page. It first tries a market link built from the package name and, if no
 * app can handle it, opens the web store page instead.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.valnedex.makemylyricalvideostatus.activity.MainActivity;

public class MainRateAppClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainRateAppClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | 524288);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            // The fallback intent uses the same package id but carries none of the flags added to
            // the first intent.
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }
}
