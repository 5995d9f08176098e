/*
 * Drives the main screen, reached from the launcher, through Robolectric against the local test
 * server held by Device. The Screens instance records opened activities and external intents, and
 * advances the looper in timed steps. The long test walks through these in order: the first-run
 * policy dialog, the install ping, pager and bottom-navigation sync, search, every drawer row, the
 * feedback form and the back/exit flow. It then relaunches the screen to check that first-run work
 * is not repeated. Server lists are read before acting, so assertions compare growth rather than
 * absolute counts.
 */
package com.valnedex.makemylyricalvideostatus.activity;

import static com.valnedex.makemylyricalvideostatus.SplashAndStartTest.assertExits;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.gauravk.bubblenavigation.BubbleNavigationLinearView;
import com.valnedex.makemylyricalvideostatus.fragment.DrawerFragment;
import com.valnedex.makemylyricalvideostatus.fragment.HomeFragment;
import com.valnedex.makemylyricalvideostatus.fragment.MyCreationFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;
import java.util.Map;

import app.util.AppConstants;
import device.AppStart;
import device.Device;
import device.MediaScanner;
import device.Screens;
import tikstatus.videotik.indiantik.R;

/** The main screen from the launcher, against the local server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MediaScanner.class, qualifiers = "w360dp-h640dp")
public class MainScreenTest {

    /**
     * JUnit builds a new test instance for each test method, so each test gets its own record of
     * opened screens and external intents.
     */
    private final Screens screens = new Screens(new File("target/screens-test"));

    @Before
    public void setUp() throws Exception {
        Device.setUp();
    }

    private static <T> T last(List<T> list) {
        // Throws on an empty list; callers reach it only after checking that the list grew or that
        // an intent was started.
        return list.get(list.size() - 1);
    }

    /** Goes back from the screens opened over the main screen. */
    private void backTo(MainActivity main) throws Exception {
        // Finishes everything opened after main, in opening order; if main were absent, indexOf
        // gives -1 and the loop would finish every opened screen.
        for (Activity above : screens.opened.subList(screens.opened.indexOf(main) + 1, screens.opened.size())) {
            above.finish();
        }
        // 300 ms lets the finish calls run through the lifecycle, so main is on top again.
        screens.run(300);
    }

    /** Runs the device for a second of frames; the drawer slides in computeScroll, which each drawn frame calls. */
    private void frames(MainActivity main) throws Exception {
        // 50 frames of 20 ms each make one second, enough for the drawer to settle fully open or
        // closed.
        for (int frame = 0; frame < 50; frame++) {
            main.drawer.computeScroll();
            screens.run(20);
        }
    }

    /** Taps a drawer row and lets the drawer close. */
    private Intent tapDrawerItem(MainActivity main, int row) throws Exception {
        main.findViewById(R.id.ib_menu_drawer).performClick();
        frames(main);
        assertTrue(main.drawer.isDrawerOpen(Gravity.START));
        RecyclerView items = main.findViewById(R.id.rv_drawer_list);
        // The external-intent count is taken before the tap, so the return is non-null only when
        // this row started an outside intent; rows that open an in-app screen or dialog return
        // null.
        int external = screens.external.size();
        items.getChildAt(row).performClick();
        frames(main);
        assertFalse(main.drawer.isDrawerOpen(Gravity.START));
        return screens.external.size() > external ? last(screens.external) : null;
    }

    @Test
    public void firstRunPagesDrawerSearchAndBack() throws Exception {
        // The count is captured first because the server's install list may already hold entries.
        int installs = Device.server.installs.size();
        MainActivity main = AppStart.toMainScreen(screens);
        // Two seconds let the policy dialog appear and the install ping and category request
        // complete.
        screens.run(2_000);
        // First run: the privacy policy; accepted, it closes.
        AlertDialog policy = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(policy.isShowing());
        policy.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(policy.isShowing());
        // The install ping, counted by the server.
        assertEquals(installs + 1, Device.server.installs.size());
        assertEquals("tikstatus.videotik.indiantik", last(Device.server.installs).get("packagename"));
        // The Home page's category request filled its categories.
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag(main.pagerAdapter.fragmentTags.get(0));
        // The Home fragment is found by the pager adapter's tag for page 0; the server's category
        // response has two entries.
        assertEquals(2, HomeFragment.getCategoryAdapter(home).getItemCount());

        // Bottom navigation and pager in step: Home, My creation, Favourite.
        BubbleNavigationLinearView navigation = main.findViewById(R.id.bottom_navigation_view_linear);
        // Tapping navigation child 2 moves the pager to page 2, and setting page 1 selects child
        // 1, which proves the link works in both directions.
        navigation.getChildAt(2).performClick();
        assertEquals(2, main.viewPager.getCurrentItem());
        main.viewPager.setCurrentItem(1);
        assertTrue(navigation.getChildAt(1).isSelected());
        assertEquals("My creation", ((TextView) navigation.getChildAt(1)).getText().toString());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(main.pagerAdapter.fragmentTags.get(1)) instanceof MyCreationFragment);
        main.viewPager.setCurrentItem(0);

        // The search field opens effect search.
        main.etSearch.performClick();
        // Waits up to 10 s for the effect search screen to open.
        screens.runUntil(EffectSearchAtivity.class, 10_000);
        backTo(main);

        // Drawer: my creations, share app, rate, how to use, privacy, feedback.
        assertNull(tapDrawerItem(main, 0));
        screens.runUntil(MyCreationActivity.class, 10_000);
        backTo(main);
        // The share row returns a chooser that wraps a SEND intent carrying the store URL as text.
        Intent share = tapDrawerItem(main, 1);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent shared = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals(AppConstants.PLAY_STORE_URL, shared.getStringExtra(Intent.EXTRA_TEXT));
        // The rate row opens a view intent for the app's own package.
        assertEquals("market://details?id=tikstatus.videotik.indiantik", tapDrawerItem(main, 2).getDataString());
        // The how-to row starts no outside intent; it shows a titled dialog instead.
        assertNull(tapDrawerItem(main, 3));
        Dialog howTo = ShadowDialog.getLatestDialog();
        assertTrue(howTo.isShowing());
        assertEquals("How To Use", ((TextView) howTo.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        howTo.dismiss();
        assertEquals("https://apps-policy.example/privacy.html", tapDrawerItem(main, 4).getDataString());
        // Feedback: a malformed e-mail is refused, a valid one is posted and kept by the server.
        int feedback = Device.server.feedback.size();
        // Row 5 opens the feedback form as the latest dialog.
        tapDrawerItem(main, 5);
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.id_et_email)).setText("user@example");
        ((EditText) form.findViewById(R.id.id_et_message)).setText("Nice effects");
        // "user@example" has no dot in its domain, so it is refused with a toast and the form
        // stays open.
        form.findViewById(R.id.id_iv_submit).performClick();
        assertEquals("InValid Email Address.", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isShowing());
        ((EditText) form.findViewById(R.id.id_et_email)).setText("user@example.com");
        form.findViewById(R.id.id_iv_submit).performClick();
        assertFalse(form.isShowing());
        // One second for the feedback post to reach the server.
        screens.run(1_000);
        assertEquals(feedback + 1, Device.server.feedback.size());
        assertEquals(Map.of("email", "user@example.com", "feedback", "Nice effects"), last(Device.server.feedback));

        // Back closes an open drawer; else the exit dialog, with its native ad (appnext per config).
        main.findViewById(R.id.ib_menu_drawer).performClick();
        // The drawer is opened first, so the first back press only closes it.
        frames(main);
        main.onBackPressed();
        frames(main);
        assertFalse(main.drawer.isDrawerOpen(Gravity.START));
        main.onBackPressed();
        // The second back press shows the exit dialog; one second lets its native ad container
        // become visible.
        screens.run(1_000);
        Dialog exit = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, main.appnextContainer.getVisibility());
        // No closes the dialog but leaves the screen running.
        exit.findViewById(R.id.btnNo).performClick();
        assertFalse(exit.isShowing());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        exit = ShadowDialog.getLatestDialog();
        // Rate in the exit dialog opens the same store intent as the drawer row; No then closes
        // the dialog.
        exit.findViewById(R.id.btnRate).performClick();
        screens.run(100);
        assertEquals("market://details?id=tikstatus.videotik.indiantik", last(screens.external).getDataString());
        exit.findViewById(R.id.btnNo).performClick();

        // The next start of the main screen: no policy dialog, no second install ping.
        Dialog before = ShadowDialog.getLatestDialog();
        // A new main screen instance: the latest dialog is still the old one and the install count
        // has not grown, so neither first-run step repeats.
        MainActivity again = screens.launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        screens.run(1_000);
        assertSame(before, ShadowDialog.getLatestDialog());
        assertEquals(installs + 1, Device.server.installs.size());

        again.onBackPressed();
        View yes = ShadowDialog.getLatestDialog().findViewById(R.id.btnYes);
        // Yes is clicked inside assertExits, after which the relaunched screen must be finishing.
        assertExits(yes::performClick);
        assertTrue(again.isFinishing());
    }

    @Test
    public void policyDeclinedFinishesTheMainScreen() throws Exception {
        // The policy dialog is read straight after toMainScreen returns, with no run in between.
        MainActivity main = AppStart.toMainScreen(screens);
        AlertDialog policy = (AlertDialog) ShadowDialog.getLatestDialog();
        // Declining the policy finishes the main screen.
        policy.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertFalse(policy.isShowing());
        assertTrue(main.isFinishing());
        // Closed, it leaves its ACTION_CLOSE receiver registered no more.
        screens.run(300);
        // After 300 ms for teardown, the close receiver must no longer match an ACTION_CLOSE
        // intent.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent("ACTION_CLOSE"))
                .contains(main.closeReceiver));
    }

    @Test
    public void feedbackEmailCheck() {
        DrawerFragment drawer = new DrawerFragment();
        // Each rejected form: empty, no @, no domain, no dot in the domain, a space, and no local
        // part; the address is the assertion message, so a failure names it.
        for (String bad : new String[]{"", "user", "user@", "user@example", "us er@example.com", "@example.com"}) {
            assertFalse(bad, DrawerFragment.isValidEmail(drawer, bad));
        }
        // Dots, a plus tag and a subdomain are all accepted.
        assertTrue(DrawerFragment.isValidEmail(drawer, "first.last+tag@mail.example.com"));
    }
}
