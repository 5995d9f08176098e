/*
 * Runs the app's start screen. On creation it registers a receiver that finishes the activity on
 * an "ACTION_CLOSE" broadcast and asks the application to load its ads through a callback. It then
 * reads the first entry of EffectVideoApplication.adConfigs to choose one interstitial network and
 * one native-ad network among AdMob, Facebook and Appnext. The get-started image and the exit
 * dialog shown on back press pass their clicks to listener objects built with this activity. The
 * public static methods expose its ad objects, views and loading steps to code holding an
 * instance, and the grid of promoted apps is built from the static videoItems list only when
 * setupAdRecyclerView runs with a non-empty list.
 */
package com.valnedex.makemylyricalvideostatus;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.nativeads.MediaView;
import com.appnext.nativeads.NativeAdRequest;
import com.appnext.nativeads.NativeAdView;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdIconView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.loopj.android.http.AsyncHttpClient;
import com.squareup.picasso.Picasso;

import app.startup.listeners.StartToastListener;
import app.startup.listeners.DialogNativeAdListener;
import app.startup.listeners.AppnextLoadedListener;
import app.startup.listeners.AppnextOpenedListener;
import app.startup.listeners.AppnextClickedListener;
import app.startup.listeners.StartAppnextClosedListener;
import app.startup.listeners.AppnextErrorListener;
import app.startup.listeners.StartInterstitialListener;
import app.startup.listeners.StartAdHandler;
import app.startup.listeners.StartNativeAdListener;
import app.startup.listeners.StartNativeAdBinder;
import app.startup.listeners.AppnextNativeAdListener;
import app.startup.listeners.StartAdCallback;
import app.startup.listeners.StartButtonClickListener;
import app.startup.listeners.StartActivityCallback;
import app.startup.listeners.ExitConfirmListener;
import app.startup.listeners.DialogDismissListener;
import app.startup.listeners.RateAppListener;
import app.startup.listeners.ItemClickSupport;
import app.startup.listeners.AppViewHolder;

import java.util.ArrayList;
import java.util.List;

import tikstatus.videotik.indiantik.R;

/**
 * State lives in public instance fields that fill in as views are found and ads are created; most
 * ad fields stay null unless the matching network is chosen in onCreate or onBackPressed.
 */
public class Start_Activity extends AppCompatActivity {

    /**
     * Static, so every instance and any other class share one list; AdAdapter reads it directly on
     * each count and bind, so the grid shows whatever the list holds when it lays out.
     */
    public static ArrayList<EffectVideoApplication.AdItem> videoItems = new ArrayList<>();
    public RecyclerView adRecyclerView;
    public Context context;
    public CloseReceiver closeReceiver;
    public LinearLayout fbAdContainer;
    public LinearLayout nativeAdContainer;
    public AdAdapter adapter;
    public Interstitial appnextInterstitial;
    public com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    public InterstitialAd fbInterstitial;
    public NativeAd fbNativeAd;
    public LinearLayout appnextNativeContainer;
    public RelativeLayout appnextAdUnit;
    public ImageView nativeAdIcon;
    public TextView nativeAdTitle;
    public MediaView nativeAdMedia;
    public Button installButton;
    public TextView ratingText;
    public TextView descriptionText;
    /**
     * Holds the Appnext install button and media view found by bindNativeAdViews; it is replaced
     * with a new list on every bind.
     */
    public ArrayList<Object> clickableViews;
    public ImageView getStartedButton;

    public Start_Activity() {
        new AsyncHttpClient();
    }

    /**
     * These static methods only read a field or forward to an instance method; each needs a
     * non-null activity and returns the field as it is at call time, which is null for an ad type
     * that was never set up.
     */
    public static com.google.android.gms.ads.InterstitialAd getAdMobInterstitial(Start_Activity start_activity) {
        return start_activity.adMobInterstitial;
    }

    public static InterstitialAd getFbInterstitial(Start_Activity start_activity) {
        return start_activity.fbInterstitial;
    }

    public static Interstitial getAppnextInterstitial(Start_Activity start_activity) {
        return start_activity.appnextInterstitial;
    }

    public static void loadAdMobInterstitial(Start_Activity start_activity) {
        start_activity.loadAdMobInterstitialRequest();
    }

    public static void setupRecyclerView(Start_Activity start_activity) {
        start_activity.setupAdRecyclerView();
    }

    public static NativeAd getFbNativeAd(Start_Activity start_activity) {
        return start_activity.fbNativeAd;
    }

    public static void showFbNativeAd(Start_Activity start_activity, NativeAd nativeAd) {
        start_activity.populateFbNativeAd(nativeAd);
    }

    public static LinearLayout getAppnextNativeContainer(Start_Activity start_activity) {
        return start_activity.appnextNativeContainer;
    }

    public static ImageView getNativeAdIcon(Start_Activity start_activity) {
        return start_activity.nativeAdIcon;
    }

    public static TextView getNativeAdTitle(Start_Activity start_activity) {
        return start_activity.nativeAdTitle;
    }

    public static MediaView getNativeAdMedia(Start_Activity start_activity) {
        return start_activity.nativeAdMedia;
    }

    public static TextView getRatingText(Start_Activity start_activity) {
        return start_activity.ratingText;
    }

    public static TextView getDescriptionText(Start_Activity start_activity) {
        return start_activity.descriptionText;
    }

    public static void openPlayStore(Start_Activity start_activity, String appName, String packageName) {
        start_activity.launchPlayStore(appName, packageName);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before any findViewById, which otherwise finds nothing in this activity.
        setContentView(R.layout.activity_start);
        getStartedButton = (ImageView) findViewById(R.id.btn_getStarted);
        context = this;

        // A failure while registering the receiver or starting the application's ad load is
        // swallowed, and the ad selection below still runs.
        try {
            IntentFilter iFilter = new IntentFilter("ACTION_CLOSE");
            closeReceiver = new CloseReceiver();
            registerReceiver(closeReceiver, iFilter);

            // The cast needs the manifest's application class to be EffectVideoApplication; if it
            // is not, the ClassCastException lands in the catch below.
            EffectVideoApplication effectVideoApplication = (EffectVideoApplication) getApplication();
            effectVideoApplication.setAdListenerAndLoad(new StartAdCallback(this));
        }catch (final Exception ignore) {}

        // Only the first config entry is read; with a null or empty list no ad is set up, but the
        // get-started button is still wired below.
        if(EffectVideoApplication.adConfigs != null && EffectVideoApplication.adConfigs.size() > 0) {
            // The interstitial choice ignores case, so "AdMob" and "admob" both select this
            // branch; a value matching none of the three sets up no interstitial.
            if (EffectVideoApplication.adConfigs.get(0).checkAdStartInter.equalsIgnoreCase("admob")) {
                try {
                    // AdMob
                    adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(getApplicationContext());
                    adMobInterstitial.setAdUnitId(EffectVideoApplication.adConfigs.get(0).admobInterId);
                    adMobInterstitial.setAdListener(new StartAdHandler(this));

                    // Loading starts right after the listener is attached, so the listener sees
                    // the result of this first request.
                    loadAdMobInterstitialRequest();
                } catch (Exception ignore) {
                }
            } else if (EffectVideoApplication.adConfigs.get(0).checkAdStartInter.equalsIgnoreCase("fb")) {
                // Facebook
                fbInterstitial = new InterstitialAd(getApplicationContext(), EffectVideoApplication.adConfigs.get(0).fbInter2);
                try {
                    fbInterstitial.setAdListener(new StartInterstitialListener(this));
                    fbInterstitial.loadAd();
                } catch (Exception ignore) {
                }
            } else if (EffectVideoApplication.adConfigs.get(0).checkAdStartInter.equalsIgnoreCase("appnext")) {
                try {
                    // Appnext
                    appnextInterstitial = new Interstitial(this, EffectVideoApplication.adConfigs.get(0).appnextInterId);
                    appnextInterstitial.loadAd();
                    appnextInterstitial.setOnAdLoadedCallback(new AppnextLoadedListener(this));
                    appnextInterstitial.setOnAdOpenedCallback(new AppnextOpenedListener(this));
                    appnextInterstitial.setOnAdClickedCallback(new AppnextClickedListener(this));
                    appnextInterstitial.setOnAdClosedCallback(new StartAppnextClosedListener(this));
                    appnextInterstitial.setOnAdErrorCallback(new AppnextErrorListener(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Unlike the interstitial choice, the native choice is case-sensitive: "AdMob" matches
            // no branch here and loads no native ad.
            if(EffectVideoApplication.adConfigs.get(0).checkAdStartNative.equals("admob")) {
                try {
                    // The SDK is initialized with the app id before the loader for the native unit
                    // is built.
                    MobileAds.initialize(this, EffectVideoApplication.adConfigs.get(0).admobAppId);

                    // Build the AdMob native ad loader
                    String nativeAdUnitId = EffectVideoApplication.adConfigs.get(0).admobNativeId;
                    StartNativeAdBinder nativeAdBinder = new StartNativeAdBinder(this);
                    // If building the loader fails, build() returns null and the following call
                    // throws a NullPointerException that the outer catch swallows, so no native ad
                    // is requested.
                    AdLoader adLoader = new AdLoader.Builder(this, nativeAdUnitId).forUnifiedNativeAd(nativeAdBinder).build();
                    adLoader.loadAd(new AdRequest.Builder().build());
                } catch (Exception ignore) {
                }
            } else if(EffectVideoApplication.adConfigs.get(0).checkAdStartNative.equals("fb")) {
                // loadFbNativeAd reads adConfigs.get(0) without its own check, so it relies on the
                // guard above.
                loadFbNativeAd();
            } else if(EffectVideoApplication.adConfigs.get(0).checkAdStartNative.equals("appnext")) {
                loadAppnextNativeAd();
            }
        }

            // Set outside the config check, so the button responds even when no ads are
            // configured.
            getStartedButton.setOnClickListener(new StartButtonClickListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onCreate so the receiver does not outlive the activity.
        unregisterReceiver(closeReceiver);
    }

    @Override
    public void onBackPressed() {
        Activity activity = this;
        // A new dialog is built on each back press; the default back behaviour is never run here,
        // so leaving goes through the dialog's buttons.
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.exit_dailog);
        Window window = dialog.getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Not cancelable, so back or a tap outside does not close the dialog; only its buttons act
        // on it.
        dialog.setCancelable(false);
        // Copies the current attributes before forcing full width and wrapped height, so other
        // window settings made above are kept.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        dialog.show();

        // Looked up on the dialog, which holds the exit_dailog views after setContentView; these
        // casts need those ids to be AppCompatButtons.
        AppCompatButton btnNo = (AppCompatButton)dialog.findViewById(R.id.btnNo);
        AppCompatButton btnRate= (AppCompatButton)dialog.findViewById(R.id.btnRate);
        AppCompatButton btnYes= (AppCompatButton)dialog.findViewById(R.id.btnYes);

        btnYes.setOnClickListener(new ExitConfirmListener(this, dialog));
        btnNo.setOnClickListener(new DialogDismissListener(this, dialog));
        btnRate.setOnClickListener(new RateAppListener(this));
            // Picks the exit-dialog native ad from checkAdExitedailogNative with case-sensitive
            // matching; with no config or no matching value the dialog shows without an ad.
            if(EffectVideoApplication.adConfigs != null && EffectVideoApplication.adConfigs.size() > 0) {
                if (EffectVideoApplication.adConfigs.get(0).checkAdExitedailogNative.equals("admob")) {
                    // Build the AdMob native ad loader for the exit dialog
                    String nativeAdUnitId = EffectVideoApplication.adConfigs.get(0).admobNativeId;
                    // This listener receives the dialog, while the toast listener gets only the
                    // activity.
                    DialogNativeAdListener nativeAdListener = new DialogNativeAdListener(this, dialog);
                    StartToastListener adListener = new StartToastListener(this);

                    AdLoader adLoader = new AdLoader.Builder(this, nativeAdUnitId).forUnifiedNativeAd(nativeAdListener).withAdListener(adListener).build();
                    // Same null risk as in onCreate, with no surrounding try: a failed build loads no ad.
                    if (adLoader != null) adLoader.loadAd(new AdRequest.Builder().build());
                } else if (EffectVideoApplication.adConfigs.get(0).checkAdExitedailogNative.equals("fb")) {
                    // Both this loader and the Appnext one look up their containers in the
                    // activity layout, not in the dialog.
                    loadFbNativeAd();
                } else if (EffectVideoApplication.adConfigs.get(0).checkAdExitedailogNative.equals("appnext")) {
                    loadAppnextNativeAd();
                }
            }
    }

    public final void loadAppnextNativeAd() {
        try {
            // The container must be in the activity's layout; if it is missing, the cast or
            // addView fails and the catch below skips the whole ad.
            appnextNativeContainer = (LinearLayout) findViewById(R.id.appnext_nativ_container);
            // Inflated without attaching so it can first be wrapped in the NativeAdView below.
            appnextAdUnit = (RelativeLayout) LayoutInflater.from(getApplicationContext()).inflate(R.layout.appnext_nativ_ad_unit, appnextNativeContainer, false);

            // Wrap the ad unit layout inflated above in an Appnext NativeAdView
            com.appnext.nativeads.NativeAdView av = new com.appnext.nativeads.NativeAdView(this);
            av.addView(appnextAdUnit);

            // Clearing first keeps a single ad view in the container when this runs again, for
            // example on another back press.
            appnextNativeContainer.removeAllViews();
            appnextNativeContainer.addView(av);

            // Runs after the unit is added, because bindNativeAdViews searches the activity's view
            // tree and finds the unit's ids only once they are attached.
            bindNativeAdViews();

            // Hidden here; nothing in this method makes the container visible again, and the
            // listener built below is given the wrapping view.
            appnextNativeContainer.setVisibility(View.GONE);

            com.appnext.nativeads.NativeAd nativeAd = new com.appnext.nativeads.NativeAd(this, EffectVideoApplication.adConfigs.get(0).appnextNativeId);
            nativeAd.setPrivacyPolicyColor(0);

            nativeAd.setAdListener(new AppnextNativeAdListener(this, av));
            // Requests only statically cached ads of any creative type, with short, low-quality
            // video.
            nativeAd.loadAd(new NativeAdRequest()
                    .setCachingPolicy(NativeAdRequest.CachingPolicy.STATIC_ONLY)
                    .setCreativeType(NativeAdRequest.CreativeType.ALL)
                    .setVideoLength(NativeAdRequest.VideoLength.SHORT)
                    .setVideoQuality(NativeAdRequest.VideoQuality.LOW)
            );

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final void loadFbNativeAd() {
        // Each call builds a new ad object and replaces the field, so the listener and
        // getFbNativeAd refer to the latest request.
        fbNativeAd = new NativeAd(this, EffectVideoApplication.adConfigs.get(0).fbNative1);
        fbNativeAd.setAdListener(new StartNativeAdListener(this));
        fbNativeAd.loadAd();
    }

    public final void loadAdMobInterstitialRequest() {
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
        // Needs adMobInterstitial to exist, which only the "admob" branch in onCreate creates; a
        // call in any other case throws a NullPointerException.
        adMobInterstitial.loadAd(builder.build());
    }

    public final void bindNativeAdViews() {
        NativeAdView nativeAdView = (NativeAdView)findViewById(R.id.na_view);

        // Each lookup returns null when the current layout lacks that id, leaving the field null.
        nativeAdIcon = (ImageView)findViewById(R.id.na_icon);
        nativeAdTitle = (TextView)findViewById(R.id.na_title);
        nativeAdMedia = (MediaView)findViewById(R.id.na_media);
        installButton = (Button)findViewById(R.id.install);
        ratingText = (TextView)findViewById(R.id.rating);
        descriptionText = (TextView)findViewById(R.id.description);

        // The install button and media view go into the list even when their lookups returned
        // null.
        clickableViews = new ArrayList<>();
        clickableViews.add(installButton);
        clickableViews.add(nativeAdMedia);
    }

    public final void setupAdRecyclerView() {
        // With a null or empty list nothing is built, and adRecyclerView and adapter keep their
        // earlier values.
        if(videoItems!= null && videoItems.size() > 0) {
            adRecyclerView = (RecyclerView) findViewById(R.id.ad_recycle_view);
            adRecyclerView.setHasFixedSize(true);
            // A frozen RecyclerView does not lay out again or scroll, so the grid stays as first
            // drawn.
            adRecyclerView.setLayoutFrozen(true);
            // GridLayoutManager extends LinearLayoutManager, so it can be held as one; three
            // columns filled top to bottom.
            LinearLayoutManager linearLayoutManager =
                    new GridLayoutManager(this, 3);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            adRecyclerView.setLayoutManager(linearLayoutManager);
            // A new adapter on each call replaces the old one, and the click callback below is
            // replaced as well.
            adapter = new AdAdapter(context);
            adRecyclerView.setAdapter(adapter);
            RecyclerView recyclerView = adRecyclerView;
            // Reuse the click support already attached to the list, or attach a new one
            ItemClickSupport itemClickSupport = (ItemClickSupport) recyclerView.getTag(R.id.item_click_support);
            (itemClickSupport == null ? new ItemClickSupport(recyclerView) : itemClickSupport).adapter =
                    new StartActivityCallback(this);
        }
    }

    public final void launchPlayStore(String appName, String packageName) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    public final void populateFbNativeAd(final NativeAd nativeAd){
        // Releases any earlier registration of this ad before its views are rebuilt below.
        nativeAd.unregisterView();

        nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Add the Ad view into the ad container
        fbAdContainer= (LinearLayout) inflater.inflate(R.layout.fb_ad_unit, nativeAdContainer, false);
        // Each call replaces the earlier ad unit and AdChoices view in the container.
        nativeAdContainer.removeAllViews();
        nativeAdContainer.addView(fbAdContainer);
        // Create native UI using the ad metadata
        LinearLayout adChoicesContainer = (LinearLayout) findViewById(R.id.native_ad_container);
        AdChoicesView adChoicesView = new AdChoicesView(this, nativeAd, true);
        adChoicesContainer.addView(adChoicesView, 0);

        // These ids are looked up after the unit is attached, since findViewById searches the
        // activity's view tree.
        AdIconView nativeAdIcon = (AdIconView) findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = (TextView) findViewById(R.id.native_ad_title);
        com.facebook.ads.MediaView nativeAdMedia = (com.facebook.ads.MediaView) findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = (TextView) findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = (TextView) findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = (TextView) findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = (Button) findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Title and call-to-action are the clickable views; media and icon are passed to the
        // registration as separate arguments.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        nativeAd.registerViewForInteraction(fbAdContainer, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * Adapter for the promoted-app grid; it reads the static videoItems list on each call rather
     * than keeping its own copy.
     */
    public class AdAdapter extends RecyclerView.Adapter {
        public AdAdapter(final Context context) {

        }

        @Override
        public int getItemCount() {
            // Counts the shared static list directly, so changes to it show up the next time the
            // grid lays out.
            return videoItems.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adview_listitem, parent, false);

            // The cast in onBindViewHolder depends on this adapter creating only AppViewHolder
            // instances.
            return new AppViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            AppViewHolder app_holder = (AppViewHolder) holder;

            try{
                // Picasso loads the icon into the holder's image view asynchronously; passing null
                // means no load callback.
                Picasso.get().load(videoItems.get(position).appIcon).into(app_holder.appIcon, null);
                app_holder.appName.setText(videoItems.get(position).getAppName());

                // The size unit defaults to scaled pixels, so this is 11sp; the selected state is
                // what lets a marquee-ellipsized TextView scroll, if the layout sets one.
                app_holder.appName.setTextSize(11);
                app_holder.appName.setSelected(true);
            }catch (Exception e) { }
        }
    }
    /**
     * Finishes the activity on any broadcast carrying the "ACTION_CLOSE" action while it is
     * registered, between onCreate and onDestroy.
     */
    class CloseReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("ACTION_CLOSE")) {
                finish();
            }
        }
    }
}
