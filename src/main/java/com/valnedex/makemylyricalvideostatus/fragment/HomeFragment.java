/*
 * Builds the home screen: a category list and an effect list fetched from a server, plus one
 * banner ad picked by remote config. onCreateView inflates and binds the layout, loads the
 * configured ad and resolves the static baseUrl. When the device is online it then requests the
 * categories. Response handlers built with this fragment receive the results, and loadFrames,
 * sendLike and SendReportTask send further requests against the same baseUrl. The static
 * effectData is the shared item list: onRefresh shuffles it, showPreviewDialog searches it by
 * themeId and SendReportTask reads it by videoIndex.
 */
package com.valnedex.makemylyricalvideostatus.fragment;

import app.util.AppConstants;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerSize;
import com.appnext.banners.BannerView;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.SyncHttpClient;
import com.valnedex.makemylyricalvideostatus.EffectVideoApplication;
import com.valnedex.makemylyricalvideostatus.activity.MainActivity;
import com.valnedex.makemylyricalvideostatus.effect_list.Adapter.EffectList_Adapter;

import app.startup.listeners.AesDecryptor;
import app.core.context.ContextHolder;
import app.effect.model.EffectList;
import app.category.adapter.CategoryAdapter;
import app.audio.ui.DialogDismissListener;
import app.audio.ui.HomeAdListener;
import app.audio.ui.HomeArrayResponseHandler;
import app.audio.ui.HomeBannerListener;
import app.audio.ui.HomeCategoryResponseHandler;
import app.audio.ui.HomeEffectResponseHandler;
import app.audio.ui.HomeResponseHandler;
import app.audio.ui.VideoChooseClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;

import se.simbio.encryption.Encryption;
import tikstatus.videotik.indiantik.R;

public class HomeFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Adapter for the effect list; runEffectLayoutAnimation attaches it and onRefresh notifies it
     * after a shuffle.
     */
    public EffectList_Adapter effectAdapter;
    /**
     * Position in effectData.items found by showPreviewDialog; it keeps its previous value (0 at
     * first) when no item id matches themeId.
     */
    public int selectedIndex;
    /**
     * Position in effectData.items of the item whose id, name and category SendReportTask posts.
     */
    public int videoIndex;
    /**
     * Static, so every HomeFragment instance shares it; it is null until something assigns it, and
     * onRefresh, showPreviewDialog and SendReportTask all read its items.
     */
    public static EffectList effectData;
    public ArrayList<EffectList> effectListLiveData = new ArrayList();
    public ArrayList<EffectList> fancyListLiveData = new ArrayList();
    public PublisherAdView adView;
    public FrameLayout adViewContainer;
    /**
     * eClient carries the category and like requests and fClient the frame requests, both
     * asynchronously; client is synchronous and is used from SendReportTask's background thread.
     */
    public AsyncHttpClient eClient = new AsyncHttpClient();
    public AsyncHttpClient fClient = new AsyncHttpClient();
    public SyncHttpClient client = new SyncHttpClient();
    /**
     * Static and empty until onCreateView resolves it, so loadFrames and sendLike build their URLs
     * from whatever onCreateView last stored.
     */
    public static String baseUrl = "";
    public String userEmail;
    public String userMessage;
    public SwipeRefreshLayout mSwipeRefreshLayout;
    public RelativeLayout noInternetLayout;
    public NativeBannerAd nativeBannerAd;
    public NativeAdLayout nativeAdLayout;
    /**
     * Effect id passed through newInstance; showPreviewDialog matches it against item ids and then
     * overwrites it.
     */
    public int themeId;
    /**
     * In this class only the static accessors below read or write this flag.
     */
    public boolean isDataLoaded = false;
    public RecyclerView Cat_Recyclerview;
    public RecyclerView Effect_Recyclerview;
    public ArrayList<String> categoryNames = new ArrayList<>();
    public CategoryAdapter categoryAdapter;
    public LinearLayout category_linear;

    public HomeFragment() {
    }

    /**
     * These static accessors read or write fields of the given fragment without any checks, so a
     * null fragment throws NullPointerException.
     */
    public static void setDataLoaded(HomeFragment homeFragment, boolean isDataLoaded) {
        homeFragment.isDataLoaded = isDataLoaded;
    }

    public static boolean isDataLoaded(HomeFragment homeFragment) {
        return homeFragment.isDataLoaded;
    }

    public static int getThemeId(HomeFragment homeFragment) {
        return homeFragment.themeId;
    }

    public static void setEffectAdapter(HomeFragment homeFragment, EffectList_Adapter effectAdapter) {
        homeFragment.effectAdapter = effectAdapter;
    }

    public static EffectList_Adapter getEffectAdapter(HomeFragment homeFragment) {
        return homeFragment.effectAdapter;
    }

    public static void setCategoryAdapter(HomeFragment homeFragment, CategoryAdapter categoryAdapter) {
        homeFragment.categoryAdapter = categoryAdapter;
    }

    public static CategoryAdapter getCategoryAdapter(HomeFragment homeFragment) {
        return homeFragment.categoryAdapter;
    }

    public static int getSelectedIndex(HomeFragment homeFragment) {
        return homeFragment.selectedIndex;
    }

    public static void setVideoIndex(HomeFragment homeFragment, int videoIndex) {
        homeFragment.videoIndex = videoIndex;
    }

    public static NativeBannerAd getNativeBannerAd(HomeFragment homeFragment) {
        return homeFragment.nativeBannerAd;
    }

    /**
     * Stores themeId in the arguments under "parameter"; onCreate reads it back, so the value
     * survives the fragment being recreated from its arguments.
     */
    public static HomeFragment newInstance(int themeId) {
        Bundle args = new Bundle();
        args.putInt("parameter", themeId);
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = this.getArguments();
        // With no arguments, themeId stays 0.
        if (args != null) {
            this.themeId = args.getInt("parameter");
            AsyncHttpClient.log.e("themeid135", this.themeId + "");
        }

    }

    @Override
    @SuppressLint("WrongConstant")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        Fresco.initialize(this.getContext());
        // ButterKnife.bind fills the view fields through HomeFragment_ViewBinding, so it must run
        // before mSwipeRefreshLayout, Effect_Recyclerview, category_linear or noInternetLayout are
        // used below.
        ButterKnife.bind(this, view);
        this.nativeAdLayout = view.findViewById(R.id.native_banner_ad_container);
        this.adViewContainer = view.findViewById(R.id.ad_view_container);
        // Only the first adConfigs entry is read. Its checkAdHomefragmentBanner value selects
        // "admob", "fb" or "appnext", and any other value, or an empty or null list, loads no ad.
        if (EffectVideoApplication.adConfigs != null && EffectVideoApplication.adConfigs.size() > 0) {
            String adNetwork = EffectVideoApplication.adConfigs.get(0).checkAdHomefragmentBanner;
            if (adNetwork.equals("admob")) {
                Display display = this.getActivity().getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                float density = outMetrics.density;
                // The container has just been inflated and not laid out, so getWidth normally
                // returns 0 and the screen width is used instead. For example, widthPixels 1080 at
                // density 2.625 gives (int) 411.43 = 411 dp.
                float variableWidthDp = (float) this.adViewContainer.getWidth();
                int adWidth;
                if (variableWidthDp == 0.0F) {
                    adWidth = outMetrics.widthPixels;
                } else {
                    adWidth = (int) variableWidthDp;
                }

                adWidth = (int) ((float) adWidth / density);
                // The adaptive banner size is computed from the dp width for the current
                // orientation.
                AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this.getActivity(), adWidth);
                this.adViewContainer.setVisibility(0);
                this.adView = new PublisherAdView(this.getActivity());
                this.adView.setAdUnitId(EffectVideoApplication.adConfigs.get(0).admobBannerId);
                this.adView.setBackgroundColor(this.getResources().getColor(android.R.color.holo_blue_light));
                // Clearing the container first means it holds only this ad view.
                this.adViewContainer.removeAllViews();
                this.adViewContainer.addView(this.adView);
                this.adView.setAdSizes(adSize);
                this.adView.loadAd(new PublisherAdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build());
            } else if (adNetwork.equals("fb")) {
                // The Facebook native banner loads asynchronously, and HomeAdListener receives its
                // result for this fragment.
                this.nativeBannerAd = new NativeBannerAd(this.getActivity(), EffectVideoApplication.adConfigs.get(0).fbNativeBanner2);
                this.nativeBannerAd.setAdListener(new HomeAdListener(this));
                this.nativeBannerAd.loadAd();
            } else if (adNetwork.equals("appnext")) {
                // Any exception from the appnext banner setup is printed and swallowed, so view
                // creation continues without an ad.
                try {
                    BannerView bannerView = view.findViewById(R.id.banner);
                    bannerView.setPlacementId(EffectVideoApplication.adConfigs.get(0).appnextBannerId);
                    bannerView.setBannerSize(BannerSize.BANNER);
                    bannerView.loadAd(new BannerAdRequest());
                    bannerView.setBannerListener(new HomeBannerListener(this, bannerView));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Precondition: ContextHolder must already be initialised, or view creation fails with
        // IllegalStateException.
        if (ContextHolder.instance == null) {
            throw new IllegalStateException("call init(Context) in your application class before calling getInstance()");
        }
        ContextHolder contextHolder = ContextHolder.instance;
        byte[] iv = new byte[16];
        Encryption encryption = Encryption.getDefault("YOUR_KEY", "YOUR_SALT", iv);
        String cipherText = encryption.encryptOrNull("5F5639986BBD7F21A39A721E7A14E2BF5463F53B4A3AA980C7F210225FD6C71985584C3C7AD109B29D6382E72DD925C3");
        String key = encryption.decryptOrNull(cipherText);
        // baseUrl is first taken from AesDecryptor.decrypt on the key produced just above; if that
        // throws, the stack trace is printed and baseUrl keeps its previous value.
        try {
            baseUrl = AesDecryptor.decrypt(key);
            String msg = "onCreateView: " + baseUrl;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A non-null AppConstants.server() overrides the decrypted value, giving that server
        // followed by "/api/".
        if (AppConstants.server() != null) {
            baseUrl = AppConstants.server() + "/api/";
        }
        // Connectivity is checked once, when the view is created, through MainActivity.appContext.
        ConnectivityManager cm = (ConnectivityManager) MainActivity.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        boolean isConnected = networkInfo != null && networkInfo.isConnected();

        if (isConnected) {
            // A null map gives empty params, so the URL alone defines the request.
            RequestParams params = new RequestParams((Map) null);
            String url = baseUrl + "catagories";
            eClient.get(url, params, new HomeCategoryResponseHandler(this));

            // The refresh listener and colours are set only when online, so offline the swipe
            // gesture triggers nothing.
            this.mSwipeRefreshLayout.setOnRefreshListener(this);
            this.mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary,
                    android.R.color.holo_green_dark,
                    android.R.color.holo_orange_dark,
                    android.R.color.holo_blue_dark);
        } else {
            // Offline, both lists are hidden and only the no-internet layout is shown.
            Effect_Recyclerview.setVisibility(View.GONE);
            category_linear.setVisibility(View.GONE);
            noInternetLayout.setVisibility(View.VISIBLE);
        }
        return view;
    }

    /**
     * Reorders the loaded effects with a time-seeded Random and redraws them. If effectData or its
     * items is still null, the resulting exception is swallowed.
     */
    public void onRefresh() {
        try {
            if (effectData.items.size() > 0) {
                Collections.shuffle(effectData.items, new Random(System.currentTimeMillis()));
                this.effectAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
        }

        // Runs whether or not the shuffle succeeded, so the refresh spinner always stops.
        this.mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Precondition: effectData.items is non-empty, or get(selectedIndex) below throws. The loop
     * takes the first item whose id equals themeId.
     */
    public void showPreviewDialog() {
        Boolean itemSelectedStatus = false;
        int size = effectData.items.size();

        for (int i = 0; i < size; ++i) {
            if (effectData.items.get(i).getId() == themeId) {
                selectedIndex = i;
                break;
            }
        }

        // After the search, themeId is overwritten with 1900, so a later call matches items
        // against 1900 instead of the value passed to newInstance.
        themeId = 1900;

        final Dialog confirmDailog = new Dialog(getActivity());
        // Feature 1 is Window.FEATURE_NO_TITLE, and ColorDrawable(0) below makes the window
        // background transparent.
        confirmDailog.requestWindowFeature(1);
        // The dialog can't be cancelled with back or an outside touch, so only the two button
        // listeners close it.
        confirmDailog.setCancelable(false);
        confirmDailog.setContentView(R.layout.notification_dialog);
        confirmDailog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        ImageView thubmnail = confirmDailog.findViewById(R.id.thubmnail);
        Button btn = confirmDailog.findViewById(R.id.btn_preview);
        Button cancel = confirmDailog.findViewById(R.id.btn_cancel);
        Glide.with(this.getContext()).load(effectData.items.get(selectedIndex).getThumb_image()).into(thubmnail);
        cancel.setOnClickListener(new DialogDismissListener(this, confirmDailog));

        btn.setOnClickListener(new VideoChooseClickListener(this, confirmDailog));

        confirmDailog.show();
    }

    /**
     * Fills nativeAdLayout with a loaded native banner. Unregistering first detaches the ad from
     * any views it was registered with earlier, before registerViewForInteraction binds it to the
     * newly inflated layout.
     */
    public final void inflateNativeBannerAd(NativeBannerAd ad) {
        ad.unregisterView();
        this.nativeAdLayout.setVisibility(View.VISIBLE);
        LayoutInflater inflater = LayoutInflater.from(this.getActivity());
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_layout, this.nativeAdLayout, false);
        this.nativeAdLayout.addView(adView);
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this.getActivity(), ad, this.nativeAdLayout);
        // The choices container is cleared so that only one AdOptionsView sits at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        sponsoredLabel.setText(ad.getSponsoredTranslation());
        List<View> clickableViews = new ArrayList();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and the call-to-action button respond to clicks; the icon view is passed
        // as the ad's icon.
        ad.registerViewForInteraction(adView, nativeAdIconView, clickableViews);
    }


    /**
     * Posts a report about effectData.items.get(videoIndex) with userEmail and userMessage; the
     * constructor ignores its argument.
     */
    public class SendReportTask extends AsyncTask {
        public SendReportTask(HomeAdListener homeAdListener) {
        }

        @Override
        public Object doInBackground(Object[] arg) {
            // Precondition: the task's argument array is a String[] whose first entry is the
            // report URL.
            String[] urls = (String[]) arg;
            RequestParams params = new RequestParams((Map) null);
            params.put("video_id", effectData.items.get(videoIndex).getId());
            params.put("Name", effectData.items.get(videoIndex).getName());
            params.put("Cat_id", effectData.items.get(videoIndex).getCat_id());
            params.put("email", userEmail);
            params.put("message", userMessage);
            String msg = "doInBackground: " + params;
            // SyncHttpClient blocks until the post completes, which is acceptable here because
            // doInBackground runs off the main thread.
            client.post(getActivity(), urls[0], params, new HomeArrayResponseHandler(this));
            return null;
        }
    }


    /**
     * Requests the frames of one category, with HomeEffectResponseHandler handling the response.
     * For example, "Love Songs" becomes baseUrl + "frames?Catagory=Love%20Songs".
     */
    public void loadFrames(String Cat_Name) {
        // The category name is URL-encoded into the query.
        String viewLikeUrl = baseUrl + "frames?Catagory=" + Uri.encode(Cat_Name);
        RequestParams paramsData = new RequestParams((Map) null);
        fClient.get(viewLikeUrl, paramsData, new HomeEffectResponseHandler(this));
    }

    /**
     * Sends a like request for a user id; for example, 42 gives baseUrl + "like?U_id=42", with
     * HomeResponseHandler handling the response.
     */
    public void sendLike(int userId) {
        RequestParams paramsData = new RequestParams((Map) null);
        String viewLikeUrl = baseUrl + "like?U_id=" + userId;
        String msg = "view_like: " + viewLikeUrl;
        eClient.get(viewLikeUrl, paramsData, new HomeResponseHandler(this));
    }

    // Animation type: 0 falls down, 1 slides from bottom, 2 slides from right, anything else none
    public final void runCategoryLayoutAnimation(RecyclerView recyclerView, int animationType) {
        Context context = recyclerView.getContext();
        LayoutAnimationController controller = animationType == 0
                ? AnimationUtils.loadLayoutAnimation(context, R.anim.layout_fall_down)
                : animationType == 1
                ? AnimationUtils.loadLayoutAnimation(context, R.anim.layout_slide_from_bottom)
                : animationType == 2
                ? AnimationUtils.loadLayoutAnimation(context, R.anim.layout_slide_from_right) : null;
        // The current categoryAdapter replaces any adapter the view had, so it must be non-null or
        // getAdapter() below returns null and throws. A null controller clears the layout
        // animation.
        recyclerView.setAdapter(this.categoryAdapter);
        recyclerView.setLayoutAnimation(controller);
        recyclerView.getAdapter().notifyDataSetChanged();
        // Scheduling after notifyDataSetChanged makes the next layout pass animate the refreshed
        // items.
        recyclerView.scheduleLayoutAnimation();
    }

    // Animation type: 0 falls down, 1 slides from bottom, 2 slides from right, anything else none
    public final void runEffectLayoutAnimation(RecyclerView recyclerView, int animationType) {
        Context context = recyclerView.getContext();
        LayoutAnimationController controller = animationType == 0
                ? AnimationUtils.loadLayoutAnimation(context, R.anim.layout_fall_down)
                : animationType == 1
                ? AnimationUtils.loadLayoutAnimation(context, R.anim.layout_slide_from_bottom)
                : animationType == 2
                ? AnimationUtils.loadLayoutAnimation(context, R.anim.layout_slide_from_right) : null;
        // The current effectAdapter replaces any adapter the view had, so it must be non-null or
        // getAdapter() below returns null and throws.
        recyclerView.setAdapter(this.effectAdapter);
        recyclerView.setLayoutAnimation(controller);
        recyclerView.getAdapter().notifyDataSetChanged();
        recyclerView.scheduleLayoutAnimation();
    }

    @Override
    public void onResume() {
        // Only the super call, with no other work done on resume.
        super.onResume();
    }

}
