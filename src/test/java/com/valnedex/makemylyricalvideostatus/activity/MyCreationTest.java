/*
 * Checks the creations feature on a Robolectric device, from the main screen's drawer and bottom
 * navigation and from a direct launch. The render helper writes real mp4 files with the host's
 * ffmpeg and sets their modification times. The tests then check the list's order and filters,
 * sharing through the chooser, delete with its confirm dialog, and playback in the preview screen.
 * Each test begins from Device.setUp and uses one Screens instance to launch activities, run the
 * looper for a span of device time and wait for an activity to come up. The tests read started
 * choosers from the end of its external list.
 */
package com.valnedex.makemylyricalvideostatus.activity;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.android.exoplayer2.Player;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.util.FileUtils;
import device.AppStart;
import device.Device;
import device.MediaScanner;
import device.Screens;
import tikstatus.videotik.indiantik.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** My creations, from the drawer and the main screen's page: list, play, share, delete. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MediaScanner.class, qualifiers = "w360dp-h640dp")
public class MyCreationTest {

    /**
     * Shared by every step of a test; the helpers below take their views from the activities it
     * returns.
     */
    private final Screens screens = new Screens(new File("target/screens-test"));

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so no test sees files or state from another.
        Device.setUp();
    }

    /** An mp4 in the creations folder, as a render leaves it, with the given time of writing. */
    private static File render(String name, long modified) throws Exception {
        // The file goes straight into the creations folder, which the screens read when they open,
        // so it must be written before they open.
        File video = new File(FileUtils.getCreationsFolder(RuntimeEnvironment.getApplication()), name);
        // Uses the host's ffmpeg on the PATH, with lavfi's testsrc making 2 s of 180x320 video; -y
        // overwrites a leftover file of the same name.
        Process ffmpeg = new ProcessBuilder("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "testsrc=s=180x320:d=2",
                "-pix_fmt", "yuv420p", video.getPath()).inheritIO().start();
        // Exit code 0 is the only sign the file was written; a missing ffmpeg fails at start()
        // instead.
        assertEquals(0, ffmpeg.waitFor());
        // Setting the time after writing is what orders the list; the write itself would stamp
        // both files with nearly the same time.
        assertTrue(video.setLastModified(modified));
        return video;
    }

    private static View row(RecyclerView list, int position, int id) {
        // findViewHolderForAdapterPosition gives null for a position not laid out yet, so callers
        // run the looper after each list change before using this.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static AlertDialog tapDelete(RecyclerView list, int position) {
        row(list, position, R.id.cv_delete).performClick();
        // Takes the newest dialog Robolectric has seen, so it must be read straight after the tap
        // that opened it.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void myCreationsListsPlaysSharesAndDeletes() throws Exception {
        MainActivity main = AppStart.toMainScreen(screens);
        // A new user has no creations: the My creation page shows the empty view.
        ((ViewGroup) main.findViewById(R.id.bottom_navigation_view_linear)).getChildAt(1).performClick();
        // Gives the page time to scan the empty folder and show its empty view.
        screens.run(1000);
        assertEquals(View.VISIBLE, main.findViewById(R.id.rv_no_video_view).getVisibility());
        assertEquals("No videos created yet", ((TextView) main.findViewById(R.id.tv_empty_title)).getText().toString());

        // Two renders, at 12 PM and 1 PM; the drawer's My Creation lists them newest first.
        File older = render("20260105120000PM.mp4", 1_767_614_400_000L);
        // The two times differ by 3,600,000 ms (one hour), which makes this file the newer one.
        File newer = render("20260105010000PM.mp4", 1_767_618_000_000L);
        ((RecyclerView) main.findViewById(R.id.rv_drawer_list)).getChildAt(0).performClick();
        // Child 0 of the drawer list is the My Creation entry.
        MyCreationActivity creations = screens.runUntil(MyCreationActivity.class, 10_000);
        screens.run(1000);
        RecyclerView list = creations.downloadedVideoRecyclerView;
        // The adapter's list holds full paths, newest first, so index 1 is the older file.
        assertEquals(Arrays.asList(newer.getPath(), older.getPath()), creations.creationListAdapter.creations);
        assertEquals(2, list.getChildCount());

        // Share sends the file's FileProvider Uri through the chooser.
        row(list, 1, R.id.cv_share).performClick();
        screens.run(300);
        // The chooser is the last intent the app started, so it must be read before anything else
        // starts one.
        Intent chooser = screens.external.get(screens.external.size() - 1);
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Uri.encode turns each space into %20, so "My Creation" becomes "My%20Creation" in the
        // expected path.
        assertEquals(Uri.parse("content://tikstatus.videotik.indiantik.provider/external_files/"
                        + Uri.encode("Video Status Maker") + "/" + Uri.encode("My Creation") + "/" + older.getName()),
                share.getParcelableExtra(Intent.EXTRA_STREAM));

        // Delete asks first; yes removes the file and its row.
        tapDelete(list, 1).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Deletion and the list update happen on the looper after the click.
        screens.run(500);
        assertFalse(older.exists());
        assertTrue(newer.exists());
        // Only the newer file is left, and the row count below must drop to match.
        assertEquals(Arrays.asList(newer.getPath()), creations.creationListAdapter.creations);
        assertEquals(1, list.getChildCount());

        // Back to the main screen: its My creation page lists the creation; a tap plays it in the
        // preview screen, with no create button.
        creations.findViewById(R.id.iv_back).performClick();
        // The back icon finishes this screen, so the main screen comes back on top.
        main = screens.runUntil(MainActivity.class, 10_000);
        screens.run(1000);
        ((ViewGroup) main.findViewById(R.id.bottom_navigation_view_linear)).getChildAt(1).performClick();
        screens.run(1000);
        RecyclerView page = main.findViewById(R.id.rv_video_list);
        assertEquals(View.VISIBLE, page.getVisibility());
        assertEquals(1, page.getChildCount());
        // Tapping the row's image opens the preview screen; the row itself is not tapped.
        row(page, 0, R.id.iv_theme_image).performClick();
        VideoPlayActivity play = screens.runUntil(VideoPlayActivity.class, 10_000);
        // Polls for at most 50 × 100 ms, 5 s of device time, until ExoPlayer is ready. The assert
        // below fails if it never gets there.
        for (int i = 0; i < 50 && play.player.getPlaybackState() != Player.STATE_READY; i++) screens.run(100);
        assertEquals(newer.getPath(), play.videoUrl);
        // A creation opens with no effect, which is why the create button stays hidden.
        assertNull(play.effect);
        assertEquals(View.GONE, play.createVideoBtn.getVisibility());
        assertEquals(Player.STATE_READY, play.player.getPlaybackState());
        assertEquals(Uri.parse(newer.getPath()), play.player.getCurrentMediaItem().localConfiguration.uri);
    }

    @Test
    public void creationsAreMp4sOverOneKbNewestFirstAndDeleteAsksFirst() throws Exception {
        // This test opens the screen by a direct launch, without going through the main screen.
        Application app = RuntimeEnvironment.getApplication();
        // The main screen's pages initialize Fresco before this screen is ever opened.
        Fresco.initialize(app);
        String folder = FileUtils.getCreationsFolder(app);
        // Exactly 1024 bytes, so it fails the over-1-KB rule. The 4096-byte notes.txt below is big
        // enough but fails the mp4 rule, so the list stays empty.
        Files.write(new File(folder, "small.mp4").toPath(), new byte[1024]);
        Files.write(new File(folder, "notes.txt").toPath(), new byte[4096]);
        Intent open = new Intent(app, MyCreationActivity.class);
        MyCreationActivity creations = screens.launch(MyCreationActivity.class, open);
        // With neither file counted, the error view shows and the list is hidden.
        assertEquals(View.VISIBLE, creations.videoErrorView.getVisibility());
        assertEquals(View.GONE, creations.downloadedVideoRecyclerView.getVisibility());

        // mp4 files over 1 KB count, whatever the case of the extension, newest first.
        List<String> newestFirst = new ArrayList<>();
        for (int i = 1; i <= 6; i++) {
            // Only i = 3 gets an upper-case ".MP4", which checks that the extension test ignores
            // case.
            File video = new File(folder, "2026010" + i + "120000PM" + (i == 3 ? ".MP4" : ".mp4"));
            Files.write(video.toPath(), new byte[2048]);
            // Each file is 86,400,000 ms (one day) newer than the one before, so i = 6 is the
            // newest.
            assertTrue(video.setLastModified(1_767_614_400_000L + i * 86_400_000L));
            // Inserting at the front builds the expected order 6, 5, …, 1.
            newestFirst.add(0, video.getPath());
        }
        // A fresh launch rescans the folder; the first activity's list was built before these
        // files existed.
        creations = screens.launch(MyCreationActivity.class, open);
        screens.run(500);
        assertEquals(newestFirst, creations.creationListAdapter.creations);

        // Delete: no keeps the file and the row; yes removes both.
        RecyclerView list = creations.downloadedVideoRecyclerView;
        // The first row is the newest file, newestFirst.get(0).
        AlertDialog dialog = tapDelete(list, 0);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        screens.run(300);
        // No closes the dialog and leaves both the file and the adapter's six items alone.
        assertFalse(dialog.isShowing());
        assertTrue(new File(newestFirst.get(0)).exists());
        assertEquals(6, creations.creationListAdapter.getItemCount());
        tapDelete(list, 0).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        screens.run(300);
        assertFalse(new File(newestFirst.get(0)).exists());
        // subList(1, 6) is the five older files, still newest first.
        assertEquals(newestFirst.subList(1, 6), creations.creationListAdapter.creations);

        // Tapping a creation here plays it in the preview screen.
        row(list, 0, R.id.iv_theme_image).performClick();
        VideoPlayActivity play = screens.runUntil(VideoPlayActivity.class, 10_000);
        // After the delete, row 0 holds what was the second-newest file.
        assertEquals(newestFirst.get(1), play.videoUrl);
    }
}
