/*
 * Base for screens that pick images, build, play and share effect videos. In onCreate it creates
 * at most one interstitial ad, for the network named in the first remote ad config entry. The
 * public entry methods startImageSelection, createVideo, playVideo and showAdThenOpenSavedVideo
 * first store the effect, file path or image list in fields. The open* and rescan helpers then
 * read those fields, wrap the effect and image list with Parceler, and start the next activity or
 * the media scan. A helper called before its fields are set passes null on.
 */
package com.valnedex.makemylyricalvideostatus.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import app.listeners.BaseActivityAdErrorListener;
import app.listeners.BaseActivityAdListener;
import app.listeners.BaseActivityFlagResetRunnable;
import app.listeners.BaseActivityFlagResetTask;
import app.listeners.BaseAdClickedListener;
import app.listeners.BaseAdClosedListener;
import app.listeners.BaseAdLoadedListener;
import app.listeners.BaseAdOpenedListener;
import app.listeners.BaseInterstitialAdListener;
import app.listeners.MediaScanCompletionListener;
import app.util.AppConstants;
import app.util.FileUtils;

import com.appnext.ads.interstitial.Interstitial;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.valnedex.makemylyricalvideostatus.EffectVideoApplication;
import com.valnedex.makemylyricalvideostatus.effect_list.EffectList_Class;

import java.io.File;
import java.util.ArrayList;

import org.parceler.Parcels;

public class BaseActivity extends AppCompatActivity {
    /**
     * Of the three ad fields, onCreate assigns at most one, chosen by the configured network; the
     * others stay null.
     */
    public InterstitialAd facebookInterstitial;
    public Interstitial appnextInterstitial;
    /**
     * onStop clears this handler's pending callbacks. The delayed resets in openImageSelector and
     * openVideoCreating use their own new Handler, so onStop does not cancel them.
     */
    public Handler handler = new Handler();
    public com.google.android.gms.ads.InterstitialAd admobInterstitial;

    /**
     * Passed to VideoCreatingActivity as the image array extra; createVideo replaces the whole
     * list.
     */
    public ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * startImageSelection sets this to true; the single-image branch of openImageSelector sets it
     * back to false.
     */
    public boolean isSelectingImage = false;
    public boolean showAdOnExit = true;
    public boolean isSingleImage = false;
    public EffectList_Class effectList;
    public String filePath;
    public enum NavigationTarget {
        CREATE_VIDEO,
        VIDEO_PLAYER,
        SAVED_VIDEO,
        MUSIC_LIST,
        NONE,
        SELECT_IMAGE,
        SELECT_SINGLE_IMAGE
    }

    public BaseActivity() {
        NavigationTarget navigationTarget = NavigationTarget.NONE;
    }

    /**
     * Returns the field as it is, which is null unless onCreate chose the Facebook network.
     */
    public static InterstitialAd getFacebookInterstitial(BaseActivity activity) {
        return activity.facebookInterstitial;
    }

    public static Interstitial getAppnextInterstitial(BaseActivity activity) {
        return activity.appnextInterstitial;
    }

    /**
     * Deletes only the direct children of the image cache folder. File.delete fails on a folder
     * that is not empty, so nested folders that still hold files remain.
     */
    public void clearCacheFiles() {
        File file = new File(FileUtils.getImageCacheFolder(this));
        if (file.exists()) {
            for (File child : file.listFiles()) {
                child.delete();
            }
        }
    }

    /**
     * With isSingleImage false it opens SelectImageActivity. With isSingleImage true it only
     * delegates to the single-image picker when this object is a VideoCreatingActivity, and
     * otherwise does nothing beyond clearing the selecting flag.
     */
    public void openImageSelector() {
        if (!this.isSingleImage) {
            Intent intent = new Intent(this, SelectImageActivity.class);
            intent.putExtra(AppConstants.EXTRA_EFFECT, Parcels.wrap(effectList));
            // This branch runs only when isSingleImage is false, so the extra always carries
            // false.
            intent.putExtra(AppConstants.EXTRA_SELECTING_ONE_IMAGE, this.isSingleImage);
            startActivity(intent);
            new Handler().postDelayed(new BaseActivityFlagResetRunnable(this), 500L);
        } else {
            this.isSelectingImage = false;
            if (this instanceof VideoCreatingActivity) {
                ((VideoCreatingActivity) this).openSingleImagePicker();
            }
        }
    }

    /**
     * Builds a request that includes a test device entry and starts loading the AdMob
     * interstitial. onCreate calls this right after creating the ad, and it is the only AdMob load
     * call in this class. admobInterstitial must be non-null.
     */
    public void addAdmobTestDevice() {
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
        AdRequest request = builder.build();
        this.admobInterstitial.loadAd(request);
    }

    /**
     * Resets ffmpegFinished on a VideoCreatingActivity, then asks the media scanner to index
     * filePath with a wildcard MIME type. MediaScanCompletionListener handles the result, so
     * filePath must be set before this call.
     */
    public void rescanSavedFile() {
        if (this instanceof VideoCreatingActivity) {
            ((VideoCreatingActivity) this).ffmpegFinished = false;
        }
        MediaScannerConnection.scanFile(getApplicationContext(), new String[]{this.filePath}, new String[]{"*/*"}, new MediaScanCompletionListener(this));
    }

    /**
     * Reads effectList and imagePaths, so createVideo sets both first.
     */
    public void openVideoCreating() {
        Intent intent = new Intent(this, VideoCreatingActivity.class);
        intent.putExtra(AppConstants.EXTRA_EFFECT, Parcels.wrap(effectList));
        intent.putExtra(AppConstants.EXTRA_IMAGE_ARRAY, Parcels.wrap(this.imagePaths));
        startActivity(intent);
        new Handler().postDelayed(new BaseActivityFlagResetTask(this), 500L);
    }

    /**
     * Forwards effectList and filePath, which playVideo or showAdThenOpenSavedVideo set
     * beforehand.
     */
    public void openVideoPlayer() {
        Intent intent = new Intent(this, VideoPlayActivity.class);
        intent.putExtra(AppConstants.EXTRA_EFFECT, Parcels.wrap(effectList));
        intent.putExtra(AppConstants.EXTRA_SAVED_FILE_PATH, this.filePath);
        startActivity(intent);
    }

    /**
     * Both fields are stored first because every fallback path calls rescanSavedFile, which reads
     * filePath. A null or empty config, a network whose ad is not loaded, "off", or an unknown
     * name all rescan at once. For example, with "fb" configured and its ad loaded, the ad is
     * shown and this method does not rescan.
     */
    public void showAdThenOpenSavedVideo(EffectList_Class list, String outputVideo) {
        this.filePath = outputVideo;
        this.effectList = list;
        NavigationTarget navigationTarget = NavigationTarget.SAVED_VIDEO;
        if (EffectVideoApplication.adConfigs == null || EffectVideoApplication.adConfigs.size() <= 0) {
            rescanSavedFile();
            return;
        }
        // Network names are compared ignoring case here, but onCreate compares them exactly, so
        // "AdMob" creates no ad there: each ad below is null-checked first.
        if (EffectVideoApplication.adConfigs.get(0).checkAdBaseactivityInter.equalsIgnoreCase("admob")) {
            if (this.admobInterstitial != null && this.admobInterstitial.isLoaded()) {
                this.admobInterstitial.show();
            } else {
                rescanSavedFile();
            }
        } else if (EffectVideoApplication.adConfigs.get(0).checkAdBaseactivityInter.equalsIgnoreCase("fb")) {
            InterstitialAd interstitialAd = facebookInterstitial;
            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                facebookInterstitial.show();
            } else {
                rescanSavedFile();
            }
        } else if (EffectVideoApplication.adConfigs.get(0).checkAdBaseactivityInter.equalsIgnoreCase("appnext")) {
            if (appnextInterstitial != null && appnextInterstitial.isAdLoaded()) {
                appnextInterstitial.showAd();
            } else {
                rescanSavedFile();
            }
        } else if (EffectVideoApplication.adConfigs.get(0).checkAdBaseactivityInter.equalsIgnoreCase("off")) {
            rescanSavedFile();
        } else {
            rescanSavedFile();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Only the first config entry is used, and the network name must match exactly. Each setup
        // swallows its exceptions, so a failure leaves the ad field null or only partly set up,
        // and the null checks in showAdThenOpenSavedVideo then fall back to rescanning.
        if (EffectVideoApplication.adConfigs != null && EffectVideoApplication.adConfigs.size() > 0) {
            if (EffectVideoApplication.adConfigs.get(0).checkAdBaseactivityInter.equals("admob")) {
                try {
                    this.admobInterstitial = new com.google.android.gms.ads.InterstitialAd(getApplicationContext());
                    this.admobInterstitial.setAdUnitId(EffectVideoApplication.adConfigs.get(0).admobInterId);
                    this.admobInterstitial.setAdListener(new BaseActivityAdListener(this));
                    addAdmobTestDevice();
                } catch (Exception ignored) {
                }
            } else if (EffectVideoApplication.adConfigs.get(0).checkAdBaseactivityInter.equals("fb")) {
                // The Facebook ad is constructed outside the try, so only errors from setting the
                // listener or loading are caught.
                facebookInterstitial = new InterstitialAd(getApplicationContext(), EffectVideoApplication.adConfigs.get(0).fbInter3);
                try {
                    facebookInterstitial.setAdListener(new BaseInterstitialAdListener(this));
                    facebookInterstitial.loadAd();
                } catch (Exception ignored) {
                }
            } else if (EffectVideoApplication.adConfigs.get(0).checkAdBaseactivityInter.equals("appnext")) {
                try {
                    appnextInterstitial = new Interstitial(this, EffectVideoApplication.adConfigs.get(0).appnextInterId);
                    appnextInterstitial.loadAd();
                    appnextInterstitial.setOnAdLoadedCallback(new BaseAdLoadedListener(this));
                    appnextInterstitial.setOnAdOpenedCallback(new BaseAdOpenedListener(this));
                    appnextInterstitial.setOnAdClickedCallback(new BaseAdClickedListener(this));
                    appnextInterstitial.setOnAdClosedCallback(new BaseAdClosedListener(this));
                    appnextInterstitial.setOnAdErrorCallback(new BaseActivityAdErrorListener(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // A null token removes every pending callback and message on this handler.
        this.handler.removeCallbacksAndMessages(null);
    }

    @SuppressLint({"WrongConstant"})
    public void shareVideo(String path) {
        // The authority is the package name plus ".provider", so a FileProvider declared with that
        // exact authority must cover the path, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".provider", new File(path));
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.STREAM", uri);
        intent.setType("video/*");
        intent.setFlags(268435456);
        intent.putExtra("android.intent.extra.SUBJECT", "share an Video");
        startActivity(Intent.createChooser(intent, "Share File Using!"));
    }


    /**
     * Casts this to VideoCreatingActivity without checking, so calling it from any other subclass
     * throws a ClassCastException.
     */
    public void openMusicList() {
        NavigationTarget navigationTarget = NavigationTarget.MUSIC_LIST;

        ((VideoCreatingActivity) this).openMusicList();
    }

    /**
     * Stores the effect and the selection mode before openImageSelector reads them.
     */
    public void startImageSelection(EffectList_Class list, boolean isSingleImage) {
        isSelectingImage = true;
        this.effectList = list;
        this.isSingleImage = isSingleImage;
        NavigationTarget navigationTarget = NavigationTarget.SELECT_IMAGE;

        openImageSelector();
    }

    /**
     * Sets effectList and filePath for openVideoPlayer, which forwards them as extras.
     */
    public void playVideo(EffectList_Class list, String file) {
        NavigationTarget navigationTarget = NavigationTarget.VIDEO_PLAYER;
        this.effectList = list;
        this.filePath = file;

        openVideoPlayer();
    }

    /**
     * Sets the fields openVideoCreating reads and turns showAdOnExit off before leaving.
     */
    public void createVideo(EffectList_Class list, ArrayList<String> imagePaths) {
        NavigationTarget navigationTarget = NavigationTarget.CREATE_VIDEO;
        this.effectList = list;
        this.imagePaths = imagePaths;
        showAdOnExit = false;

        openVideoCreating();
    }
}
