/*
 * Plays a saved video on a loop, offers sharing to other apps, and may show an interstitial before
 * returning home. onCreate reads the effect and the file path from the intent, sizes the player
 * card from the effect width, builds the go-back dialog and preloads the interstitial named by the
 * first ad config entry. The player is built in onResume and released in onPause, so every return
 * to the foreground rebuilds it from videoPath. A tap on the player toggles between pause and play
 * through controlsVisible, and controlsHandler carries the delayed button tasks, which onDestroy
 * clears.
 */
package com.valnedex.makemylyricalvideostatus.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;

import butterknife.ButterKnife;

import com.appnext.ads.interstitial.Interstitial;
import com.facebook.ads.InterstitialAd;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.gms.ads.AdRequest;
import com.valnedex.makemylyricalvideostatus.EffectVideoApplication;
import com.valnedex.makemylyricalvideostatus.effect_list.EffectList_Class;

import app.listeners.SaveVideoPrimaryClickListener;
import app.listeners.SaveVideoResetClickListener;
import app.listeners.SaveVideoAdLoadedListener;
import app.listeners.SaveVideoAdOpenedListener;
import app.listeners.SaveVideoAdClickedListener;
import app.listeners.SaveVideoAdClosedListener;
import app.listeners.SaveVideoAdErrorListener;
import app.listeners.SaveVideoInterstitialListener;
import app.listeners.SaveVideoInterstitialAdListener;
import app.listeners.HidePauseButtonTask;
import app.listeners.HidePlayButtonTask;
import app.util.AppConstants;

import java.io.File;

import org.parceler.Parcels;

import tikstatus.videotik.indiantik.R;

@SuppressLint("ResourceType")
public class SaveVideoActivity extends BaseActivity {

    public ImageView pauseBtn;
    public ImageView playBtn;
    /**
     * Only the one ad object matching the config value is created in onCreate; the other two stay
     * null, which is why onClickHome null-checks each one.
     */
    public com.google.android.gms.ads.InterstitialAd admobInterstitialAd;


    public Interstitial appnextInterstitial2;

    public String videoPath;
    public EffectList_Class effect;
    public Dialog goBackDialog;
    public CardView playerCardView;
    public PlayerView playerView;

    public DefaultHttpDataSource.Factory dataSourceFactory;
    public ExtractorsFactory extractorsFactory;
    public MediaSource mediaSource;
    public com.facebook.ads.InterstitialAd fbInterstitialAd;

    public Handler controlsHandler = new Handler();
    public Handler playDelayHandler = new Handler();
    public ExoPlayer player;
    public int windowIndex = 0;
    /**
     * True while the player is meant to be playing, so the next tap pauses it.
     */
    public boolean controlsVisible = true;
    public long positionMs = 0;

    public TrackSelector trackSelector;
    public Handler seekHandler = new Handler();

    /**
     * Static accessors so listener classes can reach the ad objects held by a given activity.
     */
    public static Interstitial getAppnextInterstitial(SaveVideoActivity activity) {
        return activity.appnextInterstitial2;
    }

    public static InterstitialAd getFbInterstitialAd(SaveVideoActivity activity) {
        return activity.fbInterstitialAd;
    }

    public void onClickBack() {
        showGoBackDialog();
    }

    /**
     * When the ad named by the config is loaded it is shown and this method does not open
     * MainActivity itself; in every other case it goes straight home. For example, with "fb"
     * configured and its ad still loading, MainActivity opens at once.
     */
    public void onClickHome() {
        if (EffectVideoApplication.adConfigs != null && EffectVideoApplication.adConfigs.size() > 0) {
            if (EffectVideoApplication.adConfigs.get(0).checkAdSaveactivityInter.equalsIgnoreCase("admob")) {
                // admobInterstitialAd is only created when the config says admob; this branch
                // null-checks it, since the match there is exact.
                if (admobInterstitialAd != null && admobInterstitialAd.isLoaded()) {
                    admobInterstitialAd.show();
                } else {
                    openMainActivity();
                }
            } else if (EffectVideoApplication.adConfigs.get(0).checkAdSaveactivityInter.equalsIgnoreCase("fb")) {
                if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded()) {
                    fbInterstitialAd.show();
                } else {
                    openMainActivity();
                }
            } else if (EffectVideoApplication.adConfigs.get(0).checkAdSaveactivityInter.equalsIgnoreCase("appnext")) {
                if (appnextInterstitial2 != null && appnextInterstitial2.isAdLoaded()) {
                    appnextInterstitial2.showAd();
                } else {
                    openMainActivity();
                }
            } else if (EffectVideoApplication.adConfigs.get(0).checkAdSaveactivityInter.equalsIgnoreCase("off")) {
                openMainActivity();
            } else {
                openMainActivity();
            }
        } else {
            openMainActivity();
        }
    }

    /**
     * The flag flips even when the player is null between onPause and onResume, and in that case
     * neither call changes anything.
     */
    public void onClickVideoPlayer() {
        if (this.controlsVisible) {
            pausePlayback();
        } else {
            resumePlayback();
        }
        this.controlsVisible = !this.controlsVisible;
    }

    /**
     * Each of the three share buttons passes a fixed target package to shareToApp.
     */
    public void onClickWhatsapp() {
        shareToApp("com.whatsapp");
    }

    public void onClickFacebook() {
        shareToApp("com.facebook.katana");
    }

    public void onClickInstagram() {
        shareToApp("com.instagram.android");
    }

    /**
     * Uses shareVideo instead of a fixed target package.
     */
    public void onClickMore() {
        shareVideo(this.videoPath);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(1024, 1024);
        setContentView( R.layout.activity_save);

        ButterKnife.bind(this);

        getWindow().addFlags(128);
        // Both extras must be present: a missing effect throws at the next check, and a width that
        // is not numeric throws NumberFormatException.
        effect = Parcels.unwrap(getIntent().getParcelableExtra(AppConstants.EXTRA_EFFECT));
        videoPath = getIntent().getStringExtra(AppConstants.EXTRA_SAVED_FILE_PATH);

        // A width of exactly 544 selects the height-based card size; any other width selects the
        // width-based one.
        if (Integer.parseInt(effect.getWidth()) == 544) {
            adjustLandscapePlayerSize();
        } else {
            adjustPortraitPlayerSize();
        }

        // Must come before any back tap, because showGoBackDialog calls show on this dialog
        // without a null check.
        setupGoBackDialog();
        if (EffectVideoApplication.adConfigs != null && EffectVideoApplication.adConfigs.size() > 0) {
            // Uses an exact match, while onClickHome ignores case, so a value such as "Admob"
            // creates no ad here and onClickHome then falls back through its null check.
            if (EffectVideoApplication.adConfigs.get(0).checkAdSaveactivityInter.equals("admob")) {
                try {

                    admobInterstitialAd = new com.google.android.gms.ads.InterstitialAd(getApplicationContext());
                    admobInterstitialAd.setAdUnitId(EffectVideoApplication.adConfigs.get(0).admobInterId);
                    admobInterstitialAd.setAdListener(new SaveVideoInterstitialListener(this));
                    // Builds the request and starts loading, so it relies on the ad object and
                    // unit id being set just above.
                    addAdmobTestDevice();
                } catch (Exception e) {

                }
            } else if (EffectVideoApplication.adConfigs.get(0).checkAdSaveactivityInter.equals("fb")) {
                // Created outside the try, so a failure while constructing it propagates out of
                // onCreate.
                fbInterstitialAd = new com.facebook.ads.InterstitialAd(getApplicationContext(), EffectVideoApplication.adConfigs.get(0).fbInter4);
                try {
                    fbInterstitialAd.setAdListener(new SaveVideoInterstitialAdListener(this));
                    fbInterstitialAd.loadAd();
                } catch (Exception e2) {

                }
            } else if (EffectVideoApplication.adConfigs.get(0).checkAdSaveactivityInter.equals("appnext")) {
                try {
                    appnextInterstitial2 = new Interstitial(this, EffectVideoApplication.adConfigs.get(0).appnextInterId);
                    appnextInterstitial2.loadAd();
                    appnextInterstitial2.setOnAdLoadedCallback(new SaveVideoAdLoadedListener(this));
                    appnextInterstitial2.setOnAdOpenedCallback(new SaveVideoAdOpenedListener(this));
                    appnextInterstitial2.setOnAdClickedCallback(new SaveVideoAdClickedListener(this));
                    appnextInterstitial2.setOnAdClosedCallback(new SaveVideoAdClosedListener(this));
                    appnextInterstitial2.setOnAdErrorCallback(new SaveVideoAdErrorListener(this));
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
            }
        }

    }


    /**
     * The card width is the screen width minus 32 converted to pixels, and the height is 9/16 of
     * that width with integer truncation. If 32 converts to 96 on a 1080-pixel-wide screen, the
     * width is 984 and the height is 8856 / 16 = 553.
     */
    public void adjustPortraitPlayerSize() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels - ((int) TypedValue.applyDimension(1, 32.0f, getResources().getDisplayMetrics()));
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) this.playerCardView.getLayoutParams();
        marginLayoutParams.width = width;
        marginLayoutParams.height = width * 9 / 16;
        this.playerCardView.setLayoutParams(marginLayoutParams);
    }

    /**
     * The card height is the screen height minus 254 converted to pixels, and the width is 9/16 of
     * that height. If 254 converts to 762 on a 2340-pixel-tall screen, the height is 1578 and the
     * width is 14202 / 16 = 887.
     */
    public void adjustLandscapePlayerSize() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int i = displayMetrics.heightPixels - ((int) TypedValue.applyDimension(1, 254.0f, getResources().getDisplayMetrics()));
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) this.playerCardView.getLayoutParams();
        marginLayoutParams.width = i * 9 / 16;
        marginLayoutParams.height = i;
        this.playerCardView.setLayoutParams(marginLayoutParams);
    }

    /**
     * Pauses without swapping the play and pause icons or changing controlsVisible; the dialog
     * cannot be cancelled, so only its buttons close it.
     */
    public void showGoBackDialog() {
        if (this.player != null) {
            this.player.setPlayWhenReady(false);
        }
        this.goBackDialog.show();
    }

    /**
     * Does nothing when the dialog is null or not showing.
     */
    public void dismissGoBackDialog() {
        Dialog dialog = this.goBackDialog;
        if (dialog != null && dialog.isShowing()) {
            this.goBackDialog.dismiss();
        }
    }

    /**
     * The window feature must be requested before setContentView, as the platform requires.
     */
    public void setupGoBackDialog() {
        this.goBackDialog = new Dialog(this);
        this.goBackDialog.requestWindowFeature(1);
        this.goBackDialog.setContentView( R.layout.dialog_go_back);
        this.goBackDialog.setCancelable(false);

        ((Button) this.goBackDialog.findViewById( R.id.bt_cancel)).setOnClickListener(new SaveVideoPrimaryClickListener(this));

        ((Button) this.goBackDialog.findViewById( R.id.bt_yes)).setOnClickListener(new SaveVideoResetClickListener(this));
    }

    /**
     * Drops pending delayed tasks so none of them runs after the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.controlsHandler.removeCallbacksAndMessages(null);
        this.seekHandler.removeCallbacksAndMessages(null);
        this.playDelayHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Called from initializePlayer after each new player is built, so the listener is attached to
     * the current player.
     */
    public void addPlayerListener() {
        PlayerEventListener playerEventListener = new PlayerEventListener();
        this.player.addListener(playerEventListener);
    }

    /**
     * Goes home directly, skipping both the dialog and the interstitial; the dialog is reached
     * only through the back icon.
     */
    @Override
    public void onBackPressed() {
        openMainActivity();
    }

    public void openMainActivity() {
        Intent i = new Intent(this, MainActivity.class);
        i.setFlags(67108864);
        startActivity(i);
    }

    /**
     * Swaps the icons, pauses, and posts HidePlayButtonTask to run one second later; it does
     * nothing while the player is null.
     */
    public void pausePlayback() {
        if (this.player != null) {
            this.pauseBtn.setVisibility(View.GONE);
            this.playBtn.setVisibility(View.VISIBLE);
            this.player.setPlayWhenReady(false);
            this.controlsHandler.postDelayed(new HidePlayButtonTask(this), 1000);
        }
    }

    public void resumePlayback() {
        if (this.player != null) {
            this.playBtn.setVisibility(View.GONE);
            this.pauseBtn.setVisibility(View.VISIBLE);
            this.player.setPlayWhenReady(true);
            this.controlsHandler.postDelayed(new HidePauseButtonTask(this), 1000);
        }
    }

    /**
     * pausePlayback runs while the player still exists. The player is then stopped, released and
     * set to null, so onResume must build a new one.
     */
    @Override
    public void onPause() {
        super.onPause();
        pausePlayback();
        if (this.player != null) {
            this.player.stop();
            this.player.release();
            this.player = null;
        }
    }

    /**
     * Builds a fresh player, picks the data source from whether videoPath names an existing file,
     * and loops the media endlessly. Preparing with the position reset makes each resume start the
     * video from the beginning.
     */
    public void initializePlayer() {
        try {
            this.trackSelector = new DefaultTrackSelector(this, new AdaptiveTrackSelection.Factory());
            this.player = new ExoPlayer.Builder(this).setTrackSelector(this.trackSelector).build();
        } catch (Exception e) {
            Log.d("SaveVideoActivity", "exp_player" + e);
        }
        this.dataSourceFactory = new DefaultHttpDataSource.Factory().setUserAgent("exoplayer_video");
        this.extractorsFactory = new DefaultExtractorsFactory();
        Uri uri = Uri.parse(this.videoPath);
        // local files are read directly, anything else goes through the HTTP source
        if (new File(uri.toString()).exists()) {
            this.mediaSource = new ProgressiveMediaSource.Factory(new DefaultDataSource.Factory(this, new DefaultHttpDataSource.Factory().setUserAgent("ua")), new DefaultExtractorsFactory()).createMediaSource(MediaItem.fromUri(uri));
        } else {
            this.mediaSource = new ProgressiveMediaSource.Factory(this.dataSourceFactory, this.extractorsFactory).createMediaSource(MediaItem.fromUri(Uri.parse(this.videoPath)));
        }
        this.playerView.setPlayer(this.player);
        LoopingMediaSource loopingMediaSource = new LoopingMediaSource(this.mediaSource);
        // The second argument resets the position to the start, and the third keeps the player
        // state rather than resetting it.
        this.player.prepare(loopingMediaSource, true, false);
        this.player.setPlayWhenReady(true);
        // The new player plays, so the next tap pauses it.
        this.controlsVisible = true;
        addPlayerListener();
    }

    /**
     * Pairs with onPause: the player exists only while the activity is in the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        initializePlayer();
    }

    /**
     * Builds a content URI through the app's ".provider" authority, which happens before the
     * install check and throws if the file lies outside the provider's configured paths. The app
     * counts as installed when it has a launch intent. The chooser is limited to that one package,
     * and failures while starting it are only logged.
     */
    @SuppressLint({"LongLogTag"})
    public void shareToApp(String packageName) {
        File file = new File(this.videoPath);
        Uri videoUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", file);
        if (getPackageManager().getLaunchIntentForPackage(packageName) != null) {
            try {
                Intent shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.setPackage(packageName);
                shareIntent.addFlags(268435456);
                shareIntent.putExtra("android.intent.extra.STREAM", videoUri);
                shareIntent.setType("video/*");
                startActivity(Intent.createChooser(shareIntent, "Share Status"));
            } catch (Exception e) {
                Log.e("SaveVideoActivity", "", e);
            }
        } else {
            Toast.makeText(this, "Please Install This Application", 0).show();
        }
    }

    /**
     * Only onPlayerStateChanged has a body; every other callback is an empty override.
     */
    class PlayerEventListener implements Player.Listener {

        public PlayerEventListener() {
        }

        @Override
        public void onTimelineChanged(Timeline timeline, int reason) {
        }

        @Override
        public void onTracksChanged(Tracks tracks) {
        }

        @Override
        public void onLoadingChanged(boolean isLoading) {
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            try {
                if (SaveVideoActivity.this.player == null && playbackState != 1 && playbackState != 1 && playbackState == 1) {
                    SaveVideoActivity.this.positionMs = 0;
                    SaveVideoActivity.this.player.seekTo(SaveVideoActivity.this.windowIndex, SaveVideoActivity.this.positionMs);
                    SaveVideoActivity.this.player.setPlayWhenReady(true);
                }
            } catch (Exception e) {
                e.toString();
            }
        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {
        }

        @Override
        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        }

        @Override
        public void onPositionDiscontinuity(int reason) {
        }

        @Override
        public void onPlayerError(PlaybackException error) {
        }
    }

    /**
     * Overrides the superclass method. It builds a request and loads it into admobInterstitialAd,
     * so it must only run after that ad object has been created and given its unit id.
     */
    @Override
    public void addAdmobTestDevice() {
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
        AdRequest adRequest = builder.build();
        admobInterstitialAd.loadAd(adRequest);
    }
}
