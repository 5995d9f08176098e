/*
 * Shows a looping preview of a lyrical video effect and lets the user either download the effect's
 * asset or download and share the video itself. onResume builds the ExoPlayer and a download
 * manager, then resolves videoFileName in the background; onPause releases both, so each resume
 * starts fresh. The start button downloads the asset zip, unpacks it into the templates folder
 * under videoFileName, records the effect in the database and moves on to image selection,
 * skipping the download when that folder already exists. The share button reuses or downloads an
 * mp4 under external storage and hands it to the media scanner, whose listener shares it. A banner
 * from one of three ad networks is picked from the first ad config entry.
 */
package com.valnedex.makemylyricalvideostatus.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.database.EffectDatabaseHelper;
import app.video.status.listeners.VideoDownloadScanListener;
import app.listeners.VideoPlayBannerAdListener;
import app.listeners.VideoPlayBitmapSizeTarget;
import app.listeners.VideoPlayFacebookAdListener;
import app.listeners.VideoPlayHidePauseRunnable;
import app.listeners.VideoPlayHidePlayRunnable;
import app.video.status.listeners.VideoPlayShareScanListener;
import app.listeners.VideoPlayStartClickListener;
import app.util.AppConstants;
import app.util.FileUtils;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerSize;
import com.appnext.banners.BannerView;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.bumptech.glide.Glide;
import com.coolerfall.download.DownloadCallback;
import com.coolerfall.download.DownloadManager;
import com.coolerfall.download.DownloadRequest;
import com.coolerfall.download.OkHttpDownloader;
import com.coolerfall.download.Priority;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.j256.ormlite.dao.Dao;
import com.sasank.roundedhorizontalprogress.RoundedHorizontalProgressBar;
import com.valnedex.makemylyricalvideostatus.EffectVideoApplication;
import com.valnedex.makemylyricalvideostatus.effect_list.EffectList_Class;
import com.valnedex.makemylyricalvideostatus.modalclass.DownloadClass;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.parceler.Parcels;

import tikstatus.videotik.indiantik.R;

/**
 * State lives in public fields that the listener, runnable and target classes given this activity
 * can reach; the static helpers at the end reach the same fields.
 */
@SuppressLint("ResourceType")
public class VideoPlayActivity extends BaseActivity {

    /**
     * Built in onResume with three worker threads, then released and set to null in onPause, so it
     * exists only between those two calls.
     */
    public DownloadManager downloader;
    /**
     * Effect passed in the intent; null when the activity only replays a saved video, in which
     * case the create and share buttons stay hidden.
     */
    public EffectList_Class effect;
    /**
     * Window that the player seeks back to when playback ends; together with playbackPosition it
     * stays at zero, so an ended video restarts from the beginning.
     */
    public int currentWindowIndex = 0;
    /**
     * Toggled by onClickVideoPlayer to decide whether the next tap pauses or plays.
     */
    public boolean isPlaying = true;
    public boolean isDownloading = false;
    /**
     * Set on the first ready state that has an effect, so the create and share buttons are
     * revealed once; nothing in this class resets it.
     */
    public boolean isPlayerReady = false;
    /**
     * Last percent shown on the progress bar, used as the start of the next progress animation.
     */
    public int lastDownloadProgress = 0;
    public long playbackPosition = 0;
    /**
     * Either the saved file path from the intent or the effect's video URL, chosen in onResume;
     * DownloadVideoTask also fetches from it when sharing.
     */
    public String videoUrl = "";

    public Handler delayHandler = new Handler();
    public Handler progressHandler = new Handler();

    /**
     * Static and reset to empty by each new instance; ResolveFileNameTask fills it with the
     * asset's base name, and the templates folder, the download destination and the shared mp4
     * path are all built from it.
     */
    public static String videoFileName;
    public ImageButton shareButton;
    /**
     * Id returned by the download manager for the queued asset request.
     */
    public int downloadTaskId;
    public PlayerView playerView;
    public ProgressBar loaderView;
    public ExoPlayer player;
    public RelativeLayout createVideoBtn;
    public ImageView pauseBtn;
    public ImageView playBtn;
    public DefaultHttpDataSource.Factory dataSourceFactory;
    public MediaSource mediaSource;
    public ExtractorsFactory extractorsFactory;
    public TrackSelector trackSelector;
    public String downloadedFilePath;
    public ProgressDialog progressDialog;
    /**
     * Bar inside the download dialog, looked up in showDownloadDialog and animated by
     * EffectDownloadListener.onProgress.
     */
    public RoundedHorizontalProgressBar progressBar;
    //Facebook Ad
    public LinearLayout nativeAdView;
    public NativeBannerAd nativeBannerAd;
    public FrameLayout adContainer;
    public PublisherAdView adView;
    public NativeAdLayout nativeAdContainer;
    public LottieAnimationView lottieAnimationView;

    /**
     * Built in showDownloadDialog but shown only by startDownload when a download actually starts.
     */
    public Dialog downloadDialog;

    /**
     * Resetting the static name here keeps a value left by an earlier instance from being used
     * before this instance resolves its own.
     */
    public VideoPlayActivity() {
        videoFileName = "";
    }

    /**
     * Pause local player and finish Activity
     */
    public void stopAndFinish() {
        // Pausing halts playback at once; onPause then releases the player as the activity
        // finishes.
        pausePlayer();
        finish();
    }

    public void playVideo() {
        // Does nothing before initializePlayer has built a player or after onPause has released
        // it.
        if (player != null) {
            playBtn.setVisibility(View.GONE);
            pauseBtn.setVisibility(View.VISIBLE);
            player.setPlayWhenReady(true);
            // One second later the pause control is handled by its runnable. The posting Handler is
            // new each time, so onDestroy does not clear it.
            new Handler().postDelayed(new VideoPlayHidePauseRunnable(this), 1000);
        }
    }

    /**
     * Pause video playback
     */
    public void pausePlayer() {
        if (player != null) {
            pauseBtn.setVisibility(View.GONE);
            playBtn.setVisibility(View.VISIBLE);
            player.setPlayWhenReady(false);
            // Mirror of playVideo: the play control is handled one second later.
            new Handler().postDelayed(new VideoPlayHidePlayRunnable(this), 1000);
        }
    }

    /**
     * Dismiss downloading popup
     */
    public void dismissDownloadDialog() {
        // The isShowing check makes repeated calls, such as from both failure paths of the
        // download listener, do nothing.
        if (downloadDialog != null && downloadDialog.isShowing()) downloadDialog.dismiss();
    }

    /**
     * Create download popup
     */
    public void showDownloadDialog() {
        // Without an effect no dialog is created and downloadDialog stays null; the dialog is only
        // built here, not shown.
        if (effect != null) {
            downloadDialog = new Dialog(this);
            downloadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            downloadDialog.setContentView(R.layout.download_dialog);
            // Both flags keep the dialog up until code dismisses it or the cancel button's
            // listener acts.
            downloadDialog.setCanceledOnTouchOutside(false);
            downloadDialog.setCancelable(false);

            TextView tvEffectName = downloadDialog.findViewById(R.id.tv_effect_name);
            tvEffectName.setText(effect.getName());
            progressBar =
                    downloadDialog.findViewById(R.id.rh_progress_bar);

            Button btnCancel = downloadDialog.findViewById(R.id.bt_cancel);
            // Cancel taps are handled by VideoPlayStartClickListener, which receives this
            // activity.
            btnCancel.setOnClickListener(
                    new VideoPlayStartClickListener(this));
        }
    }

    /**
     * Initialize local player
     */
    public void initializePlayer() {
        // A player is built only when showAdOnExit, inherited from BaseActivity, is true and none
        // exists yet, so the second call from ResolveFileNameTask.onPostExecute right after
        // onResume does nothing.
        if (showAdOnExit) {
            if (player == null) {
                try {
                    trackSelector = new DefaultTrackSelector(this, new AdaptiveTrackSelection.Factory());
                    // A bandwidth meter that always reports zero is supplied in place of the
                    // default one.
                    player = new ExoPlayer.Builder(this).setTrackSelector(trackSelector).setBandwidthMeter(new NullBandwidthMeter()).build();
                } catch (Exception e) {
                    String message = "exp_player" + e;
                }
                // HTTP source factory for remote URLs, sending a fixed user agent.
                dataSourceFactory = new DefaultHttpDataSource.Factory().setUserAgent("exoplayer_video");
                extractorsFactory = new DefaultExtractorsFactory();

                Uri videoUri = Uri.parse(videoUrl);
                // The URI string is tested as a file path: an existing local file is read through
                // DefaultDataSourceFactory, which also handles file URIs, and anything else is
                // fetched over HTTP.
                File asset = new File(videoUri.toString());
                if (asset.exists()) {
                    mediaSource = new ProgressiveMediaSource.Factory(new DefaultDataSourceFactory(this, "ua"), new DefaultExtractorsFactory()).createMediaSource(MediaItem.fromUri(videoUri));
                } else {
                    mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).createMediaSource(MediaItem.fromUri(videoUri));
                }

                playerView.setPlayer(player);
                // Prepares with the position reset and the state kept; REPEAT_MODE_ALL then loops
                // the single item, and play starts as soon as the player is ready.
                player.prepare(mediaSource, true, false);
                player.setRepeatMode(Player.REPEAT_MODE_ALL);
                this.player.setPlayWhenReady(true);
                // Added once per new player, since this block runs only when player was null.
                addPlayerListener();
            }
        }
    }


    /**
     * Keep track of the local player
     */
    public void addPlayerListener() {
        PlayerEventListener playerEventListener =
                new PlayerEventListener();
        this.player.addListener(playerEventListener);
    }

    /**
     * Implementation of Player EventListener and Methods
     */
    class PlayerEventListener implements Player.Listener {

        public void onPlayerError(PlaybackException error) {
            String message = "onPlayerError: " + error;
        }

        public void onTimelineChanged(Timeline timeline, int reason) {
        }

        public void onTracksChanged(Tracks tracks) {
        }

        public void onIsLoadingChanged(boolean isLoading) {
        }

        public void onRepeatModeChanged(int repeatMode) {
        }

        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

        }

        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        }

        /**
         * States are ExoPlayer's integer codes, checked below; any exception raised while updating
         * views is caught and dropped.
         */
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            try {
                if (player != null) {
                    // 2 is buffering, which shows the loader; 3 is ready; 4 is ended.
                    if (playbackState == 2) {
                        loaderView.setVisibility(View.VISIBLE);
                    } else if (playbackState == 3) {
                        // The first ready state with an effect reveals the create and share
                        // buttons; later ready states only hide the loader.
                        if (!isPlayerReady) {
                            if (effect != null) {
                                isPlayerReady = true;
                                createVideoBtn.setVisibility(View.VISIBLE);
                                shareButton.setVisibility(View.VISIBLE);
                            }
                        }
                        loaderView.setVisibility(View.GONE);

                    } else if (playbackState == 4) {
                        // On end, seek back to the stored window and position and resume playing.
                        if (player != null) {
                            playbackPosition = 0;
                            player.seekTo(currentWindowIndex, playbackPosition);
                            player.setPlayWhenReady(true);

                        }
                    }
                }
            } catch (Exception ex) {
                ex.getMessage();
            }
        }

        public void onPositionDiscontinuity(int reason) {
        }
    }

    /**
     * Make player full screen
     *
     * @param savedInstanceState Bundle instance
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full screen is set before setContentView; ButterKnife then binds the layout's views, and
        // the screen is kept on while this activity is shown.
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_video_play);
        ButterKnife.bind(this);
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Parcels.unwrap turns the parcelled extra back into an EffectList_Class; it is null when
        // no effect was passed.
        effect = (EffectList_Class)
                Parcels.unwrap(getIntent().getParcelableExtra(AppConstants.EXTRA_EFFECT));
        // The saved file path is the playback source only when effect is null; otherwise onResume
        // replaces it with the effect's video URL.
        videoUrl = getIntent().getStringExtra(AppConstants.EXTRA_SAVED_FILE_PATH);
        lottieAnimationView.playAnimation();
        lottieAnimationView.loop(true);
        // Builds the download dialog now so startDownload can show it later.
        showDownloadDialog();

        //start banner ad
        adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
        // Only the first ad config entry is read; its banner value picks admob, fb or appnext, and
        // any other value shows no banner.
        if (EffectVideoApplication.adConfigs != null && EffectVideoApplication.adConfigs.size() > 0) {
            if (EffectVideoApplication.adConfigs.get(0).checkAdVideoplayactivityBanner.equals("admob")) {
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                float density = outMetrics.density;
                // In onCreate the container has not been laid out yet, so its width is normally 0
                // and the screen width is used; pixels over density give dp, e.g. 1080 px at
                // density 2.625 gives 411 dp for the adaptive banner.
                float adWidthPixels = adContainer.getWidth();
                if (adWidthPixels == 0) {
                    adWidthPixels = outMetrics.widthPixels;
                }
                int adWidth = (int) (adWidthPixels / density);
                AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

                MobileAds.initialize(this, EffectVideoApplication.adConfigs.get(0).admobAppId);
                adContainer.setVisibility(View.VISIBLE);
                adView = new PublisherAdView(this);
                adView.setAdUnitId(EffectVideoApplication.adConfigs.get(0).admobBannerId);
                adView.setBackgroundColor(getResources().getColor(android.R.color.holo_blue_light));
                // The container is emptied before the new ad view is added, so it holds a single
                // banner.
                adContainer.removeAllViews();
                adContainer.addView(adView);
                adView.setAdSizes(adSize);
                PublisherAdRequest.Builder builder =
                        new PublisherAdRequest.Builder();
                builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
                PublisherAdRequest adRequest = builder.build();
                adView.loadAd(adRequest);
            } else if (EffectVideoApplication.adConfigs.get(0).checkAdVideoplayactivityBanner.equals("fb")) {
                // loadFacebookAd only starts the request and leaves the result to
                // VideoPlayFacebookAdListener.
                loadFacebookAd();
            } else if (EffectVideoApplication.adConfigs.get(0).checkAdVideoplayactivityBanner.equals("appnext")) {
                // Any appnext failure is caught and printed, leaving the screen without a banner.
                try {
                    BannerView banner = findViewById(R.id.banner);
                    banner.setPlacementId(EffectVideoApplication.adConfigs.get(0).appnextBannerId);
                    banner.setBannerSize(BannerSize.BANNER);
                    BannerAdRequest request =
                            new BannerAdRequest();
                    banner.loadAd(request);

                    banner.setBannerListener(
                            new VideoPlayBannerAdListener(this, banner));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (effect != null) {
            // The effect's thumbnail is loaded as a bitmap into a VideoPlayBitmapSizeTarget
            // holding this activity.
            Glide.with(this).asBitmap().load(effect.getThumb_image()).into(new VideoPlayBitmapSizeTarget(this));
        }
    }

    /**
     * Bandwidth meter that reports no measurements
     */
    class NullBandwidthMeter implements BandwidthMeter {
        /**
         * Reports no transfer listener and a bitrate estimate of 0, and ignores event listeners,
         * so the track selector receives no bandwidth measurements.
         */
        public TransferListener getTransferListener() {
            return null;
        }

        public void addEventListener(Handler handler, BandwidthMeter.EventListener eventListener) {
        }

        public void removeEventListener(BandwidthMeter.EventListener eventListener) {
        }

        public long getBitrateEstimate() {
            return 0;
        }
    }

    /**
     * Implementation of Download Listener
     */
    class EffectDownloadListener extends DownloadCallback {

        /**
         * Progress drives the dialog bar, success unpacks the zip and moves on, failure closes the
         * dialog; retries and starts need no action.
         */
        public void onProgress(int id, long downloadedBytes, long totalBytes) {
            String progress = "";
            // Percent done, multiplied before dividing so the long math keeps whole steps: 512 of
            // 2048 bytes gives 51200 / 2048 = 25.
            long millis = (downloadedBytes * 100 / totalBytes);
            progress += " " + millis;
            int downloadProgress = (int) millis;
            // Animates from the last shown percent to the new one, then stores the new one as the
            // next starting point.
            progressBar.animateProgress(0, lastDownloadProgress, downloadProgress);
            lastDownloadProgress = downloadProgress;
        }

        public void onFailure(int id, int error, String message) {
            // A failed download closes its dialog; nothing was unzipped.
            dismissDownloadDialog();
        }

        public void onRetry(int id) {
        }

        public void onSuccess(int id, String filePath) {
            String mDownloadedFolderPath;
            String output;
            try {
                Toast.makeText(VideoPlayActivity.this, "Downloaded successfully", Toast.LENGTH_SHORT).show();
                // The unpack target is the templates folder plus videoFileName plus a separator,
                // the same folder startDownload checks to skip the download next time.
                mDownloadedFolderPath = FileUtils.getTemplatesFolder(VideoPlayActivity.this) + videoFileName + File.separator;
                mDownloadedFolderPath.toString();
                output = mDownloadedFolderPath;
                // The zip is unpacked first and only then deleted from the download folder.
                FileUtils.unzip(filePath, output);
                boolean status = new File(filePath).delete();
                output = "" + filePath;
                output += status;
                // A database failure is caught here, so the user still goes on to image selection.
                try {
                    saveEffectRecord(effect);
                } catch (Exception e) {
                    output = e.toString() + effect.getName();
                    e.printStackTrace();
                }
                // Playback is paused before leaving for image selection, and the dialog is closed
                // last.
                pausePlayer();
                startImageSelection(effect, false);
                dismissDownloadDialog();
            } catch (Exception e) {
                e.toString();
                // A zip that cannot be unpacked closes the dialog too.
                dismissDownloadDialog();
            }
        }

        public void onStart(int id, long blockIndex) {
        }
    }

    /**
     * Save the downloaded effect's name to db
     *
     * @param effectList_class EffectList_Class
     * @throws SQLException SQLException
     */
    public final void saveEffectRecord(final EffectList_Class effectList_class) throws SQLException {
        // Writes one DownloadClass row holding only the effect's name; the helper is created per
        // call and closed in finally even when create throws, and the SQLException reaches the
        // caller.
        EffectDatabaseHelper databaseHelper = new EffectDatabaseHelper(getApplicationContext());
        Dao<DownloadClass, Integer> downloadEffectDao = databaseHelper
                .getDownloadDao();
        DownloadClass downloadClass = new DownloadClass();
        downloadClass.setName(effectList_class.getName());
        try {
            downloadEffectDao.create(downloadClass);
        } finally {
            databaseHelper.close();
        }
    }

    /**
     * Back button tap
     */
    public void onBackButtonPressed() {
        stopAndFinish();
    }

    /**
     * Pause or Start video, if video is paused or start
     */
    public void onClickVideoPlayer() {
        // The flag flips after each tap, so taps alternate between pause and play; the pause done
        // in onPause does not change it.
        if (isPlaying) {
            pausePlayer();
        } else {
            playVideo();
        }
        isPlaying = !isPlaying;
    }

    /**
     * Start button tap
     */
    public void onStartButtonTap() {
        // Without both storage permissions the tap does nothing and shows no message; otherwise
        // cached files are cleared before the download starts.
        if (hasStoragePermission()) {
            clearCacheFiles();
            startDownload();
        }
    }

    /**
     * True only when both read and write external storage permissions are granted.
     */
    @SuppressLint("Range")
    public final boolean hasStoragePermission() {
        int readPermissionCheck =
                ContextCompat.checkSelfPermission(
                        this, Manifest.permission.READ_EXTERNAL_STORAGE);

        int writePermissionCheck =
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return readPermissionCheck == PackageManager.PERMISSION_GRANTED &&
                writePermissionCheck == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Relies on videoFileName, the downloader from onResume and the dialog from onCreate; any
     * exception is caught and dropped.
     */
    public void startDownload() {
        try {

            if (player != null) {
                player.setPlayWhenReady(false);
            }
            String mDownloadedFolderPath = FileUtils.getTemplatesFolder(this) + videoFileName;
            File file = new File(mDownloadedFolderPath);
            // An already unpacked folder means the effect was downloaded before, so image
            // selection starts at once.
            if (file.exists()) {
                startImageSelection(effect, false);
            } else {
                downloadDialog.show();
                isDownloading = true;
                String destinationFilePath = FileUtils.getDownloadFolder(this) +
                        videoFileName;
                // Retries up to 5 times two seconds apart and reports progress every second; the
                // zip lands in the download folder under videoFileName.
                DownloadRequest request = new DownloadRequest.Builder()
                        .url(effect.getAsset_url())
                        .retryTime(5)
                        .retryInterval(2, TimeUnit.SECONDS)
                        .progressInterval(1, TimeUnit.SECONDS)
                        .priority(Priority.HIGH)
                        .allowedNetworkTypes(1)
                        .destinationFilePath(destinationFilePath)
                        .downloadCallback(new EffectDownloadListener())
                        .build();
                downloadTaskId = downloader.add(request);

            }
        } catch (Exception ex) {
            ex.toString();
        }
    }


    public void onDestroy() {
        super.onDestroy();
        // Removes pending callbacks on the two shared handlers so none run after the activity is
        // destroyed.
        delayHandler.removeCallbacksAndMessages(null);
        progressHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Pause playback and release the downloader and player
     */
    @Override
    public void onPause() {
        super.onPause();
        //stop video
        pausePlayer();

        // The download dialog is closed on pause only while a download was started.
        if (isDownloading) {
            if (downloadDialog != null) {
                downloadDialog.dismiss();
            }
        }
        // The downloader is released and set to null.
        // onResume builds a new downloader each time, so the old one must not survive.
        if (downloader != null) {
            downloader.release();
            downloader = null;
        }
        // The player is stopped, released and set to null, so initializePlayer builds a new one on
        // resume.
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }

    public void onResume() {
        super.onResume();
        // While isSelectingImage, inherited from BaseActivity, is set, neither the player nor the
        // downloader is rebuilt.
        if (!isSelectingImage) {
            // With no effect, the create and share buttons are hidden and the intent's saved path
            // is played.
            if (effect == null) {
                createVideoBtn.setVisibility(View.GONE);
                shareButton.setVisibility(View.GONE);
                initializePlayer();
            } else {
                videoUrl = effect.getVedio_url();
                initializePlayer();
                // The file name is resolved off the main thread; its onPostExecute calls
                // initializePlayer again, which does nothing once the player exists.
                new ResolveFileNameTask().execute();
            }
            OkHttpClient okHttpClient = new OkHttpClient.Builder().build();
            // A fresh downloader allows up to three concurrent tasks over OkHttp; onPause releases
            // it.
            int maxConcurrentDownloadTaskCount = 3;
            downloader = new DownloadManager.Builder().context(this)
                    .downloader(OkHttpDownloader.create(okHttpClient))
                    .threadPoolSize(maxConcurrentDownloadTaskCount)
                    .build();
        }
    }

    public void onBackPressed() {
        onBackButtonPressed();
    }

    /**
     * Unregisters the ad from earlier views, inflates the banner layout into the container, fills
     * title, social context, sponsored label and call to action, and registers the title and
     * button as click targets along with the icon view.
     */
    public final void bindNativeAd(final NativeBannerAd nativeBannerAd) {
        nativeBannerAd.unregisterView();
        nativeAdContainer =
                findViewById(R.id.native_banner_ad_container);
        nativeAdContainer.setVisibility(View.VISIBLE);
        // Inflated without attaching, then added once, so the layout parameters come from the
        // container.
        nativeAdView = (LinearLayout) LayoutInflater.from(VideoPlayActivity.this)
                .inflate(R.layout.native_banner_ad_layout, nativeAdContainer, false);
        nativeAdContainer.addView(nativeAdView);
        RelativeLayout adChoicesContainer =
                nativeAdView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView =
                new AdOptionsView(
                        VideoPlayActivity.this, nativeBannerAd, nativeAdContainer);
        adChoicesContainer.removeAllViews();
        // The ad choices view is placed first in its container after the container is cleared.
        adChoicesContainer.addView(adOptionsView, 0);
        TextView nativeAdTitle =
                nativeAdView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext =
                nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel =
                nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIcon =
                nativeAdView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction =
                nativeAdView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE keeps the button's space when the ad has no call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeBannerAd.registerViewForInteraction(
                nativeAdView, nativeAdIcon, clickableViews);
    }

    /**
     * Computes videoFileName on a background thread and then calls initializePlayer back on the
     * main thread.
     */
    private class ResolveFileNameTask extends AsyncTask<Void, Void, Void> {

        ResolveFileNameTask() {

        }

        protected void onPreExecute() {
            super.onPreExecute();

        }

        protected Void doInBackground(Void... params) {
            // Only runs with an effect; the name is cut at the last dot, so an asset named a.b.zip
            // gives a.b.
            if (effect != null) {
                // file name of the asset without its extension
                videoFileName = new File(effect.getAsset_url()).getName()
                        .substring(0, new File(effect.getAsset_url()).getName().lastIndexOf("."));
                String filenameWithPrefix = videoFileName;
            }
            return null;
        }

        protected void onPostExecute(Void result) {
            initializePlayer();
        }
    }


    /**
     * Downloads the video at the given URL into ValnedexEffect under external storage as
     * videoFileName.mp4, shows percent progress in dialog 1, then hands the file to the media
     * scanner.
     */
    public class DownloadVideoTask extends AsyncTask<String, String, String> {
        // The activity that shares the file once it is scanned (VideoDownloadScanListener).
        public final VideoPlayActivity activity = VideoPlayActivity.this;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // showDialog(1) makes onCreateDialog build progressDialog, which onProgressUpdate
            // later fetches, so this must run before any progress is published.
            showDialog(1);
        }

        @Override
        protected String doInBackground(String... strings) {
            BufferedInputStream inputStream = null;
            FileOutputStream output = null;
            try {
                URL url = new URL(strings[0]);
                URLConnection connection = url.openConnection();
                connection.connect();

                File VedioFolderPath = new File(Environment.getExternalStorageDirectory() + File.separator + "ValnedexEffect");
                // mkdir creates only the last folder, under the external storage root.
                if (!VedioFolderPath.exists()) {
                    VedioFolderPath.mkdir();
                }

                // this will be useful so that you can show a typical 0-100% progress bar
                int fileLength = connection.getContentLength();
                // download the file
                inputStream = new BufferedInputStream(url.openStream());
                output = new FileOutputStream(Environment.getExternalStorageDirectory() + File.separator + "ValnedexEffect/" + videoFileName + ".mp4");

                // The stored path matches the file written here and is the one onPostExecute
                // scans.
                setDownloadedFilePath(VideoPlayActivity.this, Environment.getExternalStorageDirectory() + File.separator + "ValnedexEffect/" + videoFileName + ".mp4");
                byte data[] = new byte[1024];

                long total = 0;
                int count;

                while ((count = inputStream.read(data)) != -1) {
                    // Percent comes from bytes read so far: 300 of 1200 bytes gives 30000 / 1200 =
                    // 25, published as a string.
                    total += count;
                    // publishing the progress....
                    this.publishProgress("" + (int) ((total * 100) / fileLength));
                    output.write(data, 0, count);
                }

                output.flush();
                output.close();
                inputStream.close();

            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Also closes the streams when a read or write fails; a second close does nothing.
                try {
                    if (output != null) output.close();
                    if (inputStream != null) inputStream.close();
                } catch (IOException ignored) {
                }
            }

            return null;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
            // Runs on the main thread and parses back the percent string published from the
            // background.
            getProgressDialog(VideoPlayActivity.this).setProgress(Integer.parseInt(values[0]));
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // The dialog is dismissed and the file scanned even after a failed download, since
            // errors above are only printed.
            dismissDialog(1);
            MediaScannerConnection.scanFile(VideoPlayActivity.this, new String[]{getDownloadedFilePath(VideoPlayActivity.this)}, new String[]{"*/*"}, new VideoDownloadScanListener(this));
        }
    }

    /**
     * Only id 1 is handled: it builds, shows and stores a non-cancelable horizontal
     * ProgressDialog; other ids return null.
     */
    @Override
    public Dialog onCreateDialog(int id) {
        switch (id) {
            case 1:
                progressDialog = new ProgressDialog(this);
                progressDialog.setMessage("Please Wait Video Downloading...");
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setCancelable(false);
                progressDialog.show();
                return progressDialog;
            default:
                return null;
        }
    }

    public void onShareButtonTap() {
        // Without permissions only a toast appears; with them, an mp4 already saved under
        // videoFileName is scanned and shared directly, otherwise it is downloaded from videoUrl
        // first.
        if (hasStoragePermission()) {
            clearCacheFiles();
            String videoPath = Environment.getExternalStorageDirectory()
                    + File.separator + "ValnedexEffect/" + videoFileName + ".mp4";
            File attachment = new File(videoPath);
            if (fileExists(attachment)) {
                MediaScannerConnection.scanFile(VideoPlayActivity.this, new String[]{attachment.getAbsolutePath()}, new String[]{"*/*"}, new VideoPlayShareScanListener(this));
            } else {
                new VideoPlayActivity.DownloadVideoTask().execute(videoUrl);
            }
        } else {
            Toast.makeText(this, getString(R.string.no_permission_text), Toast.LENGTH_SHORT).show();
        }
    }

    public boolean fileExists(File attachment) {

        if (attachment.exists()) {
            return true;
        }
        return false;
    }

    public void loadFacebookAd() {
        // The placement id comes from the first ad config entry, which onCreate checks exists
        // before calling this.
        nativeBannerAd = new NativeBannerAd(VideoPlayActivity.this, EffectVideoApplication.adConfigs.get(0).fbNativeBanner1);
        VideoPlayFacebookAdListener nativeAdListener =
                new VideoPlayFacebookAdListener(this);
        nativeBannerAd.setAdListener(nativeAdListener);
        nativeBannerAd.loadAd();
    }

    /**
     * Static wrappers that let other classes use this activity's members by passing the activity
     * in.
     */
    public static void recordDownload(VideoPlayActivity activity, EffectList_Class effect) throws SQLException {
        activity.saveEffectRecord(effect);
    }

    public static String getDownloadedFilePath(VideoPlayActivity activity) {
        return activity.downloadedFilePath;
    }

    public static ProgressDialog getProgressDialog(VideoPlayActivity activity) {
        return activity.progressDialog;
    }

    public static NativeBannerAd getNativeBannerAd(VideoPlayActivity activity) {
        return activity.nativeBannerAd;
    }

    /**
     * Binds the ad to the views through bindNativeAd; the nativeBannerAd field is left unchanged.
     */
    public static void setNativeBannerAd(VideoPlayActivity activity, NativeBannerAd nativeBannerAd) {
        activity.bindNativeAd(nativeBannerAd);
    }

    /**
     * Stores the path for the later media scan and returns it unchanged.
     */
    public static String setDownloadedFilePath(VideoPlayActivity activity, String path) {
        activity.downloadedFilePath = path;
        return path;
    }
}
