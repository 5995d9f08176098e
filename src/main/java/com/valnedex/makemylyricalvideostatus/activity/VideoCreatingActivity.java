/*
 * Lets the user fill a video template with their own images and optional music, then renders the
 * result through an ffmpeg binary. onCreate unwraps the chosen template and image list, builds the
 * progress and go-back dialogs, loads the ffmpeg binary and starts MetadataLoadTask, which reads
 * the clip length and the template's system_log JSON into shared fields. Image and music choices
 * come back through onActivityResult and overwrite imagePaths2, selectedAudio and startTime. The
 * Next button calls buildFfmpegCommand, which turns the JSON, the images and the audio into one
 * argument list. FfmpegExecuteListener then drives the progress bar and, on success, passes
 * outputPath to showAdThenOpenSavedVideo.
 */
package com.valnedex.makemylyricalvideostatus.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import ch.halcyon.squareprogressbar.SquareProgressBar;
import ch.halcyon.squareprogressbar.utils.PercentStyle;

import com.appnext.nativeads.MediaView;
import com.appnext.nativeads.NativeAdRequest;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdIconView;
import com.facebook.ads.NativeAd;
import com.bumptech.glide.Glide;
import com.github.hiteshsondhi88.libffmpeg.ExecuteBinaryResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.FFmpeg;
import com.github.hiteshsondhi88.libffmpeg.LoadBinaryResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegNotSupportedException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.gson.Gson;
import com.valnedex.makemylyricalvideostatus.Custom.AudioClass;
import com.valnedex.makemylyricalvideostatus.EffectVideoApplication;
import com.valnedex.makemylyricalvideostatus.adapter.ImageSelectionAdapter;
import com.valnedex.makemylyricalvideostatus.effect_list.EffectList_Class;
import com.yalantis.ucrop.UCrop;

import app.listeners.VideoCreatingAdListener;
import app.listeners.VideoCreatingThumbTarget;
import app.listeners.AppnextVideoCreatingAdListener;
import app.listeners.VideoCreatingAdFailedListener;
import app.listeners.VideoCreatingTemplateAdListener;
import app.listeners.VideoCreatingBitmapTarget;
import app.listeners.VideoCreatingClickListener;
import app.listeners.VideoCreatingActionClickListener;
import app.startup.support.ImageItemTouchCallback;
import app.startup.support.ViewHolderSelectionListener;
import app.download.model.Dimensions;
import app.util.AppConstants;
import app.util.FileUtils;

import tikstatus.videotik.indiantik.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Scanner;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;
import org.parceler.Parcels;

/**
 * Holds all state for one creation session in public fields, several of which are also exposed
 * through the static getters below. It implements ViewHolderSelectionListener so that a selected
 * image holder starts a drag in the reorder strip.
 */
public class VideoCreatingActivity extends BaseActivity implements ViewHolderSelectionListener {


    /**
     * Container of the change-music button. onCreate shows it only for templates that take music,
     * and highlightMusicButton restyles it once a track has been chosen.
     */
    @SuppressLint("ResourceType")
    public FrameLayout musicFramelayout;


    @SuppressLint("ResourceType")
    public ImageView musicImageView;

    /**
     * onCreate replaces this with the template unwrapped from the launching intent; the default
     * instance only keeps the field non-null before that.
     */
    public EffectList_Class effect = new EffectList_Class();
    /**
     * Request codes passed to startActivityForResult and matched again in the default branch of
     * onActivityResult. They must differ from each other, from UCrop.REQUEST_CROP and from the
     * literal code 1 handled there, or a result would land in the wrong branch.
     */
    public static int REQUEST_CODE_AUDIO = 11 ;
    public static int REQUEST_CODE_IMAGE = 21 ;
    public static int REQUEST_CODE_OTHER = 18 ;
    /**
     * Intent extra keys read from result data: the chosen audio, its start offset and a chosen
     * image path.
     */
    public static  String AUDIO_PATH_EXTRA = "audio_path";
    public static  String START_TIME_EXTRA = "start_time";
    public static  String SELECTED_IMAGE_EXTRA = "selected_image";

    @SuppressLint("ResourceType")
    public TextView changedMusicTextView;

    @SuppressLint("ResourceType")
    public LinearLayout musicSelectionLayout;


    public NativeAd facebookNativeAd;
    public LinearLayout facebookAdContainer;
    public LinearLayout facebookAdView;
    public RelativeLayout appnextAdView;
    public LinearLayout appnextAdContainer;
    /**
     * Square progress bar inside creatingDialog. setupCreatingDialog looks it up, so that method
     * must run before any ffmpeg progress arrives or startVideoCreation resets the bar.
     */
    public  SquareProgressBar progressBar;
    public  Dialog creatingDialog;
    public  DefaultHttpDataSource.Factory dataSourceFactory;
    public  ExtractorsFactory extractorsFactory;
    public  Dialog goBackDialog;

    public ImageSelectionAdapter imageSelectionAdapter;

    public ImageView nativeAdIcon;
    public TextView nativeAdTitle;
    public MediaView nativeAdMedia;
    public TextView nativeAdRating;
    public TextView nativeAdDescription;
    public Button nativeAdInstallButton;

    /**
     * Parsed system_log template, filled on the background thread by MetadataLoadTask. It stays
     * null until that file is found and parsed, and buildFfmpegCommand reads every section from
     * it.
     */
    public JSONObject systemLogJson;
    public ArrayList<Object> nativeAdClickableViews;

    /**
     * Crop aspect for each template image, appended in the order in which the "images" entries
     * carry an "aspect" object. Index i matches image i only when every earlier image entry has an
     * aspect.
     */
    public  ArrayList<Dimensions>aspectRatios = new ArrayList<>();

    @SuppressLint("ResourceType")
    public RecyclerView imageSelectionRecyclerView;

    /**
     * Track returned by the music list. Null means no music: the audio input is dropped, and the
     * "c" section is used instead of "h" when the command is built.
     */
    public AudioClass selectedAudio;

    /**
     * Paths of the user's images in template order. Index i feeds the i-th "images" entry of the
     * command, and the editors replace entries in place at selectedImageIndex.
     */
    public  ArrayList<String> imagePaths2 = new ArrayList<>();
    /**
     * Source of the template clip, taken from the effect in onCreate. MetadataLoadTask reads it
     * for the duration, and initPlayer handles an existing file path differently from any other
     * string.
     */
    @SuppressLint("ResourceType")
    public  String videoUrl = "" ;
    /**
     * Position being edited. It is set before an image picker opens and read again when the
     * picker's result arrives, so it must still point at the same image then.
     */
    public   int selectedImageIndex = 0 ;
    /**
     * Offset passed to ffmpeg as "-ss" before the audio input; only the music list result sets it.
     */
    public   String startTime = "";
    /**
     * Clip length in whole seconds. The 23 applies until MetadataLoadTask reads the real length.
     * The value is the divisor for progress percentages and is also the DURATION extra sent to the
     * music list.
     */
    public   int videoDurationSeconds = 23 ;
    public  FFmpeg ffmpeg;
    public  ItemTouchHelper itemTouchHelper;
    /**
     * Fallback 16 by 9 crop, used when no template aspect exists for the selected index.
     */
    public float defaultAspectX = 16;
    public float defaultAspectY = 9;
    @SuppressLint("ResourceType")
    public ImageView preview_thumb;
    /**
     * Set to a new time-stamped file on each run of buildFfmpegCommand, and read later by
     * startVideoCreation to open the finished video.
     */
    public String outputPath = "";
    /**
     * Set only by a successful ffmpeg run. Nothing shown clears it, so after one success the Next
     * button opens outputPath again instead of rendering anew.
     */
    public boolean ffmpegFinished = false;
    /**
     * Template folder name, copied in MetadataLoadTask from VideoPlayActivity.videoFileName. Both
     * the system_log lookup and the initial input paths are built under it.
     */
    public String tempFolderName = "";
    public File videoFolder;
    /**
     * All three handlers are created on the thread that builds the activity, and onDestroy clears
     * anything queued on them.
     */
    public Handler mainHandler = new Handler();
    public Handler backgroundHandler = new Handler();
    public Handler timeoutHandler = new Handler();

    /**
     * Must run after ffmpeg is assigned in onCreate. The load callbacks ignore their outcome, and
     * an unsupported device is passed over here with nothing recorded.
     */
    public  void initFfmpeg() {

        try {

            ffmpeg.loadBinary(new NoOpFfmpegListener());

        } catch (FFmpegNotSupportedException ignored) {


        }
    }

    public void releaseResources() {

    }

    /**
     * Static accessor used inside MetadataLoadTask. It returns the field itself, so changes made
     * through it reach the list the adapter is given.
     */
    public static ArrayList getImagePaths(VideoCreatingActivity videoCreatingActivity) {
        return  videoCreatingActivity.imagePaths2;
    }

    public static ArrayList getAspectRatios(VideoCreatingActivity videoCreatingActivity){
        return  videoCreatingActivity.aspectRatios;
    }

    public  void onPlayerPrepared() {
    }

    /**
     * ffmpeg.execute reports through a new FfmpegExecuteListener rather than through a return
     * value, so this method only starts the run and then returns.
     */
    public void runFfmpeg(final String[] command) {

        try {
            ffmpeg.execute(command, new FfmpegExecuteListener());
        } catch (Throwable t) {
            // Thrown on to buildFfmpegCommand, which then shows no progress dialog.
            throw new IllegalStateException(t);
        }
    }

    /**
     * The current clip length goes along as the DURATION extra; until MetadataLoadTask finishes it
     * is still the default 23. The result comes back to onActivityResult under REQUEST_CODE_AUDIO.
     */
    public void openMusicList() {

        Intent intent = new Intent(VideoCreatingActivity.this, AudioListActivity.class);
        intent.putExtra("DURATION",videoDurationSeconds);
        startActivityForResult(intent, REQUEST_CODE_AUDIO);

    }

    /**
     * Reached from onFinish after a successful run, and from the Next button once ffmpegFinished
     * is set. Either way it resets the bar and passes the effect and outputPath to
     * showAdThenOpenSavedVideo.
     */
    public  void startVideoCreation() {

        // Stops any ffmpeg process still running before progress is reset and the saved video is
        // opened.
        ffmpeg.killRunningProcesses();
        progressBar.setProgress(0);
        releaseResources();
        showAdThenOpenSavedVideo(effect, outputPath);
    }

    /**
     * aspectRatios must hold an entry at selectedImageIndex; with fewer entries the get calls
     * throw before the picker starts. The picker's answer returns under REQUEST_CODE_IMAGE.
     */
    public void openSingleImagePicker() {
        Intent intent = new Intent(VideoCreatingActivity.this, SelectImageActivity.class);

        intent.putExtra("ASPECT_X", aspectRatios.get(selectedImageIndex).width);
        intent.putExtra("ASPECT_Y", aspectRatios.get(selectedImageIndex).height);
        intent.putExtra("tapped_index", selectedImageIndex);
        intent.putExtra(AppConstants.EXTRA_SELECTING_ONE_IMAGE, isSingleImage);
        startActivityForResult(intent, REQUEST_CODE_IMAGE);
    }

    /**
     * Builds an HTTP data source factory with its own user agent and a default extractor factory,
     * creates a progressive source for videoUrl, then calls onPlayerPrepared. The track selector
     * is built inside a try, so an exception there is swallowed and the rest still runs.
     */
    public  void initPlayer() {

        try {

            new DefaultTrackSelector(this, new AdaptiveTrackSelection.Factory());

        } catch (Exception e) {


        }

        dataSourceFactory = new DefaultHttpDataSource.Factory().setUserAgent("exoplayer_video");
        extractorsFactory = new DefaultExtractorsFactory();

        Uri url = Uri.parse(videoUrl);

        File file = new File(url.toString());

        // The URL string is tested as a plain file path. When that file exists it is read through
        // a DefaultDataSourceFactory; otherwise the string goes to the HTTP factory built above.
        if (file.exists()) {

            DefaultDataSourceFactory fileDataSourceFactory = new DefaultDataSourceFactory(this, "ua");
            new ProgressiveMediaSource.Factory(fileDataSourceFactory, new DefaultExtractorsFactory()).createMediaSource(MediaItem.fromUri(url));

        } else {
            new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).createMediaSource(MediaItem.fromUri(Uri.parse(videoUrl)));

        }

        onPlayerPrepared();
    }

    /**
     * Swaps the music button to the button_shape background and tints its icon white, which marks
     * that a track has been chosen.
     */
    public void highlightMusicButton(){
        musicFramelayout.setBackground(ContextCompat.getDrawable(EffectVideoApplication.appContext, R.drawable.button_shape));

        musicImageView.setColorFilter(EffectVideoApplication.appContext.getResources().getColor(R.color.colorWhite));

    }

    @SuppressLint("WrongConstant")
    public void setupImageSelectionList() {


        // The manager is created vertical and switched to horizontal on the next line, so the
        // strip scrolls sideways.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        imageSelectionRecyclerView.setLayoutManager(mLayoutManager);
        imageSelectionAdapter = new ImageSelectionAdapter(this, this);
        imageSelectionRecyclerView.setAdapter(imageSelectionAdapter);

        // ImageItemTouchCallback wraps the adapter, so drags inside the strip act on the adapter's
        // items. onHolderSelected starts such a drag on the holder it is given.
        itemTouchHelper = new ItemTouchHelper(new ImageItemTouchCallback(imageSelectionAdapter));
        itemTouchHelper.attachToRecyclerView(imageSelectionRecyclerView);


    }


    /**
     * Order matters here. The effect must be unwrapped before videoUrl and the thumbnail are read,
     * the dialogs built before any ad or progress work, ffmpeg assigned before initFfmpeg, and the
     * adapter created before MetadataLoadTask, whose onPostExecute hands paths to it.
     */
    @Override
    public  void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.activity_video_creating);
        ButterKnife.bind(this);
        getWindow().addFlags(128);


        // Both extras must be present, because effect is dereferenced right away. imagePaths2 is
        // replaced by the list from the intent, not merged with it.
        effect = Parcels.unwrap(getIntent().getParcelableExtra(AppConstants.EXTRA_EFFECT));
        imagePaths2 = Parcels.unwrap(getIntent().getParcelableExtra(AppConstants.EXTRA_IMAGE_ARRAY));
        videoUrl = effect.getVedio_url();


        // Glide loads the thumbnail asynchronously into VideoCreatingThumbTarget, which receives
        // the bitmap later.
        Glide.with(this).asBitmap().load(effect.getThumb_image()).into(new VideoCreatingThumbTarget(this));

        musicFramelayout.setVisibility(View.GONE);
        // Templates that take music ("is_music" "1") show the change-music button.
        if ("1".equals(effect.getIs_music())) musicFramelayout.setVisibility(View.VISIBLE);
        setupCreatingDialog();
        setupGoBackDialog();
        Context applicationContext = getApplicationContext();
        ffmpeg = FFmpeg.getInstance(applicationContext);
        initFfmpeg();
        setupImageSelectionList();
        // Reads the duration and parses the template off the main thread. Until it completes,
        // systemLogJson is null and aspectRatios is empty.
        MetadataLoadTask metadataLoadTask = new MetadataLoadTask();
        metadataLoadTask.execute();

    }

    /**
     * Records the tapped position before startImageSelection, so that the result, whether cropped
     * or picked, replaces the image at that index.
     */
    public void openImageEditorAt(int imagePosition) {
        selectedImageIndex = imagePosition;
        startImageSelection(effect, true);
    }

    /**
     * Arguments come from the template JSON in a fixed order. Each initial input gives its prefix,
     * a file under the template folder and its postfix; each image does the same with the user's
     * path. Then come the optional audio input and sections m, r, n, o, one of c or h, then g, d,
     * f, l, q and s, each token passed through translateFfmpegTokens. The fixed encoder flags and
     * outputPath close the list. ffmpeg input options apply to the input that follows them, so
     * reordering changes the command.
     */
    public void buildFfmpegCommand() {


        ArrayList<String> finalCommand = new ArrayList<>();

        // hh is a 12-hour field, so the trailing AM/PM marker is what tells morning and evening
        // names apart. The stamp is exact to the second.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddhhmmssa", Locale.getDefault());
        String currentDateandTime = sdf.format(Calendar.getInstance().getTime());
        // The stamp is appended straight to the creations folder, with no separator added here,
        // and then given the .mp4 extension.
        outputPath = FileUtils.getCreationsFolder(this) + currentDateandTime + ".mp4";

        // Any exception below lands in the single catch at the end: a missing JSON key, a null
        // systemLogJson, too few image paths or a failed start. In each case no command runs and
        // only a toast is shown.
        try {
            JSONArray initialInputArray = systemLogJson.getJSONArray("initial_inputs");
            for (int i = 0; i < initialInputArray.length(); i++) {
                JSONObject input = initialInputArray.getJSONObject(i);
                JSONArray prefixInputArray = input.getJSONArray("prefix");
                if (prefixInputArray.length() > 0) {
                    for (int j = 0; j < prefixInputArray.length(); j++) {
                        finalCommand.add(prefixInputArray.getString(j));
                    }
                }
                // Initial inputs are files inside the template folder, built as templates folder,
                // then tempFolderName, a separator and the entry's "name". The user's images are
                // not used here.
                String tempFolderPath = FileUtils.getTemplatesFolder(this) + tempFolderName + File.separator + input.getString("name");
                finalCommand.add(tempFolderPath);
                JSONArray postfixInputArray = input.getJSONArray("postfix");
                if (postfixInputArray.length() > 0) {
                    for (int j = 0; j < postfixInputArray.length(); j++) {
                        finalCommand.add(postfixInputArray.getString(j));
                    }
                }
            }
            // Entry i takes imagePaths2.get(i), so the list must hold at least as many paths as
            // the template has "images" entries, and extra paths are ignored. For example, 3
            // entries with 5 paths use the first 3, while 3 entries with 2 paths throw on the
            // third and the catch below reports failure.
            JSONArray imageArray = systemLogJson.getJSONArray("images");
            for (int i = 0; i < imageArray.length(); i++) {
                JSONObject input = imageArray.getJSONObject(i);
                JSONArray prefixInputArray = input.getJSONArray("prefix");
                if (prefixInputArray.length() > 0) {
                    for (int j = 0; j < prefixInputArray.length(); j++) {
                        finalCommand.add(prefixInputArray.getString(j));
                    }
                }
                String tempFolderPath = imagePaths2.get(i);
                finalCommand.add(tempFolderPath);
                JSONArray postfixInputArray = input.getJSONArray("postfix");
                if (postfixInputArray.length() > 0) {
                    for (int j = 0; j < postfixInputArray.length(); j++) {
                        finalCommand.add(postfixInputArray.getString(j));
                    }
                }
            }
            // The audio input comes after all images, and "-ss" is placed before "-i" so ffmpeg
            // seeks that input to startTime.
            if (selectedAudio != null) {
                finalCommand.add("-ss");
                finalCommand.add(startTime);
                finalCommand.add("-i");
                selectedAudio.getAudioPath();
                finalCommand.add(selectedAudio.getAudioPath());
            }
            JSONArray mArray = systemLogJson.getJSONArray("m");
            if (mArray.length() > 0) {
                for (int i = 0; i < mArray.length(); i++) {
                    String tempConverted =  translateFfmpegTokens(mArray.getString(i));
                    finalCommand.add(tempConverted);
                }
            }
            JSONArray rArray = systemLogJson.getJSONArray("r");
            if (rArray.length() > 0) {
                for (int i = 0; i < rArray.length(); i++) {
                    String tempConverted =  translateFfmpegTokens(rArray.getString(i));
                    finalCommand.add(tempConverted);
                }
            }
            JSONArray nArray = systemLogJson.getJSONArray("n");
            if (nArray.length() > 0) {
                for (int i = 0; i < nArray.length(); i++) {
                    String tempConverted =  translateFfmpegTokens(nArray.getString(i));
                    finalCommand.add(tempConverted);
                }
            }
            JSONArray oArray = systemLogJson.getJSONArray("o");
            if (oArray.length() > 0) {
                for (int i = 0; i < oArray.length(); i++) {
                    String tempConverted =  translateFfmpegTokens(oArray.getString(i));
                    finalCommand.add(tempConverted);
                }
            }
            // Exactly one of the two sections is used: "c" when no music was chosen, "h" when a
            // track was.
            if (selectedAudio == null) {
                JSONArray cArray = systemLogJson.getJSONArray("c");
                if (cArray.length() > 0) {
                    for (int i = 0; i < cArray.length(); i++) {
                        String tempConverted =  translateFfmpegTokens(cArray.getString(i));
                        finalCommand.add(tempConverted);
                    }
                }
            } else {
                JSONArray hArray = systemLogJson.getJSONArray("h");
                if (hArray.length() > 0) {
                    for (int i = 0; i < hArray.length(); i++) {
                        String tempConverted =  translateFfmpegTokens(hArray.getString(i));
                        finalCommand.add(tempConverted);
                    }
                }
            }
            JSONArray gArray = systemLogJson.getJSONArray("g");
            if (gArray.length() > 0) {
                for (int i = 0; i < gArray.length(); i++) {
                    String tempConverted =  translateFfmpegTokens(gArray.getString(i));
                    finalCommand.add(tempConverted);
                }
            }
            JSONArray dArray = systemLogJson.getJSONArray("d");
            if (dArray.length() > 0) {
                for (int i = 0; i < dArray.length(); i++) {
                    String tempConverted =  translateFfmpegTokens(dArray.getString(i));
                    finalCommand.add(tempConverted);
                }
            }
            JSONArray fArray = systemLogJson.getJSONArray("f");
            if (fArray.length() > 0) {
                for (int i = 0; i < fArray.length(); i++) {
                    String tempConverted =  translateFfmpegTokens(fArray.getString(i));
                    finalCommand.add(tempConverted);
                }
            }
            JSONArray lArray = systemLogJson.getJSONArray("l");
            if (lArray.length() > 0) {
                for (int i = 0; i < lArray.length(); i++) {
                    String tempConverted =  translateFfmpegTokens(lArray.getString(i));
                    finalCommand.add(tempConverted);
                }
            }
            JSONArray qArray = systemLogJson.getJSONArray("q");
            if (qArray.length() > 0) {
                for (int i = 0; i < qArray.length(); i++) {
                    String tempConverted =  translateFfmpegTokens(qArray.getString(i));
                    finalCommand.add(tempConverted);
                }
            }
            JSONArray sArray = systemLogJson.getJSONArray("s");
            if (sArray.length() > 0) {
                for (int i = 0; i < sArray.length(); i++) {
                    String tempConverted =  translateFfmpegTokens(sArray.getString(i));
                    finalCommand.add(tempConverted);
                }
            }
            // These five arguments end every command. The output path must stay last, where ffmpeg
            // takes it as the output file.
            finalCommand.add("-flags");
            finalCommand.add("+global_header");
            finalCommand.add("-preset");
            finalCommand.add("ultrafast");
            finalCommand.add(outputPath);

            finalCommand.toString();

            String[] finalCommandStringArray = new String[finalCommand.size()];
            runFfmpeg(finalCommand.toArray(finalCommandStringArray));
            showProgressDialog();

            releaseResources();

        } catch (Throwable t) {
            // Logs the cause and tells the user that the video was not made. ffmpegFinished is
            // left unchanged, so the next press tries again.
            Log.e("VideoCreatingActivity", "video not created", t);
            Toast.makeText(this, R.string.toast_video_not_created, Toast.LENGTH_SHORT).show();
        }
    }

    // Replaces the template's placeholder tokens with the real ffmpeg keywords.
    public String translateFfmpegTokens(String token) {
        // Each replace covers every occurrence, and a token may hold several placeholders or none.
        // Example: "[0:v]{sarlog}=1[a];[a][1:v]{logdash}" becomes
        // "[0:v]setsar=1[a];[a][1:v]overlay". No placeholder is contained in another and no
        // replacement contains braces, so the order of these calls does not change the result.
        token = token.replace("{system}", "-filter_complex");
        token = token.replace("{systembeta}", "alphamerge");
        token = token.replace("{sarlog}", "setsar");
        token = token.replace("{alphaversion}", "zoompan");
        token = token.replace("{scancode}", "fade");
        token = token.replace("{syscon}", "concat");
        token = token.replace("{logdash}", "overlay");
        token = token.replace("{dashcode}", "-map");
        return token;
    }

    /**
     * Runs on a background thread and writes tempFolderName, videoDurationSeconds, videoFolder,
     * systemLogJson and aspectRatios. onPostExecute then runs on the main thread, starts the
     * player and fills the image strip.
     */
    private class MetadataLoadTask extends AsyncTask<Void, Void, Void> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... voids) {

            // The folder name is read from a static field of VideoPlayActivity, so that field must
            // already hold the template's name when this task starts.
            tempFolderName = VideoPlayActivity.videoFileName;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            // A clip whose duration cannot be read keeps the default videoDurationSeconds.
            long duration = videoDurationSeconds;
            try {
                retriever.setDataSource(videoUrl, new HashMap<String, String>());
                String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                // Throws if the retriever returns no duration; caught below, so the retriever is
                // still released.
                long timeInMillis = Long.parseLong(time);
                duration = timeInMillis / 1000;
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            // release() declares IOException from API 29 on.
            try {
                retriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The whole length in seconds is kept. A clip of 83 000 ms gives
            // duration 83, and 83 becomes videoDurationSeconds. Progress, and the
            // DURATION extra sent to the audio list, both use this value.
            // Formatting to two digits and parsing back gives the same integer, so 7 stays 7.
            videoDurationSeconds = Integer.parseInt(String.format("%02d", duration));
            // The system_log search runs only when the template folder exists; otherwise
            // systemLogJson stays null, and any build attempt ends in the failure toast.
            String tempFolderPath = FileUtils.getTemplatesFolder(VideoCreatingActivity.this) + tempFolderName;
            videoFolder = new File(tempFolderPath);
            if (videoFolder.exists()) {
                File[] videoFolderFiles = videoFolder.listFiles();
                // Every file whose name contains "system_log" is parsed, in listFiles order, which
                // is unspecified. If several match, the last one parsed becomes systemLogJson,
                // while aspects from all of them are appended to aspectRatios.
                for (File folderFile : videoFolderFiles) {
                    if (folderFile.getName().contains("system_log")) {
                        try {
                            JSONObject jsonObject = new JSONObject(FileUtils.readFile(folderFile.getAbsolutePath()));
                            systemLogJson = jsonObject;
                            String jsonString = "" + jsonObject;
                            JSONArray imageArray = systemLogJson.getJSONArray("images");
                            for (int i = 0; i < imageArray.length(); i++) {
                                JSONObject imageObject = imageArray.getJSONObject(i);
                                // An image entry without an "aspect" object adds nothing, which
                                // shifts every later aspect down one index relative to its image.
                                if (imageObject.has("aspect")) {
                                    String imageRatio = imageObject.getJSONObject("aspect").toString();
                                    Gson gson = new Gson();
                                    // Gson maps the aspect object onto Dimensions, whose width and
                                    // height later become the crop and picker aspect values.
                                    Dimensions d = gson.fromJson(imageRatio, Dimensions.class);
                                    getAspectRatios(VideoCreatingActivity.this).add(d);
                                }
                            }
                        } catch (Throwable t) {
                            // A file that cannot be read or parsed stops only its own processing;
                            // any other matching file is still tried.
                            Log.getStackTraceString(t);
                        }
                    }
                }
            }


            return null;
        }

        /**
         * Runs on the main thread after doInBackground. Parsing the effect width throws
         * NumberFormatException for a value that is not a whole number, before the player or the
         * strip is touched.
         */
        @Override
        public void onPostExecute(Void aVoid) {
            String s1 = effect.getWidth();
            int w = Integer.parseInt(s1);

            initPlayer();
            // The strip is filled only when the intent supplied at least one path; with none, the
            // adapter keeps its initial state.
            if (getImagePaths(VideoCreatingActivity.this).size() > 0) {
                imageSelectionAdapter.setPaths(getImagePaths(VideoCreatingActivity.this));

            }
        }
    }


    public void showGoBackDialog() {
        goBackDialog.show();
    }


    /**
     * Restyles the progress bar on every call and shows the non-cancelable creating dialog. Any
     * exception is caught and dropped, so a run already started goes on without a visible dialog.
     */
    public void showProgressDialog() {

        try {
            PercentStyle percentStyle = new PercentStyle(Paint.Align.CENTER, 170, true);
            percentStyle.setTextColor(getResources().getColor(R.color.colorWhite));

            // The template thumbnail is loaded again, this time into VideoCreatingBitmapTarget,
            // which receives the bitmap once Glide finishes.
            Glide.with(VideoCreatingActivity.this).asBitmap().load(effect.getThumb_image()).into(new VideoCreatingBitmapTarget(this));
            progressBar.setColor("#2A5AF5");
            progressBar.setPercentStyle(percentStyle);
            progressBar.setWidth(5);
            progressBar.showProgress(true);
            progressBar.setRoundedCorners(true);
            creatingDialog.show();

        } catch (Exception e) {
            e.toString();
        }

    }

    /**
     * Both dismiss helpers check for null and for visibility, so they can be called whether or not
     * the dialog was created or shown.
     */
    public void dismissGoBackDialog() {

        if (goBackDialog != null && goBackDialog.isShowing()) {
            goBackDialog.dismiss();
        }
    }

    public void dismissCreatingDialog() {

        if (creatingDialog != null && creatingDialog.isShowing()) {
            creatingDialog.dismiss();
        }
    }


    /**
     * Builds the render dialog and its progress bar, then starts at most one native ad load,
     * chosen by the first ad configuration. The dialog cannot be cancelled, so it stays up until
     * code dismisses it on success or failure.
     */
    public void setupCreatingDialog() {
        creatingDialog = new Dialog(this);
        creatingDialog.requestWindowFeature(1);
        creatingDialog.setContentView(R.layout.dialog_creating_video);
        creatingDialog.setCancelable(false);
        progressBar = creatingDialog.findViewById(R.id.squareProgressBar);

        // Only the first ad configuration is used, and its video-creating native setting picks one
        // of three networks. Any other value loads no ad.
        if (EffectVideoApplication.adConfigs != null && EffectVideoApplication.adConfigs.size() > 0) {
            // checkAdVideoCreatingNative must be non-null whenever a configuration exists, because
            // equals is called on it.
            if (EffectVideoApplication.adConfigs.get(0).checkAdVideoCreatingNative.equals("admob")) {

                String adUnitId = EffectVideoApplication.adConfigs.get(0).admobNativeId;
                VideoCreatingTemplateAdListener templateAdListener = new VideoCreatingTemplateAdListener(this);
                VideoCreatingAdFailedListener adFailedListener = new VideoCreatingAdFailedListener(this);
                AdLoader adLoader = new AdLoader.Builder(this, adUnitId)
                        .forUnifiedNativeAd(templateAdListener)
                        .withAdListener(adFailedListener)
                        .build();
                adLoader.loadAd(new AdRequest.Builder().build());
            } else if (EffectVideoApplication.adConfigs.get(0).checkAdVideoCreatingNative.equals("fb")) {
                // The Facebook ad is kept in facebookNativeAd so that getNativeAd can return it;
                // VideoCreatingAdListener receives the load result.
                facebookNativeAd = new NativeAd(this, EffectVideoApplication.adConfigs.get(0).fbNative2);
                facebookNativeAd.setAdListener(new VideoCreatingAdListener(this));
                facebookNativeAd.loadAd();
            } else if (EffectVideoApplication.adConfigs.get(0).checkAdVideoCreatingNative.equals("appnext")) {
                try {

                    // appnext_nativ_container is looked up in the activity layout, not inside the
                    // dialog.
                    appnextAdContainer = findViewById(R.id.appnext_nativ_container);
                    appnextAdView = (RelativeLayout) LayoutInflater.from(getApplicationContext())
                            .inflate(
                                    R.layout.appnext_nativ_ad_unit,
                                    appnextAdContainer,
                                    false);

                    com.appnext.nativeads.NativeAdView nativeAdView = new com.appnext.nativeads.NativeAdView(this);
                    nativeAdView.addView(appnextAdView);
                    appnextAdContainer.addView(nativeAdView);
                    // bindAppnextViews runs after the unit is added to the container, because it
                    // finds the ad's child views through the activity.
                    bindAppnextViews();
                    // The container starts hidden, and nothing in this method shows it again.
                    appnextAdContainer.setVisibility(View.GONE);

                    // Only static creatives are cached, with short, low-quality video.
                    // AppnextVideoCreatingAdListener receives the load result together with the
                    // wrapping NativeAdView.
                    com.appnext.nativeads.NativeAd nativeAd = new com.appnext.nativeads.NativeAd(this, EffectVideoApplication.adConfigs.get(0).appnextNativeId);
                    nativeAd.setPrivacyPolicyColor(0);
                    nativeAd.setAdListener(new AppnextVideoCreatingAdListener(this, nativeAdView));
                    nativeAd.loadAd(new NativeAdRequest()
                            .setCachingPolicy(NativeAdRequest.CachingPolicy.STATIC_ONLY)
                            .setCreativeType(NativeAdRequest.CreativeType.ALL)
                            .setVideoLength(NativeAdRequest.VideoLength.SHORT)
                            .setVideoQuality(NativeAdRequest.VideoQuality.LOW));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Builds the exit-confirmation dialog once, in onCreate. Its cancel and yes buttons are wired
     * to VideoCreatingClickListener and VideoCreatingActionClickListener, and both the system back
     * key and onBackButtonPressed only show it.
     */
    public void setupGoBackDialog() {
        goBackDialog = new Dialog(this);
        goBackDialog.requestWindowFeature(1);
        goBackDialog.setContentView(R.layout.dialog_go_back);
        goBackDialog.setCancelable(false);

        Button cancelButton = goBackDialog.findViewById(R.id.bt_cancel);
        Button yesButton = goBackDialog.findViewById(R.id.bt_yes);
        cancelButton.setOnClickListener(new VideoCreatingClickListener(this));
        yesButton.setOnClickListener(new VideoCreatingActionClickListener(this));
    }

    public void onClickChangeMusic() {
        openMusicList();
    }


    /**
     * Static entry point that lets code holding the activity fill the Facebook ad layout with a
     * loaded ad.
     */
    public static  void bindFacebookAd(VideoCreatingActivity videoCreatingActivity, NativeAd ad) {
        videoCreatingActivity.populateFacebookAd(ad);
    }

    /**
     * Inflates fb_ad_unit into native_ad_container, puts the AdChoices view at the front of that
     * same container, fills the text fields, and registers the title and the call-to-action as
     * clickable.
     */
    public final void populateFacebookAd(NativeAd nativeAd) {

        // Unregistering first clears any earlier binding of this ad before it is registered
        // against the new views below.
        nativeAd.unregisterView();

        facebookAdContainer = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(VideoCreatingActivity.this);
        facebookAdView = (LinearLayout) inflater.inflate(R.layout.fb_ad_unit, facebookAdContainer, false);
        facebookAdContainer.addView(facebookAdView);

        LinearLayout adChoicesContainer = findViewById(R.id.native_ad_container);
        AdChoicesView adChoicesView = new AdChoicesView(VideoCreatingActivity.this, nativeAd, true);
        // Index 0 places the AdChoices view before the ad unit added just above.
        adChoicesContainer.addView(adChoicesView, 0);

        AdIconView nativeAdIcon = findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = findViewById(R.id.native_ad_title);
        com.facebook.ads.MediaView nativeAdMedia = findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(
                facebookAdView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);

    }

    public static  NativeAd getNativeAd(VideoCreatingActivity videoCreatingActivity) {

        return  videoCreatingActivity.facebookNativeAd;
    }

    /**
     * Looks up the appnext unit's views by id through the activity and keeps them in the fields
     * that the static getters below return; the install button and the media view form the
     * clickable list. It must run after the unit is attached, or the lookups return null.
     */
    public final void bindAppnextViews() {
        com.appnext.nativeads.NativeAdView nativeAdView = findViewById(R.id.na_view);
        nativeAdIcon = findViewById(R.id.na_icon);
        nativeAdTitle = findViewById(R.id.na_title);
        nativeAdMedia = findViewById(R.id.na_media);
        nativeAdInstallButton = findViewById(R.id.install);
        nativeAdRating = findViewById(R.id.rating);
        nativeAdDescription = findViewById(R.id.description);

        nativeAdClickableViews = new ArrayList<>();
        nativeAdClickableViews.add(nativeAdInstallButton);
        nativeAdClickableViews.add(nativeAdMedia);
    }

    /**
     * These static getters hand the appnext container and unit views to callers that hold the
     * activity. Each returns null until setupCreatingDialog has taken the appnext branch.
     */
    public static  LinearLayout getAppnextAdContainer(VideoCreatingActivity videoCreatingActivity) {
       return   videoCreatingActivity.appnextAdContainer;
    }


    public static  ImageView getNativeAdIcon(VideoCreatingActivity videoCreatingActivity){
        return  videoCreatingActivity.nativeAdIcon;
    }

    public static  TextView getNativeAdTitle(VideoCreatingActivity videoCreatingActivity){
        return  videoCreatingActivity.nativeAdTitle;
    }

    public static  MediaView getNativeAdMedia(VideoCreatingActivity videoCreatingActivity){
        return videoCreatingActivity.nativeAdMedia;
    }

    public static  TextView getNativeAdRating (VideoCreatingActivity videoCreatingActivity){
        return videoCreatingActivity.nativeAdRating;
    }

    public static  TextView getNativeAdDescription(VideoCreatingActivity videoCreatingActivity){
        return videoCreatingActivity.nativeAdDescription;
    }

    /**
     * Ends the screen after releaseResources has run.
     */
    public void closeActivity() {

        releaseResources();
        finish();
    }


    /**
     * The first press renders. After a successful render, every press opens the saved output
     * instead of rendering again.
     */
    public void onClickNextButton() {

        if (ffmpegFinished) {
            startVideoCreation();
        } else {
            buildFfmpegCommand();
        }

    }

    public void onBackButtonPressed() {
        showGoBackDialog();
    }

    /**
     * Only the index is stored. The path lookup throws IndexOutOfBoundsException for an index
     * outside imagePaths2, so callers must pass an existing position.
     */
    public void setSelectedImageIndex(int index) {


        selectedImageIndex = index;
        String selectedImage = imagePaths2.get(selectedImageIndex);
         String outputPathPhoto = FileUtils.getImageCacheFolder(VideoCreatingActivity.this) + "image" + String.valueOf(selectedImageIndex) + ".png";
    }

    /**
     * Begins a drag on the given holder through itemTouchHelper, which setupImageSelectionList
     * must already have created.
     */
    @Override
    public void onHolderSelected(RecyclerView.ViewHolder holder) {
        itemTouchHelper.startDrag(holder);
    }

    /**
     * Callbacks from one ffmpeg run. On success, ffmpegFinished is set and the dialog closed, and
     * onFinish then opens the saved video. On failure only the dialog is closed, so the user can
     * press Next again.
     */
    class FfmpegExecuteListener extends ExecuteBinaryResponseHandler {

        @Override
        public void onProgress(String message) {
            //progress
            Scanner scanner = new Scanner(message);
            // The lookbehind takes the digits, colons and dots right after "time=" in an ffmpeg
            // status line, such as 00:01:05.40.
            Pattern intsOnlyPattern = Pattern.compile("(?<=time=)[\\d:.]*");
            String conversionTime = scanner.findWithinHorizon(intsOnlyPattern, 0);
            if (conversionTime != null) {
                String[] splits = conversionTime.split(":");
                if (videoDurationSeconds != 0) {
                    // Converts hh:mm:ss.ss to seconds and divides by the clip length. Example:
                    // time=00:00:41.50 with videoDurationSeconds 83 gives 41.5 / 83 = 0.5, shown
                    // as 50. The string must split into three parts, or the indexing throws.
                    float seconds = (Integer.parseInt(splits[0]) * 3600) + (Integer.parseInt(splits[1]) * 60) + Float.parseFloat(splits[2]);
                    float videoDuration = videoDurationSeconds;
                    float percent = seconds / videoDuration;
                    double rndPercent = percent * 100;
                    // Values above 100 are skipped, so the bar never shows more than full.
                    if (rndPercent <= 100) {
                        progressBar.setProgress(rndPercent);
                    }
                }
            }
        }


        @Override
        public void onStart() {
            String startTime = Calendar.getInstance().getTime().toString();
        }

        /**
         * ffmpegFinished stays false, so the next press of Next builds and runs the command again.
         * No message is shown here.
         */
        @Override
        public void onFailure(String message) {
            creatingDialog.dismiss();


        }

        @Override
        public void onSuccess(String message) {
            ffmpegFinished = true;
            dismissCreatingDialog();
            String endTime = Calendar.getInstance().getTime().toString();
        }

        /**
         * Opens the finished video only when onSuccess set the flag; after a failure, nothing
         * happens here.
         */
        @Override
        public void onFinish() {
            if (ffmpegFinished) {
                startVideoCreation();
            }


        }
    }

    /**
     * Only RESULT_OK results are handled, so a cancelled picker leaves every field as it was. Each
     * branch expects data to be non-null.
     */
    @Override
    public  void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Crop result: the file is announced to the media scanner, then it replaces the
                // image at selectedImageIndex.
                case UCrop.REQUEST_CROP:
                    final Uri resultUri = UCrop.getOutput(data);
                    if (resultUri != null) {
                        String imageEncodedPath = resultUri.getPath();
                        File file_path = new File(imageEncodedPath);
                        final Intent mediaScannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        final Uri contentUri = Uri.fromFile(file_path);
                        mediaScannerIntent.setData(contentUri);
                        sendBroadcast(mediaScannerIntent);
                        // With paths a, b, c and index 1, a cropped x gives a, x, c. An empty list
                        // gets x appended instead. When the list is not empty, selectedImageIndex
                        // must lie inside it, or get throws.
                        if (imagePaths2.size() > 0 && imagePaths2.get(selectedImageIndex) != null) {
                            imagePaths2.remove(selectedImageIndex);
                            imagePaths2.add(selectedImageIndex, imageEncodedPath);
                        } else {
                            imagePaths2.add(imageEncodedPath);
                        }
                        imageSelectionAdapter.setPaths(imagePaths2);
                    }
                    break;
                // Result of a gallery pick under code 1. The chosen image goes to UCrop with a
                // destination in the image cache named after the index, such as image2.png for
                // index 2.
                case 1:
                    final Uri selectedUri = data.getData();
                {
                    if (selectedUri == null) {
                        Toast toast = Toast.makeText(this,  R.string.toast_cannot_retrieve_selected_image, Toast.LENGTH_SHORT);
                        toast.show();
                        // This break leaves the whole switch, so no crop starts.
                        break;
                    }
                    String destinationFileName = FileUtils.getImageCacheFolder(VideoCreatingActivity.this) + "image" + String.valueOf(selectedImageIndex) + ".png";
                    UCrop uCrop = UCrop.of(selectedUri, Uri.parse(destinationFileName));
                    // Uses the template aspect for this index when one exists, and the 16 by 9
                    // default otherwise.
                    if (aspectRatios.size() != 0 && aspectRatios.size() > selectedImageIndex) {
                        uCrop = uCrop.withAspectRatio(aspectRatios.get(selectedImageIndex).width, aspectRatios.get(selectedImageIndex).height);
                    } else {
                        uCrop = uCrop.withAspectRatio(defaultAspectX, defaultAspectY);
                    }
                    // This one crop request is started below. Its aspect comes from
                    // the two application values only when both parse as positive numbers.
                    // Otherwise it keeps the one set above.
                    try {
                        float adLeftX = Float.valueOf(EffectVideoApplication.adCategory);
                        float adRightX = Float.valueOf(EffectVideoApplication.adPosition);
                        if (adLeftX > 0 && adRightX > 0) {
                            uCrop = uCrop.withAspectRatio(adLeftX, adRightX);
                        }
                    } catch (NumberFormatException ignored) {
                    }
                    // The crop is saved as JPEG at quality 90 with the bottom controls shown. Its
                    // result returns under UCrop.REQUEST_CROP and is handled above.
                    UCrop.Options options = new UCrop.Options();
                    options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
                    options.setCompressionQuality(90);
                    options.setHideBottomControls(false);

                    uCrop.withOptions(options)
                            .start(this);
                }

                break;

                default:
                    // These request codes are checked here rather than as cases, because the
                    // static fields are not final and so are not constant expressions a switch
                    // label needs.
                    if (requestCode == REQUEST_CODE_AUDIO) {
                        // The start offset and the track both come from the music list result.
                        // selectedAudio must be non-null, since its name is read just below.
                        startTime = data.getStringExtra(START_TIME_EXTRA);
                        selectedAudio = Parcels.unwrap(data.getParcelableExtra(AUDIO_PATH_EXTRA));
                        selectedAudio.getAudioPath();
                        musicSelectionLayout.setVisibility(View.VISIBLE);
                        changedMusicTextView.setText(selectedAudio.getAudioName());
                        highlightMusicButton();
                    } else if (requestCode == REQUEST_CODE_OTHER) {

                    } else if (requestCode == REQUEST_CODE_IMAGE) {
                        // Same replace-or-append rule as the crop branch, applied to the path the
                        // picker returned.
                        String selectedImage = data.getStringExtra(SELECTED_IMAGE_EXTRA);
                        if (imagePaths2.size() > 0 && imagePaths2.get(selectedImageIndex) != null) {
                            imagePaths2.remove(selectedImageIndex);
                            imagePaths2.add(selectedImageIndex, selectedImage);
                        } else {
                            imagePaths2.add(selectedImage);
                        }
                        imageSelectionAdapter.setPaths(imagePaths2);
                    }
                    break;
            }
        }
    }

    /**
     * Clears queued work on the three handlers once the activity is destroyed.
     */
    @Override
    public  void onDestroy() {
        super.onDestroy();
        mainHandler.removeCallbacksAndMessages(null);
        backgroundHandler.removeCallbacksAndMessages(null);
        timeoutHandler.removeCallbacksAndMessages(null);
    }

    /**
     * The back key never finishes the screen directly; it only shows the confirmation dialog.
     */
    @Override
    public void onBackPressed() {
        showGoBackDialog();
    }

    /**
     * releaseResources runs on every pause, including when a picker or the music list covers this
     * screen.
     */
    @Override
    public  void onPause() {
        super.onPause();
        releaseResources();
    }

    /**
     * Callbacks for loading the binary; both outcomes are ignored.
     */
    class NoOpFfmpegListener extends LoadBinaryResponseHandler {
        @Override
        public  void onFailure() {
        }
        @Override
        public  void onSuccess() {
        }
    }

    /**
     * Bandwidth meter stub that reports no transfer listener and a zero bitrate estimate.
     */

    class DummyBandwidthMeter implements BandwidthMeter {
        @Override
        public TransferListener getTransferListener() {
            return null;
        }

        @Override
        public void addEventListener(Handler handler, BandwidthMeter.EventListener eventListener) {
        }

        @Override
        public void removeEventListener(BandwidthMeter.EventListener eventListener) {
        }

        @Override
        public long getBitrateEstimate() {
            return 0;
        }
    }

}
