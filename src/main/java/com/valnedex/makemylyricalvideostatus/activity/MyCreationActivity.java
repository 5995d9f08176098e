/*
 * Lists the video files in the creations folder as a two-column staggered grid, shows an
 * empty-state view when none qualify, and then may place one banner ad picked by the first ad
 * config entry. onCreate binds the views, sets up the grid and its adapter, and only then fills
 * the path list, because loading hands the list to the adapter. For "admob" the banner view is
 * built in code inside ad_view_container, and for "appnext" a banner from the layout is loaded.
 * For "fb" a native banner is requested here, and the static helpers at the end give its listener
 * the ad and the render step that fills native_banner_ad_container. Both back paths start
 * MainActivity.
 */
package com.valnedex.makemylyricalvideostatus.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.ButterKnife;

import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerSize;
import com.appnext.banners.BannerView;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.valnedex.makemylyricalvideostatus.EffectVideoApplication;
import com.valnedex.makemylyricalvideostatus.adapter.CreationListAdapter;

import app.startup.support.SpacingItemDecoration;
import app.listeners.MyCreationAdListener;
import app.listeners.MyCreationBannerAdListener;
import app.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import tikstatus.videotik.indiantik.R;

public class MyCreationActivity extends BaseActivity {
    public RelativeLayout videoErrorView;
    public RecyclerView downloadedVideoRecyclerView;
    public TextView emptyTitleText;
    public CreationListAdapter creationListAdapter;
    /**
     * Cleared and refilled on every loadVideos call, and the same list object is passed to the
     * adapter.
     */
    public ArrayList<String> videoPaths = new ArrayList<>();
    /**
     * Set only by loadFbNativeBannerAd and read back through getNativeBannerAd.
     */
    public NativeBannerAd nativeBannerAd;
    public NativeAdLayout nativeBannerAdContainer;
    public PublisherAdView adView;
    public FrameLayout adContainer;

    /**
     * Does not call super, so this activity is not finished here; it starts MainActivity with the
     * same flags as onClickBack.
     */
    @Override
    public void onBackPressed() {
        Intent i = new Intent(EffectVideoApplication.appContext, MainActivity.class);
        i.setFlags(67108864);
        startActivity(i);
    }

    /**
     * Wired to the back icon by MyCreationActivity_ViewBinding, and it builds the same intent as
     * the system back press.
     */
    public void onClickBack(){
        Intent i = new Intent(EffectVideoApplication.appContext, MainActivity.class);
        i.setFlags(67108864);
        startActivity(i);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.activity_downloaded_video);
        // Must come before the next lines, since emptyTitleText, the grid and the empty view are
        // only assigned by the generated binding.
        ButterKnife.bind(this);
        emptyTitleText.setText(R.string.no_video_files);
        // Must run before loadVideos, which calls the adapter created here; in the other order the
        // call would throw inside loadVideos' catch and the grid would stay empty.
        setupRecyclerView();
        loadVideos();

        adContainer = (FrameLayout) findViewById( R.id.ad_view_container);

        // Only the first config entry is consulted; a null or empty list, or a value matching none
        // of the three names, leaves every banner slot unused.
        if (EffectVideoApplication.adConfigs != null && EffectVideoApplication.adConfigs.size() > 0) {
            if (EffectVideoApplication.adConfigs.get(0).checkAdMycreationBanner.equals("admob")) {
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);

                float density = outMetrics.density;

                float adWidthPixels = adContainer.getWidth();

                // getWidth is 0 until the container has been laid out, which is still the case
                // during onCreate, so the screen width is normally used.
                if (adWidthPixels == 0) {
                    adWidthPixels = outMetrics.widthPixels;
                }

                // Converts pixels to the density-independent width the adaptive size expects,
                // truncating; for example 1080 px at density 2.75 gives 392.
                int adWidth = (int) (adWidthPixels / density);
                AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);


                MobileAds.initialize(this, EffectVideoApplication.adConfigs.get(0).admobAppId);
                adContainer.setVisibility(View.VISIBLE);
                adView = new PublisherAdView(this);
                adView.setAdUnitId(EffectVideoApplication.adConfigs.get(0).admobBannerId);
                adView.setBackgroundColor(getResources().getColor(android.R.color.holo_blue_light));
                // Clears earlier children so the container holds only this ad view.
                adContainer.removeAllViews();
                adContainer.addView(adView);
                adView.setAdSizes(adSize);

                PublisherAdRequest.Builder builder = new PublisherAdRequest.Builder();

                builder.addTestDevice("TEST_DEVICE_ID_PLACEHOLDER");
                PublisherAdRequest adRequest = builder.build();
                adView.loadAd(adRequest);


            } else if (EffectVideoApplication.adConfigs.get(0).checkAdMycreationBanner.equals("fb")) {
                loadFbNativeBannerAd();

            } else if (EffectVideoApplication.adConfigs.get(0).checkAdMycreationBanner.equals("appnext")) {
                // A missing banner view, a failed cast or an SDK error is printed and ignored,
                // leaving the activity without a banner.
                try {
                    BannerView banner = (BannerView) findViewById(R.id.banner);
                    banner.setPlacementId(EffectVideoApplication.adConfigs.get(0).appnextBannerId);
                    banner.setBannerSize(BannerSize.BANNER);
                    banner.loadAd(new BannerAdRequest());
                    banner.setBannerListener(new MyCreationBannerAdListener(this,banner));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Rebuilds videoPaths from the creations folder, keeping only files FileUtils accepts as video
     * and larger than 1024 bytes; a 1024-byte file is skipped and a 1025-byte one is kept. When
     * the folder does not exist, neither the empty view nor the adapter is touched.
     */
    public void loadVideos() {
        videoPaths.clear();
        File directory = new File(FileUtils.getCreationsFolder(this));
        try {
            if (directory.exists()) {
                for (File file : directory.listFiles()) {
                    if (FileUtils.isVideo(file.getPath()) && file.length() > 1024) {
                        videoPaths.add(file.getPath());
                    }
                }
                // With nothing found, only the empty view is shown and the adapter keeps whatever
                // list it already had.
                if (videoPaths.size()==0){
                    showNoVideoView();
                }else{
                    creationListAdapter.setCreations(videoPaths);
                    creationListAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Requests the native banner with the fbNativeBanner3 id and stores it so the listener, which
     * receives this activity, can reach it through the static helpers below.
     */
    public void loadFbNativeBannerAd() {
        this.nativeBannerAd = new NativeBannerAd(this, EffectVideoApplication.adConfigs.get(0).fbNativeBanner3);
        this.nativeBannerAd.setAdListener(new  MyCreationAdListener(this));
        this.nativeBannerAd.loadAd();
    }

    public void setupRecyclerView() {
        // Two vertical columns; the gap strategy lets items move between columns to fill gaps left
        // by items of different heights.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        this.downloadedVideoRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        this.creationListAdapter = new CreationListAdapter(this, true);
        this.downloadedVideoRecyclerView.addItemDecoration(new SpacingItemDecoration(EffectVideoApplication.appContext, 8));
        this.downloadedVideoRecyclerView.setAdapter(this.creationListAdapter);
    }

    @SuppressLint("WrongConstant")
    public void showNoVideoView() {
            this.videoErrorView.setVisibility(View.VISIBLE);
            this.downloadedVideoRecyclerView.setVisibility(8);
    }

    /**
     * Unregisters the ad from any earlier views, inflates the banner layout without attaching it,
     * and then adds it to the container by hand. The ad choices view goes first in its container.
     * The call-to-action button stays in the layout but uses the value 4 when the ad has none.
     * Only the title and the button are registered as clickable, with the icon view passed as the
     * ad icon.
     */
    public final void renderNativeBannerAd(NativeBannerAd nativeBannerAd2) {
        nativeBannerAd2.unregisterView();
        this.nativeBannerAdContainer = (NativeAdLayout) findViewById(R.id.native_banner_ad_container);
        this.nativeBannerAdContainer.setVisibility(0);


        LinearLayout adLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.native_banner_ad_layout, this.nativeBannerAdContainer, false);
        this.nativeBannerAdContainer.addView(adLayout);

        RelativeLayout adChoicesContainer =  adLayout.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeBannerAd2, this.nativeBannerAdContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle =  adLayout.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext =  adLayout.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel =  adLayout.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView =  adLayout.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction =  adLayout.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(nativeBannerAd2.getAdCallToAction());
        nativeAdCallToAction.setVisibility(nativeBannerAd2.hasCallToAction() ? View.VISIBLE : 4);
        nativeAdTitle.setText(nativeBannerAd2.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd2.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd2.getSponsoredTranslation());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeBannerAd2.registerViewForInteraction( adLayout, nativeAdIconView, clickableViews);
    }

    /**
     * Static entry point so listener classes can render the banner on a given activity.
     */
    public static void showNativeBannerAd(MyCreationActivity myCreationActivity, NativeBannerAd nativeBannerAd2) {
        myCreationActivity.renderNativeBannerAd(nativeBannerAd2);
    }

    /**
     * Static accessor the listener uses to get the ad stored by loadFbNativeBannerAd.
     */
    public static NativeBannerAd getNativeBannerAd(MyCreationActivity myCreationActivity) {
        return myCreationActivity.nativeBannerAd;
    }
}
