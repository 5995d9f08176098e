package com.valnedex.makemylyricalvideostatus.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;

import com.google.android.exoplayer2.Player;
import com.valnedex.makemylyricalvideostatus.EffectVideoApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

import app.startup.listeners.AdConfig;
import app.util.AppConstants;
import app.util.FileUtils;
import device.Device;
import device.MediaScanner;
import device.Screens;
import tikstatus.videotik.indiantik.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The saved-video screen after a render: loop play, pause/resume, share, home, back. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MediaScanner.class, qualifiers = "w360dp-h640dp")
public class SaveVideoTest {

    private final Screens screens = new Screens(new File("target/screens-test"));

    @Before
    public void setUp() throws Exception {
        Device.setUp();
    }

    /** Taps a view, then lets the device run (a ButterKnife-bound view takes no second tap until the looper has run). */
    private void tap(View view) throws Exception {
        view.performClick();
        screens.run(300);
    }

    /** The app's share intent for a package, out of the last chooser the app started. */
    private Intent lastShare() {
        // Asserting the chooser here makes a direct start without one fail.
        Intent chooser = screens.external.get(screens.external.size() - 1);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Only the inner intent is returned. Repeated calls read the same last start until a new
        // one is made.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void savedVideoPlaysSharesAndGoesHome() throws Exception {
        // From the launcher, a render: the first effect's preview, create, two photos, Next.
        SelectImageActivity select = SelectImageTest.selection(screens);
        SelectImageTest.tapPhoto(screens, select, 0);
        SelectImageTest.tapPhoto(screens, select, 1);
        VideoCreatingActivity creating = screens.runUntil(VideoCreatingActivity.class, 5_000);
        // Next is tapped only once both photos are in the strip, waiting up to 100 × 50 ms.
        for (int i = 0; i < 100 && creating.imageSelectionAdapter.getItemCount() < 2; i++) screens.run(50);
        creating.findViewById(R.id.cv_next).performClick();
        // 60 s, since the render runs a real ffmpeg.
        SaveVideoActivity save = screens.runUntil(SaveVideoActivity.class, 60_000);
        Intent saved = save.getIntent();
        File video = new File(saved.getStringExtra(AppConstants.EXTRA_SAVED_FILE_PATH));
        // The file lies directly in the creations folder.
        assertEquals(FileUtils.getCreationsFolder(save) + video.getName(), video.getPath());
        // Over 1 KB is the size My creation needs before it lists a file.
        assertTrue(video.length() > 1024);

        // The new file plays, and starts over when it ends.
        AtomicInteger loops = new AtomicInteger();
        save.player.addListener(new Player.Listener() {
            @Override
            public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
                // Only AUTO_TRANSITION counts, so a seek is not taken for the loop restarting.
                if (reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION) loops.incrementAndGet();
            }
        });
        for (int i = 0; i < 150 && loops.get() < 1; i++) screens.run(100);
        assertEquals(Uri.parse(video.getPath()), save.player.getCurrentMediaItem().localConfiguration.uri);
        assertEquals(Player.STATE_READY, save.player.getPlaybackState());
        assertEquals(1, loops.get());

        // A tap on the player pauses, the next resumes.
        tap(save.findViewById(R.id.bt_full_player));
        assertFalse(save.player.getPlayWhenReady());
        tap(save.findViewById(R.id.bt_full_player));
        assertTrue(save.player.getPlayWhenReady());

        // WhatsApp is not installed: the app says so and sends nothing.
        int sent = screens.external.size();
        tap(save.findViewById(R.id.iv_whatsapp));
        assertEquals("Please Install This Application", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, screens.external.size());

        // Facebook and Instagram are installed: each gets the file's FileProvider Uri.
        Uri uri = Uri.parse("content://tikstatus.videotik.indiantik.provider/external_files/"
                + Uri.encode("Video Status Maker") + "/" + Uri.encode("My Creation") + "/" + video.getName());
        // An app counts as installed once a launcher activity is registered for its package. The
        // component names only need to exist.
        ShadowPackageManager packages = shadowOf(save.getPackageManager());
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        for (String app : new String[]{"com.facebook.katana", "com.instagram.android"}) {
            packages.addActivityIfNotPresent(new ComponentName(app, app + ".Main"));
            packages.addIntentFilterForActivity(new ComponentName(app, app + ".Main"), launcher);
        }
        tap(save.findViewById(R.id.iv_facebook));
        // Both calls read the same start, made by this one tap.
        assertEquals("com.facebook.katana", lastShare().getPackage());
        assertEquals(uri, lastShare().getParcelableExtra(Intent.EXTRA_STREAM));
        tap(save.findViewById(R.id.iv_instagram));
        assertEquals("com.instagram.android", lastShare().getPackage());
        assertEquals(Intent.ACTION_SEND, lastShare().getAction());
        assertEquals(uri, lastShare().getParcelableExtra(Intent.EXTRA_STREAM));

        // "More" opens the chooser for any app.
        tap(save.findViewById(R.id.iv_more));
        // No package, so the chooser offers every app.
        assertNull(lastShare().getPackage());
        assertEquals(uri, lastShare().getParcelableExtra(Intent.EXTRA_STREAM));

        // The back icon asks first: cancel stays and plays on, yes returns to the main screen.
        tap(save.findViewById(R.id.iv_back));
        assertTrue(save.goBackDialog.isShowing());
        // The dialog pauses playback, and cancel resumes it.
        assertFalse(save.player.getPlayWhenReady());
        tap(save.goBackDialog.findViewById(R.id.bt_cancel));
        assertFalse(save.goBackDialog.isShowing());
        assertTrue(save.player.getPlayWhenReady());
        assertSame(save, screens.top());
        tap(save.findViewById(R.id.iv_back));
        // No tap() here, since runUntil runs the device itself.
        save.goBackDialog.findViewById(R.id.bt_yes).performClick();
        screens.runUntil(MainActivity.class, 10_000);

        // Home, on the next saved video: the config's AdMob interstitial shows first, then the main screen.
        save = screens.launch(SaveVideoActivity.class, saved);
        // Lets the interstitial load before home is tapped.
        screens.run(500);
        assertTrue(save.admobInterstitialAd.isLoaded());
        save.findViewById(R.id.cv_next).performClick();
        // Right after the tap the ad is no longer loaded, but the saved screen stays on top. The
        // main screen follows.
        assertFalse(save.admobInterstitialAd.isLoaded());
        assertSame(save, screens.top());
        screens.runUntil(MainActivity.class, 10_000);

        // A network named in another letter case makes no ad: home goes straight to the main screen.
        AdConfig config = EffectVideoApplication.adConfigs.get(0);
        // These names differ in letter case from the config's values, so no ad is made.
        for (String network : new String[]{"AdMob", "AppNext"}) {
            config.checkAdSaveactivityInter = network;
            save = screens.launch(SaveVideoActivity.class, saved);
            // Tapped at once: with no ad there is nothing to wait for.
            save.findViewById(R.id.cv_next).performClick();
            screens.runUntil(MainActivity.class, 10_000);
        }
    }
}
