/*
 * Robolectric tests drive the effect preview screen against the local server and check its looping
 * playback, tap-to-pause icons, share download and the create flow that downloads, unzips and
 * records a template before image selection. Each test starts with Device.setUp and a new Screens,
 * which launches screens, advances time and collects intents sent outside the app. open launches
 * the preview as Home does and waits until the activity has set the static videoFileName. template
 * and shareFile build expected paths from that static, so they only make sense after a preview has
 * set it.
 */
package com.valnedex.makemylyricalvideostatus.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.database.EffectDatabaseHelper;
import app.effect.model.EffectList;
import app.util.AppConstants;
import app.util.FileUtils;

import com.google.android.exoplayer2.Player;
import com.google.gson.Gson;
import com.valnedex.makemylyricalvideostatus.effect_list.EffectList_Class;
import com.valnedex.makemylyricalvideostatus.modalclass.DownloadClass;

import device.AppStart;
import device.Device;
import device.MediaScanner;
import device.Screens;

import localserver.LocalServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import tikstatus.videotik.indiantik.R;

/** The template preview, from a tap on a Home effect: loop, play/pause, share, create (download, unzip, record). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MediaScanner.class, qualifiers = "w360dp-h640dp")
public class VideoPlayTest {

    private Screens screens;

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each test starts from the device set-up; the tests reach the
        // local server through Device.server.
        Device.setUp();
        screens = new Screens(new File("target/screens-test"));
    }

    /**
     * Advances the screens in 20 ms steps while the condition holds, stopping at a wall-clock
     * deadline. It returns quietly on timeout, so the caller's assertions report any failure.
     */
    private void runWhile(BooleanSupplier condition, long millis) throws Exception {
        // The condition is checked before the clock, so it is evaluated at least once; with millis
        // 5000 the loop ends when the condition turns false or after 5 s of real time.
        for (long end = System.currentTimeMillis() + millis; condition.getAsBoolean() && System.currentTimeMillis() < end; ) {
            screens.run(20);
        }
    }

    /** The preview of effect i opened as Home opens it (BaseActivity.openVideoPlayer), storage allowed. */
    private VideoPlayActivity open(int i) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The preview reads and writes the template and share files on external storage, so both
        // storage permissions are granted before launch.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Takes item i of the server's effects.json; in these tests index 1 is the effect later
        // asserted as "Rose Frame".
        EffectList_Class effect = new Gson().fromJson(Device.server.read("effects.json"), EffectList.class).items.get(i);
        VideoPlayActivity activity = screens.launch(VideoPlayActivity.class, new Intent(app, VideoPlayActivity.class)
                .putExtra(AppConstants.EXTRA_EFFECT, Parcels.wrap(effect)).putExtra(AppConstants.EXTRA_SAVED_FILE_PATH, effect.getVedio_url()));
        // template() and shareFile() read the static videoFileName, so the helper waits up to 5 s
        // for the activity to set it.
        runWhile(() -> VideoPlayActivity.videoFileName.isEmpty(), 5_000);
        return activity;
    }

    private static File template(VideoPlayActivity activity) {
        // No separator is added between folder and name, so this relies on getTemplatesFolder
        // returning a path that ends in one.
        return new File(FileUtils.getTemplatesFolder(activity) + VideoPlayActivity.videoFileName);
    }

    private static File shareFile() {
        // For the first effect on Home, the sent stream ends in /love_hearts.mp4, so this resolves
        // to ValnedexEffect/love_hearts.mp4.
        return new File(Environment.getExternalStorageDirectory(), "ValnedexEffect/" + VideoPlayActivity.videoFileName + ".mp4");
    }

    private static List<DownloadClass> downloads(VideoPlayActivity activity) throws Exception {
        EffectDatabaseHelper database = new EffectDatabaseHelper(activity);
        try {
            // Closing in finally releases the database even when the query throws.
            return database.getDownloadDao().queryForAll();
        } finally {
            database.close();
        }
    }

    @Test
    public void previewLoopsTapPausesShareSendsCreateDownloads() throws Exception {
        AppStart.toMainScreen(screens);
        RecyclerView grid = screens.top().findViewById(R.id.effect_recyclerview);
        // The grid fills from the server asynchronously, so the test waits up to 10 s for its
        // first row before tapping it.
        runWhile(() -> grid.getChildCount() == 0, 10_000);
        grid.getChildAt(0).performClick();
        VideoPlayActivity activity = screens.runUntil(VideoPlayActivity.class, 10_000);

        // The clip from the local server plays (the player reaches ready: create and share show), in a loop.
        runWhile(() -> !activity.player.isPlaying(), 15_000);
        assertEquals(View.VISIBLE, activity.createVideoBtn.getVisibility());
        assertEquals(View.VISIBLE, activity.shareButton.getVisibility());
        assertEquals(View.GONE, activity.loaderView.getVisibility());
        // Effect 101's preview clip is streamed from the local server's files/preview folder.
        assertEquals(Device.server.address + "/files/preview/101.mp4", activity.videoUrl);
        assertEquals("video/avc", activity.player.getVideoFormat().sampleMimeType);
        assertEquals(Player.REPEAT_MODE_ALL, activity.player.getRepeatMode());
        // A one-element array lets the lambda below overwrite the last seen position.
        long[] last = {activity.player.getCurrentPosition()};
        // The old value is read before the assignment, so the loop runs while the position does
        // not go backwards; for example 4900 then 100 makes 4900 <= 100 false and stops with
        // last[0] = 100, the wrap of the loop.
        runWhile(() -> last[0] <= (last[0] = activity.player.getCurrentPosition()), 10_000);
        // After a wrap the position is back near the start, under one second.
        assertTrue(last[0] < 1_000);

        // A tap pauses (the play icon shows for a second), another resumes (so does the pause icon).
        activity.findViewById(R.id.bt_full_player).performClick();
        assertFalse(activity.player.getPlayWhenReady());
        assertEquals(View.VISIBLE, activity.playBtn.getVisibility());
        // 1.3 s is past the second the icon shows, so the icon must be hidden again.
        screens.run(1_300);
        assertFalse(activity.player.isPlaying());
        assertEquals(View.GONE, activity.playBtn.getVisibility());
        activity.findViewById(R.id.bt_full_player).performClick();
        assertEquals(View.VISIBLE, activity.pauseBtn.getVisibility());
        screens.run(1_300);
        assertTrue(activity.player.getPlayWhenReady());
        assertEquals(View.GONE, activity.pauseBtn.getVisibility());

        // Share: the clip is downloaded to its share file, scanned and sent.
        int sent = screens.external.size();
        activity.findViewById(R.id.share_button).performClick();
        runWhile(() -> screens.external.size() == sent, 10_000);
        // The share file must match the server's preview clip byte for byte.
        assertArrayEquals(Files.readAllBytes(new File(LocalServer.DATA, "files/preview/101.mp4").toPath()), Files.readAllBytes(shareFile().toPath()));
        assertTrue(MediaScanner.scanned.contains(shareFile().getPath()));
        // The intent sent out wraps the actual ACTION_SEND in EXTRA_INTENT.
        Intent send = screens.external.get(sent).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("video/*", send.getType());
        assertTrue(String.valueOf(send.getParcelableExtra(Intent.EXTRA_STREAM)).endsWith("/love_hearts.mp4"));

        // Create: the template zip is downloaded with the dialog, unzipped, recorded, deleted; image selection opens.
        activity.findViewById(R.id.create_button).performClick();
        // The dialog is already showing right after the click, before any time is advanced.
        assertTrue(activity.downloadDialog.isShowing());
        SelectImageActivity select = screens.runUntil(SelectImageActivity.class, 15_000);
        assertFalse(activity.downloadDialog.isShowing());
        assertEquals(100, activity.progressBar.getProgress());
        assertTrue(new File(template(activity), "system_log.json").isFile());
        assertTrue(new File(template(activity), "bg.mp4").isFile());
        // The downloaded zip is gone from the download folder once it has been unzipped.
        assertFalse(new File(FileUtils.getDownloadFolder(activity) + "love_hearts").exists());
        assertEquals("Love Hearts", downloads(activity).get(0).getName());
        // Exactly one download record, so the effect was not recorded twice.
        assertEquals(1, downloads(activity).size());
        EffectList_Class effect = Parcels.unwrap(select.getIntent().getParcelableExtra(AppConstants.EXTRA_EFFECT));
        assertEquals("Love Hearts", effect.getName());
        // The default passed here is true, so false means the extra was set to false.
        assertFalse(select.getIntent().getBooleanExtra(AppConstants.EXTRA_SELECTING_ONE_IMAGE, true));
    }

    @Test
    public void templateOrShareFileAlreadyThereIsUsedWithoutDownloading() throws Exception {
        VideoPlayActivity activity = open(1);
        // A three-byte share file is put in place first; if it is still those bytes afterwards, no
        // download replaced it.
        shareFile().getParentFile().mkdirs();
        Files.write(shareFile().toPath(), new byte[]{1, 2, 3});
        int sent = screens.external.size();
        activity.findViewById(R.id.share_button).performClick();
        runWhile(() -> screens.external.size() == sent, 5_000);
        // No progress dialog was ever created for the share.
        assertNull(activity.progressDialog);
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(shareFile().toPath()));
        assertTrue(MediaScanner.scanned.contains(shareFile().getPath()));
        assertEquals(Intent.ACTION_SEND, ((Intent) screens.external.get(sent).getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        // mkdirs returning true shows the folder did not exist; an empty template folder now
        // counts as an existing template.
        assertTrue(template(activity).mkdirs());
        activity.findViewById(R.id.create_button).performClick();
        assertFalse(activity.downloadDialog.isShowing());
        SelectImageActivity select = screens.runUntil(SelectImageActivity.class, 5_000);
        assertEquals("Rose Frame", ((EffectList_Class) Parcels.unwrap(select.getIntent().getParcelableExtra(AppConstants.EXTRA_EFFECT))).getName());
        // Using an existing template writes no download record.
        assertEquals(Collections.emptyList(), downloads(activity));
        // Nothing was unzipped into the empty folder.
        assertEquals(Collections.emptyList(), Arrays.asList(template(activity).list()));
    }

    @Test
    public void cancelledOrFailedDownloadClosesTheDialogAndLeavesNoTemplate() throws Exception {
        // The path of the second effect's template zip on the server, put on the server's missing
        // list to force 404 answers.
        String zip = "/files/templates/rose_frame.zip";
        VideoPlayActivity activity = open(1);
        try {
            // Cancel while the server answers 404: the retry that would now succeed never comes.
            Device.server.missing.add(zip);
            activity.findViewById(R.id.create_button).performClick();
            assertTrue(activity.downloadDialog.isShowing());
            // One second lets at least one attempt fail before the cancel.
            screens.run(1_000);
            activity.downloadDialog.findViewById(R.id.bt_cancel).performClick();
            assertFalse(activity.downloadDialog.isShowing());
            Device.server.missing.clear();
            // With the zip available again, 4 s gives a pending retry time to succeed; no template
            // appears, so none ran.
            screens.run(4_000);
            assertFalse(template(activity).exists());
            assertEquals(activity, screens.top());

            // The server answers 404 until the retries are spent: the dialog closes.
            Device.server.missing.add(zip);
            activity.findViewById(R.id.create_button).performClick();
            assertTrue(activity.downloadDialog.isShowing());
            // Waits up to 20 s for every retry to fail.
            runWhile(() -> activity.downloadDialog.isShowing(), 20_000);
            assertFalse(activity.downloadDialog.isShowing());
            assertFalse(template(activity).exists());
            assertEquals(Collections.emptyList(), downloads(activity));
            assertEquals(activity, screens.top());
        } finally {
            // The missing list is server state, so it is emptied even when an assertion fails.
            Device.server.missing.clear();
        }
    }

    @Test
    public void unzipWritesEveryEntryOfTheTemplateZip() throws Exception {
        // Unzips a server zip straight from LocalServer.DATA, with no activity involved.
        File zip = new File(LocalServer.DATA, "files/templates/party_time.zip");
        String folder = FileUtils.getTemplatesFolder(RuntimeEnvironment.getApplication()) + "party_time" + File.separator;
        FileUtils.unzip(zip.getPath(), folder);
        try (ZipFile entries = new ZipFile(zip)) {
            for (ZipEntry entry : Collections.list(entries.entries())) {
                // Each entry name is used as a path under the folder, and its bytes must equal the
                // zip entry's.
                assertArrayEquals(entries.getInputStream(entry).readAllBytes(), Files.readAllBytes(new File(folder, entry.getName()).toPath()));
            }
            // list() counts only direct children, so this equality assumes every entry sits at the
            // zip's top level.
            assertEquals(entries.size(), new File(folder).list().length);
        }
    }
}
