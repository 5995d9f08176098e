/*
 * Runs video creating on a Robolectric device, from its photo strip to the rendered file. The
 * first test goes the whole way: selection, reordering by drag, replacing a photo, and a real
 * ffmpeg render checked with the host's ffprobe and frame comparisons. The creating helper
 * launches the activity directly on a template folder, copied from love_hearts, with a chosen
 * system_log. The tests use it to cover a failed render, a clip with no duration, command
 * building, and returned photos. Recording captures the command instead of running ffmpeg. render
 * pumps the main looper by hand while the progress dialog shows, because the render reports back
 * through posted tasks.
 */
package com.valnedex.makemylyricalvideostatus.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.startup.listeners.AdConfig;
import app.util.AppConstants;
import app.util.FileUtils;

import com.github.hiteshsondhi88.libffmpeg.ExecuteBinaryResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.FFmpeg;
import com.valnedex.makemylyricalvideostatus.Custom.AudioClass;
import com.valnedex.makemylyricalvideostatus.EffectVideoApplication;
import com.yalantis.ucrop.UCrop;

import device.Device;
import device.MediaScanner;
import device.Screens;

import localserver.LocalServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import tikstatus.videotik.indiantik.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Video creating, from the launcher through the preview's create and image selection, to the saved video. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = MediaScanner.class, qualifiers = "w360dp-h640dp")
public class VideoCreatingTest {

    /**
     * Shared by each step of a test and by the SelectImageTest helpers, so all of them see one
     * activity stack.
     */
    private final Screens screens = new Screens(new File("target/screens-test"));

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so each one starts on a fresh device state.
        Device.setUp();
    }

    @Test
    public void photosInOrderDragReplaceAndNextRendersTheSavedVideo() throws Exception {
        SelectImageActivity select = SelectImageTest.selection(screens);
        // Photos 0 and 2, not adjacent, so the order checks below can tell them apart.
        SelectImageTest.tapPhoto(screens, select, 0);
        SelectImageTest.tapPhoto(screens, select, 2);
        VideoCreatingActivity creating = screens.runUntil(VideoCreatingActivity.class, 5_000);
        RecyclerView strip = creating.findViewById(R.id.rv_image_selection);
        // Waits up to 5 s of device time for both strip rows, because drag needs them laid out.
        for (int i = 0; i < 250 && strip.getChildCount() < 2; i++) screens.run(20);
        // A copy, since imagePaths2 is changed in place by the drag and the replacement.
        List<String> chosen = new ArrayList<>(select.selectedPathsGlobal);
        assertEquals(chosen, creating.imageSelectionAdapter.paths);

        // A long press and a drag past the second photo puts the first one after it.
        drag(strip, strip.getChildAt(0), strip.getChildAt(1));
        // The drag swaps the two entries of imagePaths2, the list that feeds the render.
        assertEquals(Arrays.asList(chosen.get(1), chosen.get(0)), creating.imagePaths2);

        // Tapping the first one replaces it in its place through single-photo selection and crop.
        strip.getChildAt(0).findViewById(R.id.fl_image_select).performClick();
        // The tapped strip entry opens selection for a result; openFrom launches it.
        SelectImageActivity single = SelectImageTest.openFrom(screens, creating, SelectImageActivity.class);
        RecyclerView photos = single.findViewById(R.id.rv_image_list);
        for (int i = 0; i < 250 && photos.getChildCount() == 0; i++) screens.run(20);
        // In single-photo mode the multi-select panel is hidden.
        assertEquals(View.GONE, single.findViewById(R.id.ll_select_images).getVisibility());
        SelectImageTest.tapPhoto(screens, single, 1);
        // Single selection finishes after its crop, and its result reaches creating only through
        // closed.
        SelectImageTest.closed(screens, creating, single.getIntent(), single);
        String replacement = creating.imagePaths2.get(0);
        // The replacement is a new cropped file, not one of the earlier paths.
        assertFalse(chosen.contains(replacement));
        // The replacement takes index 0, and the dragged-back photo stays second.
        assertEquals(Arrays.asList(replacement, chosen.get(0)), creating.imagePaths2);
        BufferedImage cropped = ImageIO.read(new File(replacement));
        assertEquals(9 / 16f, cropped.getWidth() / (float) cropped.getHeight(), 0.01f);
        screens.save(creating);

        // Next renders with the progress dialog, then the interstitial, the scan and the saved video.
        boolean[] adShown = {false};
        // Records that the AppNext interstitial opened during the render.
        creating.appnextInterstitial.setOnAdOpenedCallback(() -> adShown[0] = true);
        creating.findViewById(R.id.cv_next).performClick();
        // The dialog must be up straight after the click, since render only runs while it shows.
        assertTrue(creating.creatingDialog.isShowing());
        render(creating);
        // Waits up to 20 s of device time for the saved-video screen to open after the ad.
        SaveVideoActivity saved = screens.runUntil(SaveVideoActivity.class, 20_000);
        File video = new File(saved.getIntent().getStringExtra(AppConstants.EXTRA_SAVED_FILE_PATH));
        // The creations folder path ends with a separator, hence the one added to the parent.
        assertEquals(FileUtils.getCreationsFolder(creating), video.getParent() + File.separator);
        assertTrue(adShown[0]);
        // The saved file is also handed to the media scanner.
        assertTrue(MediaScanner.scanned.contains(video.getPath()));

        // A real 6 s 180x320 H.264 video of the chosen photos in their order.
        String probe = ffprobe(video);
        System.out.println("rendered " + video + ": " + probe + ", " + video.length() + " bytes");
        // ffprobe prints codec, width and height on one line and the duration on the next;
        // 6.000000 is a 6 s video.
        assertEquals("h264,180,320\n6.000000", probe);
        // 1.5 s and 4.5 s are the middles of the two 3 s halves, one per photo.
        BufferedImage first = image("-ss", "1.5", "-i", video.getPath());
        BufferedImage second = image("-ss", "4.5", "-i", video.getPath());
        // The source photos are scaled to the video's 180x320, so distance compares like with
        // like.
        BufferedImage a = image("-i", replacement, "-vf", "scale=180:320");
        BufferedImage b = image("-i", chosen.get(0), "-vf", "scale=180:320");
        // On the 0 to 255 scale, under 10 counts as the same picture and over 30 as a different
        // one, so each frame must match one photo and not the other.
        assertTrue(distance(first, a) < 10 && distance(first, b) > 30);
        assertTrue(distance(second, b) < 10 && distance(second, a) > 30);
    }

    @Test
    public void aRejectedRenderClosesTheDialogAndNextTriesAgain() throws Exception {
        // Starts from the real love_hearts system_log.
        JSONObject log = new JSONObject(template("love_hearts"));
        // Replaces group g with a codec ffmpeg does not have, so every run fails.
        log.put("g", new JSONArray("[\"-c:v\", \"no_such_encoder\"]"));
        VideoCreatingActivity creating = creating(VideoCreatingActivity.class, log);
        // Two rounds show that a failed render leaves Next usable again.
        for (int attempt = 0; attempt < 2; attempt++) {
            creating.findViewById(R.id.cv_next).performClick();
            assertTrue(creating.creatingDialog.isShowing());
            render(creating);
            screens.run(300);
            assertFalse(creating.creatingDialog.isShowing());
            // ffmpegFinished stays false and no output file appears, so nothing moves on to the
            // saved screen.
            assertFalse(creating.ffmpegFinished);
            assertFalse(new File(creating.outputPath).exists());
        }
        // Creating stays on top after both failures.
        assertSame(creating, screens.top());

        // While another command runs, ffmpeg refuses this one: no dialog shows that nothing would close.
        FFmpeg.getInstance(creating).execute("-re -f lavfi -i anullsrc -t 30 -f null -".split(" "), new ExecuteBinaryResponseHandler());
        // -re makes the 30 s null run take real time, so this command is refused while that one
        // runs.
        creating.findViewById(R.id.cv_next).performClick();
        // Stops the background run so it does not outlive the test.
        FFmpeg.getInstance(creating).killRunningProcesses();
        assertFalse(creating.creatingDialog.isShowing());
    }

    @Test
    public void aClipWithNoDurationKeepsTheDefaultAndTheTemplateLoads() throws Exception {
        // Clears Robolectric's media metadata, so the clip reports no duration.
        ShadowMediaMetadataRetriever.reset();
        VideoCreatingActivity creating = creating(VideoCreatingActivity.class, new JSONObject(template("love_hearts")));
        assertEquals(2, creating.imageSelectionAdapter.getItemCount());
        // 23 s is the default the activity keeps when no duration can be read.
        assertEquals(23, creating.videoDurationSeconds);
        // love_hearts declares two images, so two aspect ratios load.
        assertEquals(2, creating.aspectRatios.size());
    }

    @Test
    public void commandTakesTheGroupsInOrderWithTokensTranslated() throws Exception {
        // One initial input and two image entries, the first with a 9:16 aspect and the second
        // with a postfix.
        JSONObject log = new JSONObject("{\"initial_inputs\": [{\"prefix\": [\"-i\"], \"name\": \"bg.mp4\", \"postfix\": [\"P\"]}],"
                + " \"images\": [{\"prefix\": [\"-loop\", \"1\", \"-i\"], \"postfix\": [], \"aspect\": {\"width\": 9, \"height\": 16}},"
                + " {\"prefix\": [\"-i\"], \"postfix\": [\"Q\"]}]}");
        // Each group holds just its own upper-case letter, so its place in the command shows where
        // it was inserted.
        for (String group : "m r n o c h g d f l q s".split(" ")) log.put(group, new JSONArray().put(group.toUpperCase()));
        // Group m uses placeholder tokens, which the command translates and joins into a single
        // -filter_complex value, as the expected list shows.
        log.put("m", new JSONArray("[\"{system}\", \"{systembeta}{sarlog}{alphaversion}{scancode}{syscon}{logdash}\", \"{dashcode}\"]"));
        // Recording stores the command instead of running ffmpeg, so the test can inspect it.
        Recording creating = creating(Recording.class, log);
        // The name comes from the lower-cased simple name of Recording, as in the creating helper.
        String folder = FileUtils.getTemplatesFolder(creating) + "recording" + File.separator;
        String photo0 = creating.imagePaths2.get(0), photo1 = creating.imagePaths2.get(1);

        // With no music selected, group c is used and group h is left out.
        creating.buildFfmpegCommand();
        // The order is: initial inputs with the template folder before each name, then the image
        // inputs, the joined filter, -map with group r, the remaining groups, and fixed flags
        // before the output path.
        assertEquals(Arrays.asList("-i", folder + "bg.mp4", "P", "-loop", "1", "-i", photo0, "-i", photo1, "Q",
                "-filter_complex", "alphamergesetsarzoompanfadeconcatoverlay", "-map", "R", "N", "O", "C", "G", "D", "F", "L", "Q", "S",
                "-flags", "+global_header", "-preset", "ultrafast", creating.outputPath), Arrays.asList(creating.command));
        // The output name is 14 digits followed by AM or PM and .mp4, in the creations folder.
        assertTrue(creating.outputPath.matches(Pattern.quote(FileUtils.getCreationsFolder(creating)) + "\\d{14}(AM|PM)\\.mp4"));

        // With music: its input after the photos', from its start, and the "h" group in place of "c".
        creating.selectedAudio = new AudioClass("Tune", "/music/tune.mp3");
        // The start time goes into -ss before the music's -i, so the audio is read from 4 s in.
        creating.startTime = "4";
        creating.buildFfmpegCommand();
        // Indices 8 to 14 run from the second photo's input through the music input to
        // -filter_complex, so the music comes after both photos.
        assertEquals(Arrays.asList(photo1, "Q", "-ss", "4", "-i", "/music/tune.mp3", "-filter_complex"),
                Arrays.asList(creating.command).subList(8, 15));
        // With music, H stands in index 20, where C stood before.
        assertEquals(Arrays.asList("O", "H", "G"), Arrays.asList(creating.command).subList(19, 22));
    }

    @Test
    public void aReturnedPhotoReplacesTheTappedOneOrIsAppended() throws Exception {
        // love_hearts gives two photos, so index 1 is the second one.
        VideoCreatingActivity creating = creating(VideoCreatingActivity.class, new JSONObject(template("love_hearts")));
        List<String> photos = new ArrayList<>(creating.imagePaths2);
        creating.selectedImageIndex = 1;
        // A picked path returned for REQUEST_CODE_IMAGE replaces the entry at selectedImageIndex.
        creating.onActivityResult(VideoCreatingActivity.REQUEST_CODE_IMAGE, Activity.RESULT_OK,
                new Intent().putExtra(VideoCreatingActivity.SELECTED_IMAGE_EXTRA, "/new.jpg"));
        assertEquals(Arrays.asList(photos.get(0), "/new.jpg"), creating.imagePaths2);
        creating.selectedImageIndex = 0;
        // A crop result gives its output Uri's path, which replaces entry 0.
        creating.onActivityResult(UCrop.REQUEST_CROP, Activity.RESULT_OK,
                new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.parse("/cropped.jpg")));
        assertEquals(Arrays.asList("/cropped.jpg", "/new.jpg"), creating.imagePaths2);
        // The strip's adapter shares the updated list.
        assertEquals(creating.imagePaths2, creating.imageSelectionAdapter.paths);

        creating.imagePaths2.clear();
        // With the list empty, there is no entry at index 0 to replace, so the returned path is
        // appended.
        creating.onActivityResult(VideoCreatingActivity.REQUEST_CODE_IMAGE, Activity.RESULT_OK,
                new Intent().putExtra(VideoCreatingActivity.SELECTED_IMAGE_EXTRA, "/only.jpg"));
        assertEquals(Arrays.asList("/only.jpg"), creating.imagePaths2);

        // A photo picked from the gallery opens one crop, with its options.
        creating.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///pick.jpg")));
        // Request code 1 with data starts a crop whose options set JPEG compression.
        assertEquals("JPEG", shadowOf(creating).getNextStartedActivity().getStringExtra(UCrop.Options.EXTRA_COMPRESSION_FORMAT_NAME));
        // Only that one crop was started.
        assertNull(shadowOf(creating).getNextStartedActivity());
    }

    @Test
    public void aNetworkNamedInAnotherCaseOpensTheSavedVideoWithoutAnAd() throws Exception {
        // onCreate matches the name exactly and made no ad; the saved video opens all the same.
        AdConfig config = new AdConfig();
        // Turns off the other two ad slots, so only the base interstitial name differs between
        // rounds.
        config.checkAdSaveactivityInter = config.checkAdVideoCreatingNative = "off";
        // Index 0 is the config the app reads, so this one takes effect.
        EffectVideoApplication.adConfigs.add(0, config);
        // The list is static and shared, so the finally removes the config even when an assertion
        // fails.
        try {
            for (String network : new String[]{"AdMob", "AppNext"}) {
                // Neither spelling matches the exact name the code compares against, so no ad is
                // made.
                config.checkAdBaseactivityInter = network;
                VideoCreatingActivity creating = creating(VideoCreatingActivity.class, new JSONObject(template("love_hearts")));
                // An existing video from the server's data stands as the output, so no render is
                // needed.
                creating.outputPath = new File(LocalServer.DATA, "files/preview/101.mp4").getPath();
                // Goes straight to the step after rendering.
                creating.startVideoCreation();
                // The saved screen opens with the same path, without waiting for an ad.
                assertEquals(creating.outputPath, screens.runUntil(SaveVideoActivity.class, 5_000).videoPath);
            }
        } finally {
            EffectVideoApplication.adConfigs.remove(config);
        }
    }

    /** Video creating whose runs of ffmpeg keep the command instead. */
    public static class Recording extends VideoCreatingActivity {
        /**
         * Stays null until runFfmpeg is called.
         */
        public String[] command;

        @Override
        public void runFfmpeg(String[] command) {
            // Keeps the array without running it, so no process starts and no callbacks follow.
            this.command = command;
        }
    }

    private static String template(String name) throws Exception {
        // unzip -p writes the member to stdout, so the template's system_log is read without
        // extracting the archive; unzip must be on the host's PATH.
        Process unzip = new ProcessBuilder("unzip", "-p", new File(LocalServer.DATA, "files/templates/" + name + ".zip").getPath(),
                "system_log.json").start();
        return new String(unzip.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /**
     * Video creating as image selection opens it, for the first effect with two device photos, on a template
     * folder with love_hearts' clip and the given system_log.
     */
    private <T extends VideoCreatingActivity> T creating(Class<T> type, JSONObject log) throws Exception {
        // Each activity class gets its own folder, for example recording, so a test's system_log
        // does not overwrite another's.
        String name = type.getSimpleName().toLowerCase();
        File folder = new File(FileUtils.getTemplatesFolder(RuntimeEnvironment.getApplication()) + name);
        // Copies the whole love_hearts template, clip included, before its system_log is
        // overwritten on the next line.
        FileUtils.unzip(new File(LocalServer.DATA, "files/templates/love_hearts.zip").getPath(), folder.getPath() + File.separator);
        Files.write(new File(folder, "system_log.json").toPath(), log.toString().getBytes(StandardCharsets.UTF_8));
        // Points the activity at that folder, which it reads by this static name.
        VideoPlayActivity.videoFileName = name;
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        // Two photos from the device's Camera folder, the same count love_hearts asks for.
        ArrayList<String> photos = new ArrayList<>(Arrays.asList(new File(camera, "beach.jpg").getPath(), new File(camera, "garden.jpg").getPath()));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type)
                .putExtra(AppConstants.EXTRA_EFFECT, Parcels.wrap(SelectImageTest.effect()))
                .putExtra(AppConstants.EXTRA_IMAGE_ARRAY, Parcels.wrap(photos));
        // Launched directly, with the extras image selection would send.
        T creating = screens.launch(type, intent);
        // Waits up to 5 s of device time for the adapter to get its photos.
        for (int i = 0; i < 250 && creating.imageSelectionAdapter.getItemCount() == 0; i++) screens.run(20);
        return creating;
    }

    /** Runs the main looper a task at a time while the creating dialog shows. */
    private static void render(VideoCreatingActivity creating) throws Exception {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Wall-clock time is used because ffmpeg runs in real time off the main thread, whatever
        // the looper's device clock shows.
        long end = System.currentTimeMillis() + 30_000;
        // Stops once the dialog is dismissed, or after 30 s.
        while (creating.creatingDialog.isShowing() && System.currentTimeMillis() < end) {
            // When no task is queued, it sleeps briefly so ffmpeg can post its next callback.
            // Otherwise it runs exactly one task, so a dismissed dialog stops the loop at once.
            if (looper.isIdle()) Thread.sleep(2);
            else looper.runOneTask();
        }
    }

    /** Presses the row, long-presses its photo and drags it just past the target row, then lifts. */
    private void drag(RecyclerView strip, View row, View target) throws Exception {
        // All events share the row's vertical centre.
        float y = row.getTop() + row.getHeight() / 2f;
        float from = row.getLeft() + row.getWidth() / 2f;
        // Three quarters across the target, past its middle, far enough for the rows to swap.
        float to = target.getLeft() + target.getWidth() * 3 / 4f;
        long now = SystemClock.uptimeMillis();
        // The down event must reach the strip before the long press, so the drag has a start
        // point.
        strip.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, from, y, 0));
        // The long press on the photo starts the drag.
        row.findViewById(R.id.iv_selected).performLongClick();
        // Ten moves, 20 ms apart, each a tenth of the way; i = 5 is halfway from from to to.
        for (int i = 1; i <= 10; i++) {
            // Each move is followed by 20 ms of device time, so the strip can react before the
            // next.
            strip.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 20, MotionEvent.ACTION_MOVE, from + (to - from) * i / 10, y, 0));
            screens.run(20);
        }
        // Lifts at to, 300 ms after the down event.
        strip.dispatchTouchEvent(MotionEvent.obtain(now, now + 300, MotionEvent.ACTION_UP, to, y, 0));
        // Lets the drop and the list update settle.
        screens.run(500);
    }

    private static String ffprobe(File video) throws Exception {
        // csv=p=0 prints bare values: the codec, width and height of v:0, then the format's
        // duration.
        Process probe = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries",
                "stream=codec_name,width,height:format=duration", "-of", "csv=p=0", video.getPath()).start();
        // trim removes the trailing newline, leaving one inner newline between the two lines.
        return new String(probe.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
    }

    /** The first frame ffmpeg makes of the given input, as an image. */
    private static BufferedImage image(String... input) throws Exception {
        // createTempFile already creates the file, which is why the command needs -y to overwrite
        // it.
        File png = File.createTempFile("frame", ".png");
        List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-v", "error"));
        command.addAll(Arrays.asList(input));
        command.addAll(Arrays.asList("-frames:v", "1", png.getPath()));
        // A non-zero exit from ffmpeg fails the test here, before a missing image can be read.
        assertEquals(0, new ProcessBuilder(command).inheritIO().start().waitFor());
        return ImageIO.read(png);
    }

    /** The mean difference of two images' colour channels, 0 to 255. */
    private static double distance(BufferedImage a, BufferedImage b) {
        // The image b must be at least as large as a, since only a's size bounds the loops.
        long sum = 0;
        for (int x = 0; x < a.getWidth(); x++) {
            for (int y = 0; y < a.getHeight(); y++) {
                int p = a.getRGB(x, y), q = b.getRGB(x, y);
                // Shifts 0, 8 and 16 take blue, green and red, and the alpha byte is skipped. For
                // example, (200,100,50) against (190,100,70) adds 10 + 0 + 20 = 30.
                for (int shift = 0; shift < 24; shift += 8) sum += Math.abs((p >> shift & 255) - (q >> shift & 255));
            }
        }
        // The total is divided by three channels per pixel; in the example, 30 / 3 = 10 for a
        // single pixel.
        return sum / (3.0 * a.getWidth() * a.getHeight());
    }
}
