/*
 * Runs the home screen and its exit flow. onCreate binds views through ButterKnife and asks for
 * storage permissions. It registers a receiver that finishes the activity on an ACTION_CLOSE
 * broadcast, reports the download count once on first run, and shows a terms-of-service dialog. It
 * then connects a ViewPager with a bubble navigation bar and a search field. On back, an open
 * drawer is closed; otherwise an exit dialog is built and a native ad is requested for it from the
 * network named by the first remote ad config. Many fields are public and have static getters so
 * that listener classes holding the activity can reach its ad views and state.
 */
package com.valnedex.makemylyricalvideostatus.activity;

import app.util.AppConstants;
import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.appnext.nativeads.MediaView;
import com.appnext.nativeads.NativeAdRequest;
import com.appnext.nativeads.NativeAdView;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdIconView;
import com.facebook.ads.NativeAd;
import com.gauravk.bubblenavigation.BubbleNavigationLinearView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.valnedex.makemylyricalvideostatus.EffectVideoApplication;

import app.listeners.CancelDialogListener;
import app.listeners.MainAdErrorToastListener;
import app.listeners.MainAppnextAdListener;
import app.listeners.MainDialogCallback;
import app.listeners.MainExitClickListener;
import app.listeners.MainExitDialogAdListener;
import app.listeners.MainFacebookAdListener;
import app.listeners.MainJsonResponseHandler;
import app.listeners.MainNavigationChangeListener;
import app.listeners.MainOpenSearchClickListener;
import app.listeners.MainPageChangeListener;
import app.listeners.MainRateAppClickListener;
import app.ui.click.HomePagerAdapter;
import app.core.ui.policy.PolicyFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import tikstatus.videotik.indiantik.R;

public class MainActivity extends BaseActivity {
    /**
     * Static reference set to this activity early in onCreate. The preferences lookup and
     * sendDownloadCount both read it, so it has to be assigned before either runs.
     */
    public static Context appContext;
    public ViewPager viewPager;
    /**
     * Int extra "customKey" from the launching intent, 1900 when the extra is absent. It is only
     * passed on to the pager adapter.
     */
    public int customKeyValue;
    public DrawerLayout drawer;


    public EditText etSearch;


    public LinearLayout fbAdContainer;

    public LinearLayout appnextContainer;
    public RelativeLayout appnextAdUnit;
    public ImageView naIcon;
    public TextView naTitle;
    public MediaView naMedia;
    public Button naInstallButton;
    public TextView naRating;
    public TextView naDescription;
    /**
     * Install button then media view, in that order. bindNaViews builds a new list each time it
     * runs.
     */
    public ArrayList<Object> naClickableViews;
    /**
     * The exit dialog's native ad when the config names "fb". Each such back press replaces it
     * with a new object, and getFbNativeAd exposes it to code outside the class.
     */
    public NativeAd fbNativeAd;

    public CloseActivityReceiver closeReceiver;
    public LinearLayout fbAdUnitView;
    /**
     * One HTTP client kept for the activity's lifetime; sendDownloadCount posts through it.
     */
    public AsyncHttpClient httpClient = new AsyncHttpClient();

    /**
     * This getter and the ones below return a field of the given activity, so code holding only
     * the instance can reach its ad views.
     */
    public static NativeAd getFbNativeAd(MainActivity mainActivity) {
        return mainActivity.fbNativeAd;
    }

    public static LinearLayout getAppnextContainer(MainActivity mainActivity) {
        return mainActivity.appnextContainer;
    }

    public static ImageView getNaIcon(MainActivity mainActivity) {
        return mainActivity.naIcon;
    }

    public static TextView getNaTitle(MainActivity mainActivity) {
        return mainActivity.naTitle;
    }

    public static MediaView getNaMedia(MainActivity mainActivity) {
        return mainActivity.naMedia;
    }

    public static TextView getNaRating(MainActivity mainActivity) {
        return mainActivity.naRating;
    }

    public static TextView getNaDescription(MainActivity mainActivity) {
        return mainActivity.naDescription;
    }

    public HomePagerAdapter pagerAdapter;

    @Override
    public void onBackPressed() {
        // Back first closes the start-side drawer if it is open. Only when the drawer is already
        // closed does a press build the exit dialog.
        if (drawer.isDrawerOpen(Gravity.START))
            drawer.closeDrawer(Gravity.START);
        else {
            // A new dialog and a new ad request are created on every back press that reaches this
            // branch.
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.exit_dailog);

            Window window = dialog.getWindow();
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // Back and outside taps no longer dismiss the dialog, so the buttons wired below are
            // the way to act on it.
            dialog.setCancelable(false);

            // Copies the window's current attributes and forces full width and wrapped height.
            // These are the same sizes setLayout already applied.
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(window.getAttributes());
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);

            dialog.show();


            Button btnNo = (AppCompatButton) dialog.findViewById(R.id.btnNo);
            AppCompatButton btnRate = (AppCompatButton) dialog.findViewById(R.id.btnRate);
            AppCompatButton btnYes = dialog.findViewById(R.id.btnYes);
            // Yes and No each get the dialog along with the activity. Rate gets only the activity.
            btnYes.setOnClickListener(new MainExitClickListener(this, dialog));
            btnNo.setOnClickListener(new CancelDialogListener(this, dialog));
            btnRate.setOnClickListener(new MainRateAppClickListener(this));

            // Only the first config entry is consulted. With the list null or empty, the dialog
            // shows without any ad request.
            if (EffectVideoApplication.adConfigs != null && EffectVideoApplication.adConfigs.size() > 0) {
                // The string picks the network: "admob", "fb" or "appnext". Any other value loads
                // nothing, and a null value throws here.
                if (EffectVideoApplication.adConfigs.get(0).checkAdExitedailogNative.equals("admob")) {
                    String unitID = EffectVideoApplication.adConfigs.get(0).admobNativeId;

                    // A loaded unified native ad goes to MainExitDialogAdListener together with
                    // the dialog. Load failures go to MainAdErrorToastListener.
                    AdLoader adLoader = new AdLoader.Builder(this, unitID)
                            .forUnifiedNativeAd(new MainExitDialogAdListener(this, dialog))
                            .withAdListener(new MainAdErrorToastListener(this))
                            .build();
                    if (adLoader != null) adLoader.loadAd(new AdRequest.Builder().build());
                } else if (EffectVideoApplication.adConfigs.get(0).checkAdExitedailogNative.equals("fb")) {
                    // fbNative3 from the config is the placement passed to the ad; its listener
                    // gets this activity.
                    fbNativeAd = new NativeAd(this, EffectVideoApplication.adConfigs.get(0).fbNative3);
                    fbNativeAd.setAdListener(new MainFacebookAdListener(this));
                    fbNativeAd.loadAd();
                } else if (EffectVideoApplication.adConfigs.get(0).checkAdExitedailogNative.equals("appnext")) {
                    try {
                        // The unit is inflated, wrapped in a NativeAdView and made the container's
                        // only child before bindNaViews runs. bindNaViews searches the activity's
                        // views, so the unit must already be attached for its lookups to find it.
                        appnextContainer = findViewById(R.id.appnext_nativ_container);
                        appnextAdUnit = (RelativeLayout) LayoutInflater.from(getApplicationContext()).inflate(R.layout.appnext_nativ_ad_unit, appnextContainer, false);
                        com.appnext.nativeads.NativeAdView nav = new com.appnext.nativeads.NativeAdView(this);
                        nav.addView(appnextAdUnit);
                        appnextContainer.removeAllViews();
                        appnextContainer.addView(nav);
                        bindNaViews();
                        // This method leaves the container hidden after setup; the listener
                        // receives the wrapping view.
                        appnextContainer.setVisibility(View.GONE);
                        com.appnext.nativeads.NativeAd nativeAd = new com.appnext.nativeads.NativeAd(this, EffectVideoApplication.adConfigs.get(0).appnextNativeId);
                        nativeAd.setPrivacyPolicyColor(0);
                        nativeAd.setAdListener(new MainAppnextAdListener(this, nav));
                        // Asks for any creative type with the STATIC_ONLY caching policy and
                        // short, low-quality video.
                        nativeAd.loadAd(new NativeAdRequest().setCachingPolicy(NativeAdRequest.CachingPolicy.STATIC_ONLY)
                                .setCreativeType(NativeAdRequest.CreativeType.ALL)
                                .setVideoLength(NativeAdRequest.VideoLength.SHORT)
                                .setVideoQuality(NativeAdRequest.VideoQuality.LOW));
                    } catch (Exception e) {
                        // A failure anywhere in the appnext setup is printed, and the dialog stays
                        // shown without that ad.
                        e.printStackTrace();
                    }
                }
            }


        }
    }

    /**
     * The view binding's lookup of the menu button names this method, and its click listener is
     * given this activity.
     */
    public void onClickMenuDrawer() {
        MainActivity.this.openDrawer();
    }

    /**
     * Inner class so onReceive can finish the enclosing activity.
     */
    class CloseActivityReceiver extends BroadcastReceiver {
        public CloseActivityReceiver() {
        }


        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter registered in onCreate already limits deliveries to ACTION_CLOSE, so this
            // check repeats it.
            if (intent.getAction().equals("ACTION_CLOSE")) {
                MainActivity.this.finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Set before setContentView so the window is fullscreen from its first layout.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        appContext = this;

        setContentView(R.layout.activity_main);

        // Runs MainActivity_ViewBinding. drawer and etSearch are null until this line, so later
        // uses in onCreate depend on it.
        ButterKnife.bind(this);

        // The request, with code 1, is made only when neither storage permission is granted. If
        // one of them is already granted, nothing is asked.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
        customKeyValue = getIntent().getIntExtra("customKey", 1900);
        // Errors from registering the receiver or from the first-run block are swallowed, and the
        // rest of onCreate still runs.
        try {
            IntentFilter intentFilter = new IntentFilter("ACTION_CLOSE");
            closeReceiver = new CloseActivityReceiver();
            // Registered here and unregistered in onDestroy; an ACTION_CLOSE broadcast
            // finishes this activity.
            registerReceiver(closeReceiver, intentFilter);


            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(appContext);
            // "install_vp" marks the first run. While it is false, the count is posted and the
            // flag is saved right after the request is queued, whatever the response. Later
            // launches skip the post.
            if (pref.getBoolean("install_vp", false)) {

            } else {
                sendDownloadCount();
                SharedPreferences.Editor editor = pref.edit();
                editor.putBoolean("install_vp", true);
                editor.apply();
            }
        } catch (Exception e) {
        }
        try {
            // The two URL arguments are the same page. Paragraphs are added in the order they are
            // shown. Any exception in this block is swallowed and the pager setup below still
            // runs.
            PolicyFragment policyFragment = new PolicyFragment(this,
                    "https://apps-policy.example/privacy.html",
                    "https://apps-policy.example/privacy.html");
            // MainDialogCallback receives this activity as the policy dialog's listener.
            policyFragment.listener = new MainDialogCallback(this);
            policyFragment.addPoliceLine("We DO NOT collect or gather any personal information while you visit, download or upgrade any application, your personal information like your first name and last name, physical addresses, telephone numbers, fax numbers and information stored within your device. We will not collect or store your Personal Information and we will not use, transfer or disclose your Personal Information, excepting the personal information that you submit to us when you create a user account, send an error report or participate in online surveys and other activities. In the following circumstances, we may disclose your personal information according to your wish or regulations by law:");
            policyFragment.addPoliceLine("Protecting your privacy is important to us. We hope the following statement will help you understand how ClipTune deals with the personal identifiable information ('PII') you may occasionally provide to us via Internet (the'Google Play'Platform)");
            policyFragment.addPoliceLine("1. Your prior permission.");
            policyFragment.addPoliceLine("2. By the applicable law within or outside your country of residence, legal process, litigation requests.");
            policyFragment.addPoliceLine("3. By requests from public and governmental authorities.");
            policyFragment.addPoliceLine("2. Ad Networks and Cross Promotion Ads\n" +
                    "\n" +
                    "We welcome the third parties ad networks for accepting advertisements (banners, interstitials and video ads etc…). In our apps and games, these advertisements authorized to be displayed. Advertisers may use cookies and other web-tracking technologies to collect data, in case that user clicks on any of these advertisements.\n" +
                    "\n" +
                    "We promote third parties games, apps and services in different types of ways. That might include cross promoting of third parties games or app while you are using a different games or apps of ours.\n" +
                    "\n" +
                    "We display ads to cross promote apps and games of third parties.\n" +
                    "\n" +
                    "We do not gather or share any of your personal identification information to display ads.");
            policyFragment.addPoliceLine("Privacy Policy Changes.");
            policyFragment.addPoliceLine("Our Privacy Policy may change from time to time, we will post any privacy policy changes on this page, so please review it periodically. We may provide you additional forms of notice of modifications or updates as appropriate under the circumstances.");
            // Colors and texts are set before show() so they apply when the policy dialog is shown.
            policyFragment.titleTextColor = Color.parseColor("#222222");
            policyFragment.acceptButtonColor = ContextCompat.getColor(this, R.color.colorAccent);
            policyFragment.title = "Terms of Service";
            policyFragment.termsOfServiceSubtitle = "If you click on {accept}, you acknowledge that it makes the content present and all the content of our {terms}Terms of Service{/terms} and implies that you have read our {privacy}Privacy Policy{/privacy}.";
            policyFragment.show();
        } catch (Exception e) {
        }

        // Page changes are reported to a listener holding the navigation bar. Bar selections go to
        // a listener holding this activity, which can reach viewPager through its public field.
        BubbleNavigationLinearView linearNavigationBar = (BubbleNavigationLinearView) findViewById(R.id.bottom_navigation_view_linear);
        viewPager = (ViewPager) findViewById(R.id.view_pager);

        // The support fragment manager and customKeyValue are handed to the adapter.
        pagerAdapter = new HomePagerAdapter(this, getSupportFragmentManager(), customKeyValue);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new MainPageChangeListener(this, linearNavigationBar));

        // etSearch is non-null here only because ButterKnife.bind ran earlier in onCreate.
        etSearch.setHint("Search");
        etSearch.setHintTextColor(MainActivity.this.getResources().getColor(R.color.gray));
        etSearch.setTextSize(14.0f);
        etSearch.setOnClickListener(new MainOpenSearchClickListener(this));

        linearNavigationBar.setNavigationChangeListener(new MainNavigationChangeListener(this));

    }
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A registration that failed in onCreate leaves nothing to unregister.
        try {
            unregisterReceiver(closeReceiver);
        } catch (Exception e) {
        }
    }

    /**
     * This method and openDrawer act on the start-side drawer from the view binding. Calling
     * either before ButterKnife.bind would hit a null field.
     */
    public void closeDrawer() {
        drawer.closeDrawer(Gravity.START);
    }

    public void openDrawer() {
        drawer.openDrawer(Gravity.START);
    }

    /**
     * Every lookup searches the whole activity, so it finds the appnext unit only after that unit
     * has been added under the container.
     */
    public final void bindNaViews() {
        com.appnext.nativeads.NativeAdView nav = (com.appnext.nativeads.NativeAdView) findViewById(R.id.na_view);
        naIcon = (ImageView) findViewById(R.id.na_icon);
        naTitle = (TextView) findViewById(R.id.na_title);
        naMedia = (MediaView) findViewById(R.id.na_media);
        naInstallButton = (Button) findViewById(R.id.install);
        naRating = (TextView) findViewById(R.id.rating);
        naDescription = (TextView) findViewById(R.id.description);

        naClickableViews = new ArrayList<Object>();
        naClickableViews.add(naInstallButton);
        naClickableViews.add(naMedia);

    }

    /**
     * Posts the package name under "packagename" to a URL first passed through AppConstants.url.
     * The reply goes to MainJsonResponseHandler. onCreate calls this only while install_vp is
     * false.
     */
    public void sendDownloadCount() {
        RequestParams requestParams = new RequestParams((Map<String, String>) null);
        requestParams.put("packagename", appContext.getPackageName());
        httpClient.post(AppConstants.url("http://download-counter.example/localadservice/updatedownloadcount.php"), requestParams, new MainJsonResponseHandler(this));
    }

    /**
     * Static bridge so code holding only an activity reference can render a loaded ad into it.
     */
    public static void renderFbAdFor(MainActivity mainActivity, NativeAd nativeAd) {
        mainActivity.renderFbAd(nativeAd);
    }

    //Facebook
    public final void renderFbAd(NativeAd ad) {
        // Detaches the ad from views registered by any earlier render before new views are built.
        ad.unregisterView();
        fbAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);
        fbAdUnitView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.fb_ad_unit, fbAdContainer, false);
        // Each render replaces the earlier unit and AdChoices icon in the container.
        fbAdContainer.removeAllViews();
        fbAdContainer.addView(fbAdUnitView);
        // Add the AdChoices icon
        LinearLayout adChoicesContainer = (LinearLayout) findViewById(R.id.native_ad_container);
        AdChoicesView adChoicesView = new AdChoicesView(this, ad, true);
        adChoicesContainer.addView(adChoicesView, 0);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = (AdIconView) findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = (TextView) findViewById(R.id.native_ad_title);
        com.facebook.ads.MediaView nativeAdMedia = (com.facebook.ads.MediaView) findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = (TextView) findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = (TextView) findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = (TextView) findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = (Button) findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdBody.setText(ad.getAdBodyText());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        // INVISIBLE keeps the button's space when there is no call to action, so the layout does
        // not shift. The text is still set either way.
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        sponsoredLabel.setText(ad.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // The unit view, media view and icon view are passed along with the clickable list so the
        // ad library can attach the creative and track interaction.
        ad.registerViewForInteraction(
                fbAdUnitView,
                nativeAdMedia,
                nativeAdIcon, clickableViews);
    }

}
