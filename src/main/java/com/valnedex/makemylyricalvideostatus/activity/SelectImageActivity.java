/*
 * Lets the user pick gallery images and crop each one with uCrop, in one of two modes chosen by
 * intent extras. In single mode one cropped image path goes back to the caller and the activity
 * finishes. In multi mode, LoadSystemLogTask reads the effect's system_log file in the background
 * to fill dimensions, and its size is how many images the video needs. loadImages queries
 * MediaStore once and groups the rows into albums for the spinner; the grid shows whichever album
 * is picked, held in imageGlobal. Each grid tap starts a crop, onActivityResult collects the
 * cropped paths in selectedPathsGlobal, and createVideo runs once that count reaches
 * dimensions.size().
 */
package com.valnedex.makemylyricalvideostatus.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valnedex.makemylyricalvideostatus.EffectVideoApplication;
import com.valnedex.makemylyricalvideostatus.adapter.ImageSelectAdapter;
import com.valnedex.makemylyricalvideostatus.adapter.ImageSelectionAdapter;
import com.valnedex.makemylyricalvideostatus.effect_list.EffectList_Class;
import com.google.gson.Gson;
import com.yalantis.ucrop.UCrop;

import app.startup.support.ViewHolderSelectionListener;
import app.download.model.Dimensions;
import app.download.model.DownloadGroup;
import app.download.model.DownloadItem;
import app.util.AppConstants;
import app.util.FileUtils;
import app.util.MediaLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.parceler.Parcels;

import org.json.JSONArray;
import org.json.JSONObject;

import tikstatus.videotik.indiantik.R;

/**
 * Activity to work with image selection for each effect video.
 */
@SuppressLint("ResourceType")
public class SelectImageActivity extends BaseActivity  implements ViewHolderSelectionListener {
    /**
     * Every callback and message queued on this handler is dropped in onDestroy.
     */
    public Handler handler = new Handler();

    /**
     * Unwrapped with Parceler from the EXTRA_EFFECT extra and passed unchanged to createVideo.
     */
    public EffectList_Class effect;

    public RecyclerView imageListRecyclerView;

    public RecyclerView imageSelectionRecyclerView;

    public TextView imageCountTextView;

    public Spinner spinnerAlbum;

    public LinearLayout selectImagesLinearLayout;



    /**
     * Holds the last system_log JSON parsed by LoadSystemLogTask, and stays null until a matching
     * file is read.
     */
    public JSONObject system_log;

    public ImageSelectionAdapter selectionAdapter;
    public ImageSelectAdapter imageSelectAdapter;



    /**
     * Built by loadImages with the all-images album always at index 0, so spinner positions map
     * straight onto this list.
     */
    public ArrayList<DownloadGroup> albumsGlobal = new ArrayList<>();

    /**
     * Holds one entry per system_log image that has an aspect object, and its size is the number
     * of images the video needs. It stays empty in single mode and until LoadSystemLogTask
     * finishes.
     */
    public ArrayList<Dimensions> dimensions = new ArrayList<>();

    /**
     * Used only in single mode, where onCreate replaces both with the ASPECT_X and ASPECT_Y
     * extras, which are 0 when absent.
     */
    public int defaultAspectX = 16;
    public int defaultAspectY = 9;



    /**
     * Cropped image paths, in the order uCrop returned them.
     */
    public ArrayList<String> selectedPathsGlobal = new ArrayList<>();
    /**
     * Items of the album currently shown in the grid. onImageSelected indexes this list with the
     * grid position, so it must be the same list the adapter holds.
     */
    public ArrayList<DownloadItem> imageGlobal = new ArrayList<>();
    /**
     * Set when a multi-mode crop is launched and cleared on uCrop's results, so extra taps during
     * a crop are ignored.
     */
    public boolean isCropping = false;

    public boolean isSingleImage = false;
    /**
     * Spinner labels in the same order as albumsGlobal; this list is only appended to, never
     * cleared.
     */
    public ArrayList<String> album_names = new ArrayList<>();

    @SuppressLint("WrongThread")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_select_image);

        // Binding has to come first, because the isSingleImage branch and setupRecyclerViews both
        // use fields that ButterKnife assigns.
        ButterKnife.bind(this);

        // Retrieve selected effect from intent
        Parcelable parcelable = getIntent().getParcelableExtra(AppConstants.EXTRA_EFFECT);
        effect = Parcels.unwrap(parcelable);

        // Check if user is selecting single image for general purpose
        isSingleImage = getIntent().getBooleanExtra(AppConstants.EXTRA_SELECTING_ONE_IMAGE, false);

        /*
            User is selecting single image for general purpose
         */
        if (isSingleImage) {
            // Hides the selected-images strip, since single mode returns straight after one crop.
            selectImagesLinearLayout.setVisibility(View.GONE);

            // Index of the tapped item
            int tappedIndex = getIntent().getIntExtra("tapped_index", 0);

            // Expected aspect for this activity
            defaultAspectX = getIntent().getIntExtra("ASPECT_X", 0);
            defaultAspectY = getIntent().getIntExtra("ASPECT_Y", 0);
        }

        /** User is selecting multiple images for video **/
        else {
            // Runs off the main thread. Until it finishes, dimensions is empty and grid taps start
            // no crop, because 0 selected equals 0 needed.
            new LoadSystemLogTask().execute();
        }

        // Must run before loadImages, because setupAlbumSpinner assigns imageSelectAdapter.items
        // and that adapter is null until this call.
        setupRecyclerViews();
        loadImages();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Remove all scheduled tasks
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Load images from storage.
     */
    public void loadImages() {

        MediaLoader mediaLoader = new MediaLoader();
        mediaLoader.activity = this;


        final Map<String, DownloadGroup> mAlbumsMap = new HashMap<>();
        DownloadGroup mAllMediaAlbum = new DownloadGroup();
        mAllMediaAlbum.setName(getString(R.string.album_all_images));
        // Queries all external images with no selection or sort order, on the calling thread. A
        // null cursor leaves only an empty all-images album.
        Cursor data = mediaLoader.activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaLoader.PROJECTION,
                null, null, null);

        if (data != null) {
            while (data.moveToNext()) {
                String id = data.getString(0);
                String displayName = data.getString(1);
                String path = data.getString(2);
                long takenDate = data.getLong(3);
                float latitude = data.getFloat(4);
                float longitude = data.getFloat(5);
                long dateModified = data.getLong(6);
                DownloadItem downloadItem = new DownloadItem();
                // DownloadItem fields are reused for media columns: column 0, the path, goes in url,
                // the path also in id, which the grid loads each thumbnail from, latitude in volume,
                // longitude in speed, and date modified in fileSize.
                downloadItem.type = 1;
                downloadItem.url = id;
                downloadItem.title = displayName;
                downloadItem.path = path;
                downloadItem.id = path;
                downloadItem.timestamp = takenDate;
                downloadItem.volume = latitude;
                downloadItem.speed = longitude;
                downloadItem.fileSize = dateModified;
                mAllMediaAlbum.items.add(downloadItem);
                // Groups rows by display name, which is column 1. For example, rows named a, a and
                // b give an all-images album of 3, an album a of 2 and an album b of 1, and each
                // item object is shared by two groups.
                DownloadGroup folderInfo = mAlbumsMap.get(displayName);
                if (folderInfo != null) {
                    folderInfo.items.add(downloadItem);
                } else {
                    DownloadGroup newFolderModel = new DownloadGroup();
                    newFolderModel.setName(displayName);
                    newFolderModel.items.add(downloadItem);
                    mAlbumsMap.put(displayName, newFolderModel);
                }
            }
            data.close();
        }
        final ArrayList<DownloadGroup> downloadGroups = new ArrayList<>();
        // Sorted by DownloadItem's natural ordering.
        Collections.sort(mAllMediaAlbum.items);
        downloadGroups.add(mAllMediaAlbum);

        // The per-name albums follow HashMap iteration order, so their order in the spinner is not
        // fixed.
        for (Map.Entry<String, DownloadGroup> item : mAlbumsMap.entrySet()) {
            DownloadGroup group = item.getValue();
            Collections.sort(group.items);
            downloadGroups.add(group);
        }
        // setupAlbumSpinner reads albumsGlobal, so this assignment must come before the call.
        albumsGlobal = downloadGroups;
        setupAlbumSpinner();


    }

    /**
     * Setup two Recycler View(s) 1. to show folder images 2. to show selected images
     */
    public void setupRecyclerViews() {
        // Shows the current album as a three-column grid; taps arrive through onImageSelected.
        imageListRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        imageSelectAdapter = new ImageSelectAdapter(this);
        imageListRecyclerView.setAdapter(imageSelectAdapter);


        // Created vertical and then switched to horizontal, so the selection strip scrolls
        // sideways.
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        horizontalLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        imageSelectionRecyclerView.setLayoutManager(horizontalLayoutManager);
        // The activity is passed as both arguments; it implements ViewHolderSelectionListener,
        // whose onHolderSelected does nothing here.
        selectionAdapter = new ImageSelectionAdapter(this, this);
        imageSelectionRecyclerView.setAdapter(selectionAdapter);


    }

    public void setupAlbumSpinner() {

        for (int i = 0; i < albumsGlobal.size(); i++) {
            album_names.add(albumsGlobal.get(i).name);
        }
        // With no albums the spinner gets no adapter, but loadImages always adds the all-images
        // album, so this branch runs.
        if (album_names.size() > 0) {
            spinnerAlbum.setPrompt(album_names.get(0));

            ArrayAdapter  imageAlbumAdapter = new ArrayAdapter(this, R.layout.spinner_adapter_layout, album_names);
            imageAlbumAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerAlbum.setAdapter(imageAlbumAdapter);
            // Fills the grid with album 0, the all-images album, before any spinner event.
            imageGlobal = albumsGlobal.get(0).items;
            imageSelectAdapter.items = (imageGlobal);
            imageSelectAdapter.notifyDataSetChanged();

            // The listener is set after the adapter; each later selection swaps the grid's list.
            spinnerAlbum.setOnItemSelectedListener(new AlbumSelectedListener());


        }
    }

    /**
     * Event-handler when user selects single image manually from the grid.
     * @param position  position of item which user has selected from the grid
     */
    public void onImageSelected(int position)
    {
        // User is selecting single image
        if (isSingleImage) {
            // Builds a file from the item's url field, which holds column 0 of MediaLoader.PROJECTION,
            // the path.
            startCrop(Uri.fromFile(new File(imageGlobal.get(position).url)));
        } else {
            // Ignores taps while a crop is open or once the needed count is reached. For example,
            // with 4 dimensions and 4 paths the sizes are equal and nothing happens.
            if (!isCropping) {
                // Check if user has already selected number of images as specified by effect
                if (selectedPathsGlobal.size() != dimensions.size()) {
                    isCropping = true;
                    Uri uri = Uri.fromFile(new File(imageGlobal.get(position).url));
                    startCrop(uri);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        // 69 is uCrop's default request code, used by start(this); results for any other request
        // code are ignored.
        if (resultCode == RESULT_OK && requestCode == 69) {
            Uri resultUri = UCrop.getOutput(result);
            isCropping = false;
            if (resultUri != null) {
                // Takes only the path part of the Uri, so the output is treated as a local file
                // path.
                String selectedResultURI = resultUri.getPath();

                File cropFile = new File(selectedResultURI);

                // The cropped file is handed to FileUtils.scanFile right after it arrives.
                FileUtils.scanFile(this, cropFile);

                // Code for normal activity or utility
                if (isSingleImage) {
                    Intent intent = new Intent();
                    intent.putExtra(VideoCreatingActivity.SELECTED_IMAGE_EXTRA, selectedResultURI);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // For example, with 3 dimensions the second result shows (2/3), and the third
                    // calls createVideo with all three paths.
                    selectedPathsGlobal.add(selectedResultURI);
                    selectionAdapter.setPaths(selectedPathsGlobal);
                    int size = selectedPathsGlobal.size();
                    int size1 = dimensions.size();

                    imageCountTextView.setText("Selected images : " + "(" + size + "/" + size1 + ")");
                    if (selectedPathsGlobal.size() == dimensions.size()) {
                        createVideo(effect, selectedPathsGlobal);
                    }
                }
            }
        }if (resultCode == 96 || resultCode == 0) {
            // 96 is uCrop's error result and 0 is RESULT_CANCELED; either one clears isCropping so
            // the next tap can open the cropper.
            isCropping = false;
            return;
        }


    }

    /**
     * Event handler when user tap on Back icon on Toolbar.
     */
    public void onClickBack() {
        finish();
    }
    /**
     * Handles the done button. In multi mode the video starts only when the count is complete;
     * otherwise a toast states the count, such as "Please select 4 images". Single mode does
     * nothing.
     */
    public void onClickDoneButton() {
        /** User is selecting multiple images for acrtual video  (and not for singal purpose) */
        if(!isSingleImage) {
            if (selectedPathsGlobal.size() == dimensions.size()) {
                createVideo(effect, selectedPathsGlobal);
            }
            else {
                Toast.makeText(this, "Please select " + dimensions.size() + " images", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Required by ViewHolderSelectionListener; selections made in the strip are not acted on.
     */
    @Override
    public void onHolderSelected(RecyclerView.ViewHolder holder) {

    }


    class AlbumSelectedListener implements AdapterView.OnItemSelectedListener {
        public AlbumSelectedListener() {}

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            // pos indexes albumsGlobal directly, because album_names was built in the same order.
            imageGlobal = albumsGlobal.get(pos).items;
            imageSelectAdapter.items = (imageGlobal);
            imageSelectAdapter.notifyDataSetChanged();
        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {
        }
    }

    /**
     * Start cropping selected image using uCrop.
     *
     * @param image selected image uri
     */
    public final void startCrop(Uri image) {

        // User is selecting images for the real video
        if (!isSingleImage) {
            // Number of images selected
            int selectedImagesCount = selectedPathsGlobal.size();

            // Output file for the cropped image
            String image1 = FileUtils.getImageCacheFolder(this) + "image" + FileUtils.uniqueName() + ".png";

            /** Error guard **/
            if (dimensions.size() == 0) return;

            // Index out of bounds guard; should not reach this guard
            if (dimensions.size() <= selectedImagesCount) return;

            Uri destination_url = Uri.parse(image1);

            // Crop setup
            UCrop uCrop = UCrop.of(image, destination_url);

            try {
                // The aspect ratio comes from two string values on EffectVideoApplication and is
                // applied only when both parse and are positive. For example, 9 and 16 give a 9:16
                // crop box, while an unparsable value leaves uCrop's default. The entries in
                // dimensions only bound the count here.
                float adCategory = Float.valueOf(EffectVideoApplication.adCategory);
                float adPosition = Float.valueOf(EffectVideoApplication.adPosition);
                if (adCategory > 0.0f) {
                    if (adPosition > 0.0f) {
                        uCrop.withAspectRatio(adCategory, adPosition);
                    }
                }
            } catch (NumberFormatException e) {
            }
            UCrop.Options options = new UCrop.Options();
            options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
            options.setCompressionQuality(90);
            options.setHideBottomControls(false);
            uCrop.withOptions(options);
            // The crop result comes back through onActivityResult.
            uCrop.start(this);
        }

        // general purpose single image
        else {
            // Output file for the cropped image
            String image1 = FileUtils.getImageCacheFolder(this) + "image" + FileUtils.uniqueName() + ".png";

            // Single mode uses uCrop's default options, with the aspect ratio taken from the
            // intent extras.
            Uri destination_url = Uri.parse(image1);


            // Crop setup
            UCrop.of(image, destination_url)
                    .withAspectRatio(defaultAspectX, defaultAspectY)
                    .start(this);
        }

    }

    /**
     * Load and save system log details
     */
    private class LoadSystemLogTask extends AsyncTask<Void, Void, Void> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();

        }

        public Void doInBackground(Void[] params) {

            // Gson turns each aspect object into a Dimensions instance.
            Gson jsonParser = new Gson();
            String path_aspect = VideoPlayActivity.videoFileName;
            // The folder for the current effect is the templates folder joined with
            // VideoPlayActivity's static video file name.
            String path = FileUtils.getTemplatesFolder(SelectImageActivity.this) + path_aspect;
            File file1 = new File(path);
            // If the folder is missing, dimensions stays empty, so the counter shows (0/0) and
            // taps start no crops.
            if (file1.exists()) {
                File[] files = file1.listFiles();
                for (File next : files) {
                    // Every file whose name contains system_log is parsed, so several matching
                    // files would each append their entries.
                    if (next.getName().contains("system_log")) {
                        try {
                            system_log = new JSONObject(FileUtils.readFile(next.getAbsolutePath()));
                            system_log.toString();
                            // Entries without an aspect key are skipped. For example, an images
                            // array of 5 with 4 aspect objects means 4 images are needed.
                            JSONArray jSONArray = system_log.getJSONArray("images");
                            for (int key = 0; key < jSONArray.length(); key++) {
                                JSONObject object = jSONArray.getJSONObject(key);
                                if (object.has("aspect")) {
                                    dimensions.add(jsonParser.fromJson(object.getJSONObject("aspect").toString(), Dimensions.class));
                                }
                            }
                        } catch (Throwable e) {
                            // Errors are swallowed, and dimensions keeps whatever entries were
                            // added before the failure.
                            Log.getStackTraceString(e);
                        }
                    }
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Void integer) {
            // Runs on the main thread after the scan and shows zero out of the needed count.
            imageCountTextView.setText("Selected images : " + "(" + 0 + "/" + dimensions.size() + ")");
        }
    }


}
