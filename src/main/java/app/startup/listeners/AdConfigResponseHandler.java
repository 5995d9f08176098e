/*
 * Parses the ad-configuration JSON from an async HTTP request made for the splash screen. It
 * appends one AdConfig per "data" entry to the shared static EffectVideoApplication.adConfigs
 * list, then picks the splash's next step from the first entry's checkAdSplashInter value. For
 * "admob", "fb" or "appnext" it stops the splash timer and asks Splash_Screen to load that
 * network's ad; for "off" or any other value it stops the timer and goes straight to
 * Start_Activity. Splash_Screen.adLoading, which SplashTimeoutTask sets when the timer fires
 * first, keeps the two paths from navigating twice.
 */
package app.startup.listeners;

import android.content.Intent;
import android.util.Log;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.valnedex.makemylyricalvideostatus.EffectVideoApplication;
import com.valnedex.makemylyricalvideostatus.Splash_Screen;
import com.valnedex.makemylyricalvideostatus.Start_Activity;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handler for parsing ad configuration JSON responses.
 */
public class AdConfigResponseHandler extends JsonHttpResponseHandler {
    /**
     * The splash activity whose flag fields, timer and trigger methods this response drives; it is
     * also the Context for the Intent to Start_Activity.
     */
    public final Splash_Screen splashScreen;
    
    public AdConfigResponseHandler(Splash_Screen splashScreen) {
        this.splashScreen = splashScreen;
    }
    
    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        JSONArray jSONArray;
        try {
            // The response is parsed again from its string form, giving a separate object with the
            // same content.
            JSONObject jSONObject = new JSONObject(String.valueOf(response));
            // The "success" flag is stored; any value other than 1 skips all
            // parsing and navigation, leaving the splash screen waiting on its timer.
            splashScreen.successFlag = jSONObject.getInt("success");
            if (splashScreen.successFlag == 1) {
                // getJSONArray throws JSONException if "data" is absent or is not an array, which
                // lands in the catch below and ends processing.
                jSONArray = jSONObject.getJSONArray("data");
                for (int i = 0; i < jSONArray.length(); i++) {
                    JSONObject object = jSONArray.getJSONObject(i);
                    Log.i("ARRAY : ", "" + object);
                    // Every key is read with getString, so an entry missing any one of them
                    // throws. Entries added before the failing one stay in the list, and no splash
                    // decision is made.
                    String check_localad = object.getString("check_localad");
                    String check_ad_splash = object.getString("check_ad_splash_inter");
                    String check_ad_start = object.getString("check_ad_start_inter");
                    String check_ad_base = object.getString("check_ad_baseactivity_inter");
                    String check_ad_save = object.getString("check_ad_saveactivity_inter");
                    String check_ad_videoplay_banner = object.getString("check_ad_videoplayactivity_banner");
                    String check_ad_home_banner = object.getString("check_ad_homefragment_banner");
                    String check_ad_mycreation_banner = object.getString("check_ad_mycreation_banner");
                    String check_ad_start_native = object.getString("check_ad_start_native");
                    String check_ad_video_native = object.getString("check_ad_video_creating_native");
                    String check_ad_exite_native = object.getString("check_ad_exitedailog_native");
                    String admob_appid = object.getString("admob_appid");
                    String admob_interid = object.getString("admob_interid");
                    String admob_bannerid = object.getString("admob_bannerid");
                    String admob_natidid = object.getString("admob_nativeid");
                    String appnext_interid = object.getString("appnext_interid");
                    String appnext_nativeid = object.getString("appnext_nativeid");
                    String appnext_bannerid = object.getString("appnext_bannerid");
                    String fbinter1 = object.getString("fbinter1");
                    String fbinter2 = object.getString("fbinter2");
                    String fbinter3 = object.getString("fbinter3");
                    String fbinter4 = object.getString("fbinter4");
                    String fbnative_banner1 = object.getString("fbnative_banner1");
                    String fbnative_banner2 = object.getString("fbnative_banner2");
                    String fbnative_banner3 = object.getString("fbnative_banner3");
                    String fbnative1 = object.getString("fbnative1");
                    String fbnative2 = object.getString("fbnative2");
                    String fbnative3 = object.getString("fbnative3");
                    AdConfig model = new AdConfig();
                    model.checkLocalAd = check_localad;
                    model.checkAdSplashInter = check_ad_splash;
                    model.checkAdStartInter = check_ad_start;
                    model.checkAdBaseactivityInter = check_ad_base;
                    model.checkAdSaveactivityInter = check_ad_save;
                    model.checkAdVideoplayactivityBanner = check_ad_videoplay_banner;
                    model.checkAdHomefragmentBanner = check_ad_home_banner;
                    model.checkAdMycreationBanner = check_ad_mycreation_banner;
                    model.checkAdVideoCreatingNative = check_ad_video_native;
                    model.checkAdStartNative = check_ad_start_native;
                    model.checkAdExitedailogNative = check_ad_exite_native;
                    model.admobAppId = admob_appid;
                    model.admobInterId = admob_interid;
                    model.admobBannerId = admob_bannerid;
                    model.admobNativeId = admob_natidid;
                    model.appnextInterId = appnext_interid;
                    model.appnextNativeId = appnext_nativeid;
                    model.appnextBannerId = appnext_bannerid;
                    model.fbInter1 = fbinter1;
                    model.fbInter2 = fbinter2;
                    model.fbInter3 = fbinter3;
                    model.fbInter4 = fbinter4;
                    model.fbNativeBanner1 = fbnative_banner1;
                    model.fbNativeBanner2 = fbnative_banner2;
                    model.fbNativeBanner3 = fbnative_banner3;
                    model.fbNative1 = fbnative1;
                    model.fbNative2 = fbnative2;
                    model.fbNative3 = fbnative3;
                    // Entries are only appended and nothing here clears the list, so get(0) below
                    // reads the earliest entry ever stored.
                    EffectVideoApplication.adConfigs.add(model);
                }
                // Only the first entry decides the splash ad. An empty "data" array makes get(0)
                // fail, so with no entry the splash is left to its timer.
                if (EffectVideoApplication.adConfigs.isEmpty()) return;
                // Matching is exact and case-sensitive: "Admob" or "FB" falls through to the final
                // else and goes straight to Start_Activity, unlike StartButtonClickListener, which
                // ignores case.
                if (EffectVideoApplication.adConfigs.get(0).checkAdSplashInter.equals("admob")) {
                    // The timer is cancelled and purged before an ad is requested, so the timed
                    // fallback cannot fire while the ad loads; the step is skipped when getAdTimer
                    // returns null.
                    if (Splash_Screen.getAdTimer(splashScreen) != null) {
                        Splash_Screen.getAdTimer(splashScreen).cancel();
                        Splash_Screen.getAdTimer(splashScreen).purge();
                    }
                    // adLoading is true once SplashTimeoutTask has already opened Start_Activity
                    // and finished the splash, so in that case no ad is triggered.
                    if (!splashScreen.adLoading) {
                        Splash_Screen.triggerAdmob(splashScreen);
                    }
                } else if (EffectVideoApplication.adConfigs.get(0).checkAdSplashInter.equals("fb")) {
                    if (Splash_Screen.getAdTimer(splashScreen) != null) {
                        Splash_Screen.getAdTimer(splashScreen).cancel();
                        Splash_Screen.getAdTimer(splashScreen).purge();
                    }
                    if (!splashScreen.adLoading) {
                        Splash_Screen.triggerFacebook(splashScreen);
                    }
                } else if (EffectVideoApplication.adConfigs.get(0).checkAdSplashInter.equals("appnext")) {
                    if (Splash_Screen.getAdTimer(splashScreen) != null) {
                        Splash_Screen.getAdTimer(splashScreen).cancel();
                        Splash_Screen.getAdTimer(splashScreen).purge();
                    }
                    if (!splashScreen.adLoading) {
                        Splash_Screen.triggerAppnext(splashScreen);
                    }
                } else if (EffectVideoApplication.adConfigs.get(0).checkAdSplashInter.equals("off")) {
                    if (Splash_Screen.getAdTimer(splashScreen) != null) {
                        Splash_Screen.getAdTimer(splashScreen).cancel();
                        Splash_Screen.getAdTimer(splashScreen).purge();
                    }
                    // Returning when adLoading is set stops a second Start_Activity from being
                    // launched after the timeout task has already done so.
                    if (splashScreen.adLoading) return;
                    // FLAG_ACTIVITY_NO_ANIMATION and finish() match SplashTimeoutTask, so the
                    // splash leaves the back stack the same way whichever path navigates.
                    Intent i = new Intent(splashScreen, Start_Activity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    splashScreen.startActivity(i);
                    splashScreen.finish();
                } else {
                    if (Splash_Screen.getAdTimer(splashScreen) != null) {
                        Splash_Screen.getAdTimer(splashScreen).cancel();
                        Splash_Screen.getAdTimer(splashScreen).purge();
                    }
                    if (splashScreen.adLoading) return;
                    Intent i = new Intent(splashScreen, Start_Activity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    splashScreen.startActivity(i);
                    splashScreen.finish();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFinish() {
    }

    /**
     * A failed request leaves adConfigs unchanged and takes no navigation step.
     */
    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
    }
}
