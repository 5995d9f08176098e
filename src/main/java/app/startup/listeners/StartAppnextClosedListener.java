/*
 * When an Appnext interstitial shown from Start_Activity closes, opens MainActivity without
 * animation and calls loadAd on the activity's Appnext interstitial so the next ad can load.
 * Start_Activity stays on the back stack.
 */
package app.startup.listeners;

import android.content.Intent;

import com.appnext.core.callbacks.OnAdClosed;
import com.valnedex.makemylyricalvideostatus.Start_Activity;
import com.valnedex.makemylyricalvideostatus.activity.MainActivity;

public class StartAppnextClosedListener implements OnAdClosed {
    public final Start_Activity activity;

    public StartAppnextClosedListener(Start_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
        Start_Activity.getAppnextInterstitial(activity).loadAd();
    }
}
