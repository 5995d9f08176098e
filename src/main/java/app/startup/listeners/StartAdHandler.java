package app.startup.listeners;

import android.content.Intent;

import com.valnedex.makemylyricalvideostatus.Start_Activity;
import com.valnedex.makemylyricalvideostatus.activity.MainActivity;

import f.j.b.c.a.b_2;

/**
 * AdMob callback: only a() navigates; failure and the other events do nothing.
 */
public class StartAdHandler extends b_2 {
    public final Start_Activity activity;

    public StartAdHandler(Start_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int i) {

    }

    @Override
    public void a() {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
        // Starts loading the next interstitial after navigating, so a later show has one ready.
        Start_Activity.loadAdMobInterstitial(activity);
    }

    @Override
    public void d() {

    }
}
