/*
 * Launch screen that waits for storage access and then requests ad configuration from a server,
 * while starting a four-second one-shot timer. The response handler and the timeout task both
 * receive this activity. Facebook, AdMob or Appnext interstitials are loaded on demand through the
 * static trigger methods, with listener classes given this activity. Each loader takes its IDs
 * from element 0 of EffectVideoApplication.adConfigs. If Appnext setup throws, the checkLocalAd
 * setting decides whether Start_Activity or MainActivity is opened next.
 */
package com.valnedex.makemylyricalvideostatus;

import app.util.AppConstants;
import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.startup.listeners.AdConfigResponseHandler;
import app.startup.listeners.SplashAdListener;
import app.startup.listeners.SplashAppnextClickedListener;
import app.startup.listeners.SplashAppnextClosedListener;
import app.startup.listeners.SplashAppnextErrorListener;
import app.startup.listeners.SplashAppnextLoadedListener;
import app.startup.listeners.SplashAppnextOpenedListener;
import app.startup.listeners.SplashInterstitialListener;
import app.startup.listeners.SplashTimeoutTask;

import com.appnext.ads.interstitial.Interstitial;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.valnedex.makemylyricalvideostatus.activity.MainActivity;

import java.util.Map;
import java.util.Timer;

import tikstatus.videotik.indiantik.R;

public class Splash_Screen extends AppCompatActivity {
    /**
     * Kept in a field so classes outside this one can reach the running timer through getAdTimer.
     */
    public Timer adTimer;
    public com.facebook.ads.InterstitialAd facebookInterstitial;
    public com.google.android.gms.ads.InterstitialAd admobInterstitial;
    public Interstitial appnextInterstitial;
    public AsyncHttpClient httpClient = new AsyncHttpClient();

    public boolean adLoading;
    public LinearLayout adContainer;
    public Context context;
    public Activity activity;
    public int successFlag = 0;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Request code 1 matches the permission request made in onCreate.
        if (requestCode == 1) {
            // Both storage permissions must be granted for the config request and timer to start.
            // Otherwise the splash finishes without loading anything.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                requestAdConfig();
                scheduleAdTimer();
            } else {
                finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        setContentView(R.layout.activity_splace__screen);
        adContainer = findViewById(R.id.showingAd);
        context = Splash_Screen.this;
        activity = Splash_Screen.this;
        adLoading = false;

        try {

            // On API level 21 and lower no runtime prompt is shown, and loading starts at once.
            if (Build.VERSION.SDK_INT > 21) {
                int permWExtStorage = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                int permRExtStorage = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);

                // Either storage permission being granted is enough to skip the prompt.
                boolean permGranted = permWExtStorage == PackageManager.PERMISSION_GRANTED || permRExtStorage == PackageManager.PERMISSION_GRANTED;

                if (!permGranted) {
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                } else {
                    requestAdConfig();
                    scheduleAdTimer();
                }
            } else {
                requestAdConfig();
                scheduleAdTimer();
            }
        } catch (Exception e) {
        }
    }

    /**
     * These static wrappers let listener and handler classes outside this activity start loads and
     * read the ad objects.
     */
    public static void triggerFacebook(Splash_Screen splash_screen) {
        splash_screen.loadFacebookInterstitial();
    }

    public static InterstitialAd getFacebookInterstitial(Splash_Screen splash_screen) {
        return splash_screen.facebookInterstitial;
    }

    public static void triggerAdmob(Splash_Screen splash_screen) {
        splash_screen.loadAdmobInterstitial();
    }

    public static void triggerAppnext(Splash_Screen splash_screen) {
        splash_screen.loadAppnextInterstitial();
    }

    public static Interstitial getAppnextInterstitial(Splash_Screen splash_screen) {
        return splash_screen.appnextInterstitial;
    }

    public static Timer getAdTimer(Splash_Screen splash_screen) {
        return splash_screen.adTimer;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reset on every resume as well as in onCreate, so the flag starts false each time the
        // screen returns to the foreground.
        adLoading = false;
    }

    public final void loadFacebookInterstitial() {
        // The get(0) call sits outside the try block. With an empty adConfigs list it throws out
        // of this method instead of being swallowed.
        facebookInterstitial = new InterstitialAd(getApplicationContext(), EffectVideoApplication.adConfigs.get(0).fbInter1);
        try {
            facebookInterstitial.setAdListener(new SplashInterstitialListener(this));
            facebookInterstitial.loadAd();
        } catch (Exception e) {
        }
    }

    public final void loadAdmobInterstitial() {
        try {
            // Initialises the ads SDK with the configured app ID on every call, before building
            // the interstitial.
            MobileAds.initialize(this, EffectVideoApplication.adConfigs.get(0).admobAppId);
            admobInterstitial = new com.google.android.gms.ads.InterstitialAd(getApplicationContext());
            admobInterstitial.setAdUnitId(EffectVideoApplication.adConfigs.get(0).admobInterId);
            AdRequest adRequest = new AdRequest.Builder().build();
            admobInterstitial.loadAd(adRequest);
            admobInterstitial.setAdListener(new SplashAdListener(this));
        } catch (Exception e) {
        }
    }

    public final void requestAdConfig() {
        RequestParams requestParams = new RequestParams((Map) null);
        requestParams.put("packagename", getPackageName());
        // The response handler receives this activity, so it can act on the screen and its trigger
        // methods when the reply arrives.
        httpClient.post(AppConstants.url("http://ads-server.example/adservice/get_chitrakas.php"), requestParams, new AdConfigResponseHandler(this));
    }

    public final void loadAppnextInterstitial() {
        try {
            // Creation, loading and callback setup are all inside the try block, so any exception
            // thrown here reaches the navigation fallback below.
            appnextInterstitial = new Interstitial(this, EffectVideoApplication.adConfigs.get(0).appnextInterId);
            appnextInterstitial.loadAd();
            appnextInterstitial.setOnAdLoadedCallback(new SplashAppnextLoadedListener(this));
            appnextInterstitial.setOnAdOpenedCallback(new SplashAppnextOpenedListener(this));
            appnextInterstitial.setOnAdClickedCallback(new SplashAppnextClickedListener(this));
            appnextInterstitial.setOnAdClosedCallback(new SplashAppnextClosedListener(this));
            appnextInterstitial.setOnAdErrorCallback(new SplashAppnextErrorListener(this));
        } catch (Exception e) {
            e.printStackTrace();
            // The comparison ignores case. Values other than "on" or "off" open no next screen and
            // leave the splash showing.
            if (EffectVideoApplication.adConfigs.get(0).checkLocalAd.equalsIgnoreCase("on")) {
                Intent intent = new Intent(Splash_Screen.this, Start_Activity.class);
                // The next screen opens without a transition, and finish removes the splash so
                // Back does not return to it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
                finish();
            } else if (EffectVideoApplication.adConfigs.get(0).checkLocalAd.equalsIgnoreCase("off")) {
                Intent intent = new Intent(Splash_Screen.this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
                finish();
            }
        }
    }

    public void scheduleAdTimer() {
        SplashTimeoutTask timeoutTask = new SplashTimeoutTask(this);
        adTimer = new Timer();
        // Runs once after 4 * 1000 = 4000 ms, on the Timer's own background thread rather than the
        // UI thread.
        adTimer.schedule(timeoutTask, 4 * 1000);
    }

}
