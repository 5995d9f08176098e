package app.startup.listeners;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.valnedex.makemylyricalvideostatus.EffectVideoApplication;
import com.valnedex.makemylyricalvideostatus.Splash_Screen;
import com.valnedex.makemylyricalvideostatus.Start_Activity;
import com.valnedex.makemylyricalvideostatus.activity.MainActivity;

import f.j.b.c.a.b_2;

/**
 * AdMob splash listener: failure and close both pick the next screen from the first config.
 */
public class SplashAdListener extends b_2 {
    public final Splash_Screen screen;

    public SplashAdListener(Splash_Screen splashScreen) {
        screen = splashScreen;
    }

    @Override
    public void c() {

    }

    @Override
    public void e() {

    }

    @Override
    public void a(int i) {
        // Throws when adConfigs is empty.
        if (EffectVideoApplication.adConfigs.get(0).status.equalsIgnoreCase("on")) {
            Intent intent = new Intent(screen, Start_Activity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            screen.startActivity(intent);
            screen.finish();
        } else if (EffectVideoApplication.adConfigs.get(0).status.equalsIgnoreCase("off")) {
            Intent intent2 = new Intent(screen, MainActivity.class);
            intent2.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            screen.startActivity(intent2);
        }


    }

    @Override
    public void d() {
        screen.adContainer.setVisibility(View.VISIBLE);
        // Shows the overlay for 2000 ms before the ad appears.
        new Handler().postDelayed(new HideProgressTask(this), 2000);

    }

    @Override
    public void a() {
        // Same routing as a(int), so both failure and close leave the splash the same way.
        if (EffectVideoApplication.adConfigs.get(0).status.equalsIgnoreCase("on")) {
            Intent intent = new Intent(screen, Start_Activity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            screen.startActivity(intent);
            screen.finish();
        } else if (EffectVideoApplication.adConfigs.get(0).status.equalsIgnoreCase("off")) {
            Intent intent2 = new Intent(screen, MainActivity.class);
            intent2.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            screen.startActivity(intent2);
        }


    }
}
