/*
 * Handles the start button. It reads checkAdStartInter from the first entry of
 * EffectVideoApplication.adConfigs and, if that network's interstitial held by Start_Activity is
 * loaded, shows it; otherwise it opens MainActivity at once without animation. With a null or
 * empty config list, "off" or an unknown value, it opens MainActivity directly.
 */
package app.startup.listeners;

import android.content.Intent;
import android.view.View;

import com.valnedex.makemylyricalvideostatus.EffectVideoApplication;
import com.valnedex.makemylyricalvideostatus.Start_Activity;
import com.valnedex.makemylyricalvideostatus.activity.MainActivity;

/**
 * Click listener in Start_Activity that opens MainActivity.
 * Handles ad display logic for different ad networks (Admob, Facebook, Appnext).
 */
public class StartButtonClickListener implements View.OnClickListener {
    public final Start_Activity activity;
    
    public StartButtonClickListener(Start_Activity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        // The null and size checks let the button work before any ad configuration has arrived;
        // both cases open MainActivity.
        if (EffectVideoApplication.adConfigs != null && EffectVideoApplication.adConfigs.size() > 0) {
            // Matching ignores case, so "AdMob" or "ADMOB" also chooses this branch.
            if (EffectVideoApplication.adConfigs.get(0).checkAdStartInter.equalsIgnoreCase("admob")) {
                if (Start_Activity.getAdMobInterstitial(activity).isLoaded()) {
                    // When an ad is shown this method does not start MainActivity; any later move
                    // there is up to code outside this listener.
                    Start_Activity.getAdMobInterstitial(activity).show();
                } else {
                    Intent i = new Intent(activity, MainActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    activity.startActivity(i);
                }
            } else if (EffectVideoApplication.adConfigs.get(0).checkAdStartInter.equalsIgnoreCase("fb")) {
                // The Facebook interstitial may be null here, and then MainActivity opens just as
                // it does when the ad has not loaded.
                if (Start_Activity.getFbInterstitial(activity) != null && Start_Activity.getFbInterstitial(activity).isAdLoaded()) {
                    Start_Activity.getFbInterstitial(activity).show();
                } else {
                    Intent i = new Intent(activity, MainActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    activity.startActivity(i);
                }
            } else if (EffectVideoApplication.adConfigs.get(0).checkAdStartInter.equalsIgnoreCase("appnext")) {
                if (Start_Activity.getAppnextInterstitial(activity).isAdLoaded()) {
                    Start_Activity.getAppnextInterstitial(activity).showAd();
                } else {
                    Intent i = new Intent(activity, MainActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    activity.startActivity(i);
                }
            } else if (EffectVideoApplication.adConfigs.get(0).checkAdStartInter.equalsIgnoreCase("off")) {
                Intent i = new Intent(activity, MainActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.startActivity(i);
            } else {
                Intent i = new Intent(activity, MainActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.startActivity(i);
            }
        } else {
            Intent i = new Intent(activity, MainActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            activity.startActivity(i);
        }
    }
}
