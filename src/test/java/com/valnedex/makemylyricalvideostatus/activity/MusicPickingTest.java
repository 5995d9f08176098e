/*
 * Exercises the music choice made from the video creating screen. It covers the Local and Popular
 * tabs of the music list, preview playback, the search screen, the cut bottom sheets and the
 * start-second result they return. It ends with a real ffmpeg render whose output is checked with
 * ffprobe. Helpers advance the shared Screens looper in fixed steps and poll until lists fill or
 * screens close. The fixtures are evening.mp3 (30 s), morning.mp3 (about 15 s), a 3 s ringtone,
 * and the server tunes "Tune A" (12 s) and "Tune B". The tests' expectations depend on these
 * lengths.
 */
package com.valnedex.makemylyricalvideostatus.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.audio.ui.LocalAudioFragment;
import app.audio.ui.PopularAudioFragment;

import com.valnedex.makemylyricalvideostatus.Custom.AudioClass;
import com.valnedex.makemylyricalvideostatus.fragment.AudioCutBottomFragment;
import com.valnedex.makemylyricalvideostatus.fragment.AudioCutBottomFragment_local;
import com.valnedex.makemylyricalvideostatus.fragment.AudioCutBottomFragment_popular;

import device.Device;
import device.MediaScanner;
import device.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.LockSupport;
import java.util.function.Supplier;

import tikstatus.videotik.indiantik.R;

/** Change music from video creating: Local and Popular tabs, preview, search, cut, render with the clip. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MediaScanner.class, qualifiers = "w360dp-h640dp")
public class MusicPickingTest {

    /**
     * Reassigned in setUp for every test, after Device.setUp has run.
     */
    private Screens screens;

    @Before
    public void setUp() throws Exception {
        Device.setUp();
        screens = new Screens(new File("target/screens-test"));
    }

    /** From the launcher: Home, the first effect (Love Hearts), create, two photos cropped, video creating. */
    private VideoCreatingActivity toVideoCreating() throws Exception {
        // Reuses the selection flow: photos 0 and 2 are tapped, and each is cropped on the way to
        // video creating.
        SelectImageActivity select = SelectImageTest.selection(screens);
        SelectImageTest.tapPhoto(screens, select, 0);
        SelectImageTest.tapPhoto(screens, select, 2);
        VideoCreatingActivity creating = screens.runUntil(VideoCreatingActivity.class, 5_000);
        // Two seconds let the creating screen finish loading the template before its controls are
        // used.
        screens.run(2_000);
        return creating;
    }

    private static <T extends Fragment> T page(AudioListActivity activity, Class<T> type) {
        // Returns the first fragment of the type among the activity's fragments; with none, the
        // test fails with that class name.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private List<String> names(RecyclerView list) throws Exception {
        // Polls up to 250 × 20 ms = 5 s for rows to appear; a list still empty then yields an
        // empty name list, which some tests expect.
        for (int i = 0; i < 250 && list.getChildCount() == 0; i++) screens.run(20);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_audio_name)).getText().toString());
        }
        return names;
    }

    /** Drags the start thumb of the cut sheet's range seekbar to the given second. */
    private void dragStart(View seekbar, int second, int max) throws Exception {
        // The thumb radius is taken as 10 dp, and seconds map linearly onto the width between the
        // two radii; for example, a 300 px bar at density 2 gives a radius of 20, and second 10 of
        // 30 maps to x = 20 + 10 × 260 / 30 ≈ 106.7.
        float radius = 10 * seekbar.getResources().getDisplayMetrics().density;
        float x = radius + second * (seekbar.getWidth() - 2 * radius) / max;
        long now = SystemClock.uptimeMillis();
        // Down lands on the start thumb at second 0, then move and up at the target x, all at
        // mid-height.
        for (float[] step : new float[][]{{MotionEvent.ACTION_DOWN, radius}, {MotionEvent.ACTION_MOVE, x}, {MotionEvent.ACTION_UP, x}}) {
            seekbar.dispatchTouchEvent(MotionEvent.obtain(now, now, (int) step[0], step[1], seekbar.getHeight() / 2f, 0));
        }
        screens.run(100);
    }

    /** Runs until the activity has closed and its result is back with its caller. */
    private void closed(Activity activity) throws Exception {
        // Waits up to 5 s for the activity to leave the live stack, then 200 ms more so its result
        // reaches the caller.
        for (int i = 0; i < 250 && screens.stack.containsKey(activity); i++) screens.run(20);
        screens.run(200);
    }

    private List<String> search(MusicSearchActivity search, String text) throws Exception {
        // Setting the text runs the filter; 300 ms later the rows are read.
        search.searchInput.setText(text);
        screens.run(300);
        return names(search.recyclerView);
    }

    @Test
    public void changeMusicListsPreviewsSearchesCutsAndRendersWithIt() throws Exception {
        VideoCreatingActivity creating = toVideoCreating();
        assertEquals(View.VISIBLE, creating.findViewById(R.id.fl_music_view).getVisibility());
        creating.findViewById(R.id.fl_music_view).performClick();
        AudioListActivity music = screens.runUntil(AudioListActivity.class, 10_000);
        screens.run(1_000);
        // Local: the device's clips of at least the template's 6 s (the 3 s ringtone is left out).
        LocalAudioFragment local = page(music, LocalAudioFragment.class);
        RecyclerView localList = local.getView().findViewById(R.id.rv_localaudio_list);
        // With the template's 6 s, the 3 s ringtone is filtered out.
        assertEquals(List.of("evening.mp3", "morning.mp3"), names(localList));
        // Row 1 is morning.mp3; a tap both selects and previews it.
        localList.getChildAt(1).performClick();
        screens.run(100);
        assertTrue(local.player.isPlaying());
        assertEquals("morning.mp3", local.selectedClip.getAudioName());

        // Popular: the server's music; a tap previews it; search filters by name, previews, backs out.
        music.tabLayout.getTabAt(1).select();
        screens.run(300);
        PopularAudioFragment popular = page(music, PopularAudioFragment.class);
        RecyclerView popularList = popular.getView().findViewById(R.id.rv_localaudio_list);
        assertEquals(List.of("Tune A", "Tune B"), names(popularList));
        popularList.getChildAt(1).performClick();
        screens.run(100);
        assertTrue(popular.mediaPlayer.isPlaying());
        // The selected tune's path ends in the app's files/music folder.
        assertTrue(popular.selectedAudio.getAudioPath().endsWith("/files/music/tune_b.mp3"));
        popular.fab.performClick();
        MusicSearchActivity search = screens.runUntil(MusicSearchActivity.class, 10_000);
        // Only "Tune B" contains a "b"; "MORN" later matches morning.mp3, so matching ignores
        // case.
        assertEquals(List.of("Tune B"), search(search, "b"));
        search.recyclerView.getChildAt(0).performClick();
        screens.run(100);
        assertTrue(search.mediaPlayer.isPlaying());
        // An empty query brings back the full list.
        assertEquals(List.of("Tune A", "Tune B"), search(search, ""));
        search.findViewById(R.id.btn_back).performClick();
        closed(search);
        // After the search screen closes, the music list is on top again and still running.
        assertEquals(music, screens.top());
        assertFalse(music.isFinishing());

        // Local search.
        music.tabLayout.getTabAt(0).select();
        screens.run(300);
        local.searchButton.performClick();
        search = screens.runUntil(MusicSearchActivity.class, 10_000);
        assertEquals(List.of("morning.mp3"), search(search, "MORN"));
        search.recyclerView.getChildAt(0).performClick();
        screens.run(100);
        assertTrue(search.mediaPlayer.isPlaying());
        search.findViewById(R.id.btn_back).performClick();
        closed(search);
        assertFalse(music.isFinishing());

        // Use: the cut sheet shows the clip's 30 s; the start thumb set to 10 s goes back with the clip.
        localList.getChildAt(0).performClick();
        screens.run(100);
        // Use on row 0 (evening.mp3) opens the cut sheet.
        localList.getChildAt(0).findViewById(R.id.cv_use).performClick();
        screens.run(500);
        AudioCutBottomFragment_local cut = local.cutFragment;
        assertEquals("00:30", cut.audioEndTextView.getText().toString());
        // The clip end shows 30 s, and the cut end shows the template's 6 s.
        assertEquals("00:06", cut.cutEndTextView.getText().toString());
        // The start thumb is moved to second 10 of the 30-second bar.
        dragStart(cut.crystalRangeSeekbar, 10, 30);
        assertEquals("00:10", cut.cutStartTextView.getText().toString());
        // Trim returns the clip and start to the creating screen, and the music screen closes.
        cut.getView().findViewById(R.id.bt_trim).performClick();
        closed(music);
        assertEquals("evening.mp3", creating.changedMusicTextView.getText().toString());
        assertEquals(View.VISIBLE, creating.findViewById(R.id.ll_music_selection).getVisibility());

        // A second open lists each clip once; backing out keeps the chosen music.
        creating.findViewById(R.id.fl_music_view).performClick();
        music = screens.runUntil(AudioListActivity.class, 10_000);
        screens.run(1_000);
        // A second open still shows two rows per tab, so reloading does not duplicate entries.
        assertEquals(2, names(page(music, LocalAudioFragment.class).getView().findViewById(R.id.rv_localaudio_list)).size());
        assertEquals(2, names(page(music, PopularAudioFragment.class).getView().findViewById(R.id.rv_localaudio_list)).size());
        music.findViewById(R.id.iv_back).performClick();
        closed(music);
        assertEquals("evening.mp3", creating.changedMusicTextView.getText().toString());

        // Next renders with -ss 10 -i the clip and the template's h group: the mp4 has an audio stream.
        List<String> command = new CopyOnWriteArrayList<>();
        // A watcher thread polls this process's descendants about every millisecond for one whose
        // command ends in ffmpeg, and copies its arguments once; the list is copy-on-write because
        // the watcher writes it while the test thread reads it.
        Thread watcher = new Thread(() -> {
            while (command.isEmpty() && !Thread.currentThread().isInterrupted()) {
                ProcessHandle.current().descendants().filter(p -> p.info().command().orElse("").endsWith("ffmpeg"))
                        .findFirst().flatMap(p -> p.info().arguments()).ifPresent(a -> command.addAll(List.of(a)));
                LockSupport.parkNanos(1_000_000);
            }
        });
        watcher.start();
        // Next starts the render.
        creating.findViewById(R.id.cv_next).performClick();
        // Waits up to 3000 × 20 ms = 60 s until the scanner shadow records the output file.
        for (int i = 0; i < 3000 && !MediaScanner.scanned.contains(creating.outputPath); i++) screens.run(20);
        watcher.interrupt();
        String clip = new File(Environment.getExternalStorageDirectory(), "Music/evening.mp3").getPath();
        // From the first -ss, the next five arguments must seek 10 s into the chosen clip before
        // it is filtered.
        assertEquals(List.of("-ss", "10", "-i", clip, "-filter_complex"), command.subList(command.indexOf("-ss"), command.indexOf("-ss") + 5));
        // The audio is mapped from input 3, and -shortest ends the output with its shorter stream.
        assertTrue(String.join(" ", command).contains("-map 3:a -shortest -c:v"));
        // ffprobe prints one stream type per line; the output must hold a video stream followed by
        // an audio stream.
        Process probe = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "stream=codec_type", "-of", "csv=p=0",
                creating.outputPath).start();
        assertEquals("video\naudio", new String(probe.getInputStream().readAllBytes()).trim());
    }

    private AudioListActivity musicScreen(int duration) throws Exception {
        // DURATION is the template length, in whole seconds, that the Local tab filters by.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioListActivity.class).putExtra("DURATION", duration);
        AudioListActivity music = screens.launch(AudioListActivity.class, intent);
        screens.run(1_000);
        return music;
    }

    /** The Local tab keeps the clips of at least DURATION whole seconds (a 15.05 s clip counts as 15). */
    @Test
    public void localTabKeepsClipsAsLongAsTheTemplate() throws Exception {
        // Each duration pairs with its expected list: 3 keeps all three clips, 15 keeps morning
        // (15.05 s counts as 15), 16 drops it, and 31 drops evening's 30 s.
        int[] durations = {3, 15, 16, 31};
        List<List<String>> lists = List.of(List.of("evening.mp3", "morning.mp3", "ringtone.mp3"),
                List.of("evening.mp3", "morning.mp3"), List.of("evening.mp3"), List.of());
        for (int i = 0; i < durations.length; i++) {
            // Each pass launches a new music screen on top of the earlier ones.
            LocalAudioFragment local = page(musicScreen(durations[i]), LocalAudioFragment.class);
            screens.run(500);
            assertEquals(lists.get(i), names(local.audioList));
        }
        // The top screen is the 31 s one, whose empty list shows the empty view.
        assertEquals(View.VISIBLE, page((AudioListActivity) screens.top(), LocalAudioFragment.class).emptyView.getVisibility());
    }

    private void tap(RecyclerView list, int row) throws Exception {
        list.getChildAt(row).performClick();
        screens.run(100);
    }

    /** Plays row 1 and pauses it, plays row 0 (the paused player is released), then taps row 1 again: it plays. */
    private void playPauseOtherAndBack(RecyclerView list, Supplier<MediaPlayer> player) throws Exception {
        // The first tap plays row 1 and the second pauses it.
        tap(list, 1);
        tap(list, 1);
        MediaPlayer paused = player.get();
        tap(list, 0);
        // Playing row 0 must have released the paused player, leaving it in END.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(paused).getState());
        tap(list, 1);
        // The supplier is read again because the tap on row 1 made a new player.
        assertTrue(player.get().isPlaying());
    }

    /** In each list, pausing one clip and playing another releases the first player; a tap on the first then plays it anew. */
    @Test
    public void previewTapsPlayTheTappedClipAndReleaseTheOtherPlayer() throws Exception {
        AudioListActivity music = musicScreen(6);
        LocalAudioFragment local = page(music, LocalAudioFragment.class);
        names(local.audioList);
        playPauseOtherAndBack(local.audioList, () -> local.player);
        // After the sequence, row 1 (morning.mp3) is the selected clip.
        assertEquals("morning.mp3", local.selectedClip.getAudioName());

        music.tabLayout.getTabAt(1).select();
        screens.run(300);
        PopularAudioFragment popular = page(music, PopularAudioFragment.class);
        names(popular.recyclerView);
        playPauseOtherAndBack(popular.recyclerView, () -> popular.mediaPlayer);
        assertTrue(popular.selectedAudio.getAudioPath().endsWith("/files/music/tune_b.mp3"));

        // Search: the same; back on the screen after leaving it, a new player is ready.
        popular.fab.performClick();
        MusicSearchActivity search = screens.runUntil(MusicSearchActivity.class, 10_000);
        search(search, "tune");
        playPauseOtherAndBack(search.recyclerView, () -> search.mediaPlayer);
        assertEquals("Tune B", search.selectedAudio.getAudioName());
        // Pausing and resuming the search screen leaves a new player in IDLE, ready for the next
        // tap.
        screens.stack.get(search).pause().resume();
        assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(search.mediaPlayer).getState());
    }

    /** Rebuilt by the system (a rotation) with a cut sheet open, a screen comes back; the sheet has closed and a clip is cut again. */
    @Test
    public void cutSheetsCloseWhenTheScreenIsRebuilt() throws Exception {
        page(musicScreen(6), LocalAudioFragment.class).searchButton.performClick();
        MusicSearchActivity search = screens.runUntil(MusicSearchActivity.class, 10_000);
        search(search, "even");
        tap(search.recyclerView, 0);
        search.recyclerView.getChildAt(0).findViewById(R.id.cv_use).performClick();
        screens.run(500);
        // Recreation returns a new instance; the old search reference is replaced by it.
        search = (MusicSearchActivity) screens.stack.get(search).recreate().get();
        screens.run(500);
        // No cut sheet is restored with the rebuilt search screen.
        assertFalse(search.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AudioCutBottomFragment));

        // The controller is kept so the Local screen can be recreated below.
        ActivityController<?> controller = screens.stack.get(musicScreen(6));
        LocalAudioFragment local = page((AudioListActivity) controller.get(), LocalAudioFragment.class);
        names(local.audioList);
        tap(local.audioList, 0);
        local.audioList.getChildAt(0).findViewById(R.id.cv_use).performClick();
        screens.run(500);
        AudioListActivity music = (AudioListActivity) controller.recreate().get();
        screens.run(1_000);
        assertFalse(music.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AudioCutBottomFragment_local));
        local = page(music, LocalAudioFragment.class);
        names(local.audioList);
        tap(local.audioList, 0);
        local.audioList.getChildAt(0).findViewById(R.id.cv_use).performClick();
        screens.run(500);
        // Trim with the thumb untouched returns start 0.
        local.cutFragment.getView().findViewById(R.id.bt_trim).performClick();
        assertResult(music, "0", "evening.mp3");
    }

    private static void assertResult(Activity music, String start, String name) {
        // The result is read from the shadow: RESULT_OK, the start as a string extra, and the clip
        // unwrapped with Parceler.
        assertTrue(music.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(music).getResultCode());
        Intent result = shadowOf(music).getResultIntent();
        assertEquals(start, result.getStringExtra(VideoCreatingActivity.START_TIME_EXTRA));
        AudioClass clip = Parcels.unwrap(result.getParcelableExtra(VideoCreatingActivity.AUDIO_PATH_EXTRA));
        assertEquals(name, clip.getAudioName());
    }

    /** The cut sheets (Popular's and search's) return the start second set on the seekbar, at most the clip's end less DURATION; cancel returns nothing. */
    @Test
    public void cutSheetsReturnTheStartWithTheClip() throws Exception {
        AudioListActivity music = musicScreen(6);
        music.tabLayout.getTabAt(1).select();
        screens.run(300);
        PopularAudioFragment popular = page(music, PopularAudioFragment.class);
        names(popular.recyclerView);
        popular.recyclerView.getChildAt(0).performClick();
        screens.run(100);
        popular.recyclerView.getChildAt(0).findViewById(R.id.cv_use).performClick();
        screens.run(500);
        AudioCutBottomFragment_popular cut = popular.bottomFragment;
        // "Tune A" lasts 12 s.
        assertEquals("00:12", cut.audioEndTextView.getText().toString());
        // Second 4 of 12 comes back as start "4".
        dragStart(cut.crystalRangeSeekbar, 4, 12);
        assertEquals("00:04", cut.cutStartTextView.getText().toString());
        cut.getView().findViewById(R.id.bt_trim).performClick();
        assertResult(music, "4", "Tune A");

        music = musicScreen(6);
        page(music, LocalAudioFragment.class).searchButton.performClick();
        MusicSearchActivity search = screens.runUntil(MusicSearchActivity.class, 10_000);
        search(search, "even");
        search.recyclerView.getChildAt(0).performClick();
        screens.run(100);
        search.recyclerView.getChildAt(0).findViewById(R.id.cv_use).performClick();
        screens.run(500);
        assertEquals("00:30", search.cutFragment.audioEndTextView.getText().toString());
        // Close dismisses the sheet without finishing the screen, so Use can reopen it.
        search.cutFragment.getView().findViewById(R.id.bt_close).performClick();
        screens.run(300);
        assertFalse(search.cutFragment.isAdded());
        assertFalse(search.isFinishing());
        search.recyclerView.getChildAt(0).findViewById(R.id.cv_use).performClick();
        screens.run(500);
        // Dragging to second 30 of 30 is limited to 30 − 6 = 24, so the cut still holds the
        // template's 6 s.
        dragStart(search.cutFragment.crystalRangeSeekbar, 30, 30);
        assertEquals("00:24", search.cutFragment.cutStartTextView.getText().toString());
        search.cutFragment.getView().findViewById(R.id.bt_trim).performClick();
        // The search screen returns 24 and evening.mp3; once it closes, the music screen passes
        // the same result on.
        assertResult(search, "24", "evening.mp3");
        closed(search);
        assertResult(music, "24", "evening.mp3");
    }
}
