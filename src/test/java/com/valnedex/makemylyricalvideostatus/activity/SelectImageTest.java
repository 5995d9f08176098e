/*
 * Tests image selection for a template: the album spinner and photo grid, cropping each tapped
 * photo at the template's aspect, the selected count, and the hand-off of the chosen paths to
 * video creating. The static helpers are shared with the other activity tests. selection walks
 * from the launcher through an effect's preview and its create button. tapPhoto taps a grid cell
 * and runs the crop through openFrom, which launches the activity the caller started for a result
 * and, once that activity has finished, passes its result back through closed. effect reads the
 * first entry of the local server's effects.json, so tests can build the intents the app would
 * send.
 */
package com.valnedex.makemylyricalvideostatus.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppConstants;
import app.util.FileUtils;

import com.google.gson.Gson;
import com.valnedex.makemylyricalvideostatus.EffectVideoApplication;
import com.valnedex.makemylyricalvideostatus.effect_list.EffectList_Class;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import device.AppStart;
import device.Device;
import device.MediaScanner;
import device.Screens;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import tikstatus.videotik.indiantik.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Image selection, reached from the launcher through a template's preview and its "create". */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = MediaScanner.class, qualifiers = "w360dp-h640dp")
public class SelectImageTest {

    /**
     * Shared by each step of a test and passed to the static helpers, so they act on the same
     * activity stack.
     */
    private final Screens screens = new Screens(new File("target/screens-test"));

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so each one starts on a fresh device state.
        Device.setUp();
    }

    /** From the launcher: Home, the first effect's preview, "create" (download and unzip), image selection. */
    static SelectImageActivity selection(Screens screens) throws Exception {
        // Lands on the main screen, whose effect grid is filled after loading.
        AppStart.toMainScreen(screens);
        RecyclerView grid = screens.top().findViewById(R.id.effect_recyclerview);
        // Waits up to 500 × 20 ms, 10 s of device time, for the first effect cell.
        for (int i = 0; i < 500 && grid.getChildCount() == 0; i++) screens.run(20);
        grid.getChildAt(0).performClick();
        VideoPlayActivity preview = screens.runUntil(VideoPlayActivity.class, 10_000);
        // The create button shows only once the preview is ready, so it is polled before being
        // tapped.
        for (int i = 0; i < 500 && !preview.findViewById(R.id.create_button).isShown(); i++) screens.run(20);
        preview.findViewById(R.id.create_button).performClick();
        // The longest wait of these steps, because create downloads and unzips the template first.
        SelectImageActivity select = screens.runUntil(SelectImageActivity.class, 15_000);
        RecyclerView photos = select.findViewById(R.id.rv_image_list);
        // Both the photo grid and the template's aspect list must be loaded, since the count text
        // and the crop aspect depend on the aspect list.
        for (int i = 0; i < 250 && (photos.getChildCount() == 0 || select.dimensions.isEmpty()); i++) screens.run(20);
        return select;
    }

    /**
     * Opens what the caller has just started for a result and, once it has finished, hands its result back
     * (Screens would give a start to the first activity of its stack, and open it twice).
     */
    static <T extends Activity> T openFrom(Screens screens, Activity caller, Class<T> type) throws Exception {
        // Takes the caller's pending start-for-result, which the result is later matched against.
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        // Also drains the application's record of that start, so Screens does not open the same
        // activity a second time.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        T activity = screens.launch(type, started.intent);
        // A crop or a single pick can finish during launch; its result is then delivered at once,
        // and the caller sees it before this method returns.
        if (activity.isFinishing()) closed(screens, caller, started.intent, activity);
        return activity;
    }

    static void closed(Screens screens, Activity caller, Intent request, Activity activity) throws Exception {
        // Waits up to 5 s of device time for the finished activity to leave the stack, so its
        // result code and intent are final.
        for (int i = 0; i < 250 && screens.stack.containsKey(activity); i++) screens.run(20);
        shadowOf(caller).receiveResult(request, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        // Lets the caller act on the result, such as updating its count or opening the next
        // screen.
        screens.run(100);
    }

    /** The first effect of the local server's list. */
    static EffectList_Class effect() throws Exception {
        // Reads the effects.json the local server serves and maps data[0] with Gson, the same
        // entry selection taps first.
        return new Gson().fromJson(new JSONObject(Device.server.read("effects.json")).getJSONArray("data").getJSONObject(0).toString(),
                EffectList_Class.class);
    }

    /** Taps the photo at the given place in the grid: the crop opens and hands the cropped photo back. */
    static UCropActivity tapPhoto(Screens screens, SelectImageActivity select, int position) throws Exception {
        ((RecyclerView) select.findViewById(R.id.rv_image_list)).getChildAt(position).performClick();
        // Hands the crop activity back to the test, so it can read the crop's output Uri.
        return openFrom(screens, select, UCropActivity.class);
    }

    @Test
    public void photosByAlbumCropAtTemplateAspectCountAndOpenVideoCreating() throws Exception {
        // The first effect's template asks for two images, as the count texts below show.
        SelectImageActivity select = selection(screens);

        // The device's photos, all and by album, each with its thumbnail.
        Spinner albums = select.findViewById(R.id.sp_album_name);
        // Index 0 is the all-photos entry, followed by one entry per album.
        assertEquals(2, albums.getCount());
        assertEquals("All images", albums.getItemAtPosition(0));
        assertEquals("Camera", albums.getItemAtPosition(1));
        RecyclerView photos = select.findViewById(R.id.rv_image_list);
        assertEquals(3, photos.getAdapter().getItemCount());
        // Selecting the Camera album swaps in that album's own list object, as assertSame checks
        // below.
        albums.setSelection(1);
        screens.run(200);
        assertSame(select.albumsGlobal.get(1).items, select.imageSelectAdapter.items);
        assertEquals(3, select.imageSelectAdapter.getItemCount());
        // Thumbnails load asynchronously, so the drawables are only checked after a further second
        // of device time.
        screens.run(1_000);
        for (int i = 0; i < 3; i++) {
            assertNotNull(((ImageView) photos.getChildAt(i).findViewById(R.id.iv_selected)).getDrawable());
        }
        screens.save(select);
        TextView count = select.findViewById(R.id.tv_selected_image_count);
        // The denominator 2 is the number of images the template asks for.
        assertEquals("Selected images : (0/2)", count.getText().toString());

        // Each tap crops the photo at the template's 9:16 and adds it to the strip with the count.
        UCropActivity crop = tapPhoto(screens, select, 0);
        assertEquals("Selected images : (1/2)", count.getText().toString());
        assertEquals(1, ((RecyclerView) select.findViewById(R.id.rv_image_selection)).getAdapter().getItemCount());
        String first = select.selectedPathsGlobal.get(0);
        // The path stored in the selection is the crop's output Uri path, so the crop writes the
        // file the rest of the app uses.
        assertEquals(first, ((Uri) crop.getIntent().getParcelableExtra(UCrop.EXTRA_OUTPUT_URI)).getPath());
        BufferedImage cropped = ImageIO.read(new File(first));
        // 9/16 is 0.5625; the tolerance of 0.01 allows for pixel rounding in the crop.
        assertEquals(9 / 16f, cropped.getWidth() / (float) cropped.getHeight(), 0.01f);

        // Reaching N opens video creating with the photos in order.
        tapPhoto(screens, select, 2);
        // The second crop brings the count to 2 of 2, which starts video creating without a tap on
        // done.
        VideoCreatingActivity creating = screens.runUntil(VideoCreatingActivity.class, 5_000);
        ArrayList<String> paths = Parcels.unwrap(creating.getIntent().getParcelableExtra(AppConstants.EXTRA_IMAGE_ARRAY));
        // The paths arrive in the order of the taps, photo 0 then photo 2.
        assertEquals(select.selectedPathsGlobal, paths);
        assertEquals(2, paths.size());
        EffectList_Class effect = Parcels.unwrap(creating.getIntent().getParcelableExtra(AppConstants.EXTRA_EFFECT));
        assertEquals("Love Hearts", effect.getName());
        // Cropped copies live in the image cache folder, not in the photos' own folder.
        assertTrue(paths.get(0).startsWith(FileUtils.getImageCacheFolder(select)));
    }

    @Test
    public void theAspectListGivesTheCountTheThumbnailTheCropAndDoneWaitsForIt() throws Exception {
        // A template whose second image has no aspect: it is not counted.
        File folder = new File(FileUtils.getTemplatesFolder(RuntimeEnvironment.getApplication()) + "aspects");
        folder.mkdirs();
        // Three entries, but the second has no aspect, so the count shows 2 and not 3.
        Files.write(new File(folder, "system_log.json").toPath(), ("{\"images\": [{\"aspect\": {\"width\": 1, \"height\": 1}},"
                + " {\"prefix\": []}, {\"aspect\": {\"width\": 16, \"height\": 9}}]}").getBytes(StandardCharsets.UTF_8));
        // Points selection at this folder instead of a downloaded template.
        VideoPlayActivity.videoFileName = "aspects";
        // The crop takes the aspect of the preview's thumbnail.
        EffectVideoApplication.adCategory = 160;
        // 160:90 reduces to 16:9 (about 1.778), the ratio both crops below must have, though the
        // first template aspect is 1:1.
        EffectVideoApplication.adPosition = 90;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectImageActivity.class)
                .putExtra(AppConstants.EXTRA_EFFECT, Parcels.wrap(effect()))
                .putExtra(AppConstants.EXTRA_SELECTING_ONE_IMAGE, false);
        // The single-image flag is false, so the full multi-select screen opens.
        SelectImageActivity select = screens.launch(SelectImageActivity.class, intent);
        TextView count = select.findViewById(R.id.tv_selected_image_count);
        // Waits for the aspect list; the count text depends on it.
        for (int i = 0; i < 250 && select.dimensions.isEmpty(); i++) screens.run(20);
        assertEquals("Selected images : (0/2)", count.getText().toString());

        // Done with no photos only shows the toast and keeps selection on top.
        select.findViewById(R.id.cv_done).performClick();
        screens.run(100);
        assertEquals("Please select 2 images", ShadowToast.getTextOfLatestToast());
        assertEquals(select, screens.top());

        float[] aspects = new float[2];
        for (int i = 0; i < 2; i++) {
            // Each tap finishes its crop before the next, so selectedPathsGlobal.get(i) is the
            // photo just cropped.
            tapPhoto(screens, select, i);
            BufferedImage cropped = ImageIO.read(new File(select.selectedPathsGlobal.get(i)));
            aspects[i] = cropped.getWidth() / (float) cropped.getHeight();
        }
        assertEquals(16 / 9f, aspects[0], 0.01f);
        assertEquals(16 / 9f, aspects[1], 0.01f);
        // The second crop completes the count and opens video creating.
        screens.runUntil(VideoCreatingActivity.class, 5_000);

        // Back in selection with all photos, Done opens video creating again with them.
        for (Activity activity : screens.stack.keySet()) if (activity instanceof VideoCreatingActivity) activity.finish();
        // Waits up to 1 s of device time for the finished creating screen to give the top back to
        // selection.
        for (int i = 0; i < 50 && screens.top() != select; i++) screens.run(20);
        assertSame(select, screens.top());
        // With the count already full, done opens video creating again with the same paths.
        select.findViewById(R.id.cv_done).performClick();
        VideoCreatingActivity again = screens.runUntil(VideoCreatingActivity.class, 5_000);
        assertEquals(select.selectedPathsGlobal, Parcels.unwrap(again.getIntent().getParcelableExtra(AppConstants.EXTRA_IMAGE_ARRAY)));
    }
}
