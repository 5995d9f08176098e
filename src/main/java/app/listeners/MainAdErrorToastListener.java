/*
 * Shows the numeric error code of a Google ad that failed to load as a short toast, built with the
 * application context. Concatenation turns code 3 into the text "3".
 */
package app.listeners;

import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.valnedex.makemylyricalvideostatus.activity.MainActivity;

public class MainAdErrorToastListener extends AdListener {

    public final MainActivity activity;

    public MainAdErrorToastListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        Toast.makeText(activity.getApplicationContext(), "" + i, Toast.LENGTH_SHORT).show();
    }
}
