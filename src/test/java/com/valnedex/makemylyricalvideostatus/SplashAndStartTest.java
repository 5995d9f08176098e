package com.valnedex.makemylyricalvideostatus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valnedex.makemylyricalvideostatus.activity.MainActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.security.Permission;
import java.util.List;

import app.startup.listeners.AppListHandler;
import app.startup.listeners.AppViewHolder;
import app.startup.listeners.StartAdCallback;
import device.Device;
import device.MediaScanner;
import device.Screens;
import tikstatus.videotik.indiantik.R;

/** The splash and the start screen, from the launcher, against the local server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MediaScanner.class, qualifiers = "w360dp-h640dp")
public class SplashAndStartTest {

    private Screens screens;

    @Before
    public void setUp() throws Exception {
        Device.setUp();
        Device.server.adConfig = Device.server.read("adconfig.json");
        Device.server.adConfigDelay = 0;
    }

    /** A new user's start from the launcher, up to the start screen (AppStart.toMainScreen's first half). */
    private Start_Activity toStartScreen() throws Exception {
        // A fresh process: no ad config yet.
        EffectVideoApplication.adConfigs.clear();
        screens = new Screens(new File("target/screens-test"));
        screens.launch(Splash_Screen.class, launcher());
        return screens.runUntil(Start_Activity.class, 30_000);
    }

    private static Intent launcher() {
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    private long opened(Class<?> type) {
        return screens.opened.stream().filter(type::isInstance).count();
    }

    private static <T> T last(List<T> list) {
        return list.get(list.size() - 1);
    }

    @Test
    public void launcherThroughSplashAndStartScreen() throws Exception {
        Start_Activity start = toStartScreen();
        Splash_Screen splash = (Splash_Screen) screens.opened.get(0);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                shadowOf(splash).getLastRequestedPermission().requestedPermissions);
        // The config request filled adConfigs; it names the AdMob splash interstitial, which was shown.
        assertEquals(1, EffectVideoApplication.adConfigs.size());
        assertEquals("admob", EffectVideoApplication.adConfigs.get(0).checkAdSplashInter);
        assertEquals("admob-inter-1", EffectVideoApplication.adConfigs.get(0).admobInterId);
        assertNotNull(splash.admobInterstitial);
        assertFalse(splash.admobInterstitial.isLoaded());
        screens.run(5_000);
        // Past the 4 s timer, which never ran: the start screen was opened once.
        assertTrue(splash.isFinishing());
        assertFalse(splash.adLoading);
        assertEquals(1, opened(Start_Activity.class));

        // The start screen: get6ads.php's promoted apps, icon and name each; a tap opens its store page.
        RecyclerView grid = start.findViewById(R.id.ad_recycle_view);
        assertEquals(2, grid.getChildCount());
        AppViewHolder second = (AppViewHolder) grid.getChildViewHolder(grid.getChildAt(1));
        assertEquals("Party Cards", second.appName.getText().toString());
        assertTrue(second.appIcon.getDrawable() instanceof BitmapDrawable);
        grid.getChildAt(1).performClick();
        screens.run(100);
        assertEquals("market://details?id=example.party.cards", last(screens.external).getDataString());
        // Interstitial (fb) and native ad (admob) as the config names them.
        assertTrue(start.fbInterstitial.isAdLoaded());
        assertEquals(View.VISIBLE, start.findViewById(R.id.card_admobmediumnative).getVisibility());

        // Back: the exit dialog; No stays, Rate opens the store page.
        start.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.btnNo).performClick();
        assertFalse(exit.isShowing());
        assertFalse(start.isFinishing());
        start.onBackPressed();
        exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.btnRate).performClick();
        screens.run(100);
        assertEquals("market://details?id=tikstatus.videotik.indiantik",
                last(screens.external).getDataString());
        exit.findViewById(R.id.btnNo).performClick();

        // Get started: the fb interstitial is shown, then the main screen opens.
        start.findViewById(R.id.btn_getStarted).performClick();
        screens.runUntil(MainActivity.class, 30_000);
        assertEquals(1, opened(MainActivity.class));
    }

    @Test
    public void permissionDeniedTimerAgainstTheConfigAndExitYes() throws Exception {
        // Denied: the splash finishes, asking for no config.
        screens = new Screens(new File("target/screens-test"));
        Splash_Screen denied = screens.launch(Splash_Screen.class, launcher());
        String[] asked = shadowOf(denied).getLastRequestedPermission().requestedPermissions;
        denied.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertTrue(denied.isFinishing());
        assertNull(denied.adTimer);

        // A config with a missing key is dropped; the 4 s timer moves on, once.
        Device.server.adConfig = Device.server.read("adconfig.json").replace("\"fbnative3\"", "\"other\"");
        long begin = System.currentTimeMillis();
        toStartScreen();
        assertTrue(System.currentTimeMillis() - begin >= 4_000);
        assertTrue(((Splash_Screen) screens.opened.get(0)).adLoading);
        screens.run(1_000);
        assertEquals(0, EffectVideoApplication.adConfigs.size());
        assertEquals(1, opened(Start_Activity.class));
        // So is a config with no entry.
        Device.server.adConfig = "{\"success\": 1, \"data\": []}";
        toStartScreen();
        assertEquals(0, EffectVideoApplication.adConfigs.size());

        // "off": no splash ad, the start screen opens at once; the timer, cancelled, never runs.
        Device.server.adConfig = Device.server.read("adconfig.json").replace("\"check_ad_splash_inter\": \"admob\"", "\"check_ad_splash_inter\": \"off\"");
        toStartScreen();
        screens.run(5_000);
        Splash_Screen splash = (Splash_Screen) screens.opened.get(0);
        assertFalse(splash.adLoading);
        assertNull(splash.admobInterstitial);
        assertEquals(1, opened(Start_Activity.class));
        // Here, Yes in the start screen's exit dialog finishes the app.
        Start_Activity start = (Start_Activity) screens.top();
        start.onBackPressed();
        View yes = ShadowDialog.getLatestDialog().findViewById(R.id.btnYes);
        assertExits(yes::performClick);
        assertTrue(start.isFinishing());

        // The config answers after the timer moved on: it is kept, but shows no ad and opens nothing more.
        Device.server.adConfig = Device.server.read("adconfig.json");
        Device.server.adConfigDelay = 6_000;
        toStartScreen();
        screens.run(4_000);
        assertEquals(1, EffectVideoApplication.adConfigs.size());
        assertNull(((Splash_Screen) screens.opened.get(0)).admobInterstitial);
        assertEquals(1, opened(Start_Activity.class));
    }

    @Test
    public void oldDeviceAsksNoPermissionAndLocalAdsOffOpensTheMainScreen() throws Exception {
        // API 21 grants storage at install: no prompt, the config and its ad, then the start screen.
        EffectVideoApplication.adConfigs.clear();
        screens = new Screens(new File("target/screens-test"));
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 21);
        try {
            assertNull(shadowOf(screens.launch(Splash_Screen.class, launcher())).getLastRequestedPermission());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        screens.runUntil(Start_Activity.class, 10_000);
        assertEquals(1, EffectVideoApplication.adConfigs.size());

        // Local ads "off": the splash ad closes onto the main screen, and the splash is finished.
        Device.server.adConfig = Device.server.read("adconfig.json").replace("\"check_localad\": \"on\"", "\"check_localad\": \"off\"");
        EffectVideoApplication.adConfigs.clear();
        screens = new Screens(new File("target/screens-test"));
        Splash_Screen splash = screens.launch(Splash_Screen.class, launcher());
        screens.runUntil(MainActivity.class, 10_000);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void appListFailsOnlyOnARejectedAnswerNotOnARetry() throws Exception {
        int[] calls = new int[2];
        EffectVideoApplication app = (EffectVideoApplication) RuntimeEnvironment.getApplication();
        app.adListener = new StartAdCallback(null) {
            @Override
            public void onAdFailed() {
                calls[0]++;
            }

            @Override
            public void proceedToMain() {
                calls[1]++;
            }
        };
        AppListHandler handler = new AppListHandler(app);
        handler.onRetry(1);
        assertEquals(0, calls[0]);
        handler.onSuccess(200, null, new JSONObject("{\"success\": 0}"));
        assertArrayEquals(new int[]{1, 0}, calls);
    }

    /** Runs a tap that ends the app with System.exit, stopping the exit itself. */
    public static void assertExits(Runnable tap) {
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            tap.run();
            fail("no System.exit");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
    }
}
