/*
 * AdMob listener used from Start_Activity. Only load failures act here; every other event keeps
 * AdListener's default behavior.
 */
package app.startup.listeners;

import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.valnedex.makemylyricalvideostatus.Start_Activity;

/**
 * Shows the error code passed to onAdFailedToLoad(int) as a short toast.
 */
public class StartToastListener extends AdListener {
    public final Start_Activity activity;

    public StartToastListener(Start_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        Context applicationContext = activity.getApplicationContext();
        final int code = i;
        // The duration 0 is Toast.LENGTH_SHORT. Appending "" turns the code into text, so error
        // code 3 shows "3".
        Toast.makeText(applicationContext, code + "", 0).show();

    }
}
