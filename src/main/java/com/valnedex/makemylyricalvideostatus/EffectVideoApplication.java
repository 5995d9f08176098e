/*
 * Application subclass that records the application context at start, installs MultiDex and
 * initialises ContextHolder. It fetches a list of promoted apps by posting the package name to a
 * remote ad service, handing itself to AppListHandler. Ad state lives in this class so other
 * classes can share it: static lists for items and configurations, plus instance fields for the
 * current ad. Other classes reach that state through public fields and static accessors that take
 * the application instance.
 */
package com.valnedex.makemylyricalvideostatus;

import app.util.AppConstants;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import androidx.multidex.MultiDex;

import app.core.context.ContextHolder;
import app.startup.listeners.AdConfig;
import app.startup.listeners.AppListHandler;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.Map;

public class EffectVideoApplication extends Application {

    public static Context appContext;
    public AsyncHttpClient httpClient = new AsyncHttpClient();

    public static int adPosition, adCategory, adRetryCount;
    /**
     * Shared by every user of the class. loadAds empties it before each request.
     */
    public static ArrayList<AdItem> adItems = new ArrayList<>();
    public String adTitle, adLink, adImageUrl, adButtonText, adUnitId;
    public AdListener adListener;
    public int adIndex;
    /**
     * Splash_Screen reads element 0 of this list for its interstitial IDs, so it must hold an
     * entry before those loads run.
     */
    public static ArrayList<AdConfig> adConfigs = new ArrayList<>();

    public static class AdItem {
        public String adName = "";
        public String packageName = "";
        public String appIcon = "";

        public String getAppName() {
            return adName;
        }
    }

    public interface AdListener {
        void onAdFailed();

        void proceedToMain();
    }

    public EffectVideoApplication() {
        new AsyncHttpClient();
    }

    public static int getAdIndex(EffectVideoApplication application) {
        return application.adIndex;
    }

    public static AdListener getAdListener(EffectVideoApplication application) {
        return application.adListener;
    }

    /**
     * Returns the value it stored, so the assignment can be used inside an expression.
     */
    public static int setAdIndex(EffectVideoApplication application, int adIndex) {
        application.adIndex = adIndex;
        return adIndex;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Stays null until onCreate runs, so static readers that run earlier see no context.
        appContext = getApplicationContext();
        MultiDex.install(this);
        ContextHolder.getInstance(this);
    }

    public void loadAds() {
        // Clearing first keeps items from an earlier response from mixing with the new result.
        adItems.clear();
        RequestParams requestParams = new RequestParams((Map) null);
        requestParams.put("packagename", getApplicationContext().getPackageName());
        // The handler gets this application, so it can reach the listener and the shared ad fields
        // when the response arrives.
        httpClient.post(AppConstants.url("http://ads-server.example/localadservice/get6ads.php"), requestParams, new AppListHandler(this));
    }

    public void setAdListenerAndLoad(AdListener adListener) {
        // The listener is stored before the request starts, so it is already in place when the
        // response handler runs.
        this.adListener = adListener;
        loadAds();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        MultiDex.install(this);
    }
}
