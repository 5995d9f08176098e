/*
 * Robolectric tests drive the home page, the effect search screen and the favourites tab from the
 * launcher against the local server, then check the search filter, the search row's time,
 * favourite storage and report validation on adapters built directly. Native graphics mode is used
 * so that real images are decoded, and the home checks rely on this when they look for thumbnails
 * and Fresco-cached icons. Likes, reports and favourites are read back from the server's counters
 * and from the app database. previewedEffect waits for the preview screen, reads its effect and
 * closes it, so each tap in a test starts from the screen it left.
 */
package com.valnedex.makemylyricalvideostatus.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.valnedex.makemylyricalvideostatus.WrapContentDraweeView;
import com.valnedex.makemylyricalvideostatus.activity.EffectSearchAtivity;
import com.valnedex.makemylyricalvideostatus.activity.MainActivity;
import com.valnedex.makemylyricalvideostatus.activity.VideoPlayActivity;
import com.valnedex.makemylyricalvideostatus.adapter.SearchListAdapter;
import com.valnedex.makemylyricalvideostatus.effect_list.Adapter.EffectList_Adapter;
import com.valnedex.makemylyricalvideostatus.effect_list.EffectList_Class;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.database.EffectDatabaseHelper;
import app.effect.model.EffectList;
import app.effect.ui.PopupMenuClickListener;
import app.effect.ui.ReportMenuItemClickListener;
import app.effect.ui.ReportSubmitClickListener;
import app.ui.click.SearchFilter;
import app.util.AppConstants;
import device.AppStart;
import device.Device;
import device.MediaScanner;
import device.Screens;
import tikstatus.videotik.indiantik.R;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The home page, effect search and favourites, from the launcher against the local server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = MediaScanner.class, qualifiers = "w360dp-h640dp")
public class HomeSearchFavouritesTest {

    private Screens screens;

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each test starts from the device set-up and reaches the
        // server through Device.server.
        Device.setUp();
        screens = new Screens(new File("target/screens-test"));
    }

    @Test
    public void homeCategoriesEffectsFavouriteReportAndPreview() throws Exception {
        MainActivity main = mainScreen();
        RecyclerView cats = main.findViewById(R.id.cat_recyclerview);
        RecyclerView grid = main.findViewById(R.id.effect_recyclerview);
        // texts reads only the rows currently attached to the list.
        assertEquals(asList("Love", "Birthday"), texts(cats, R.id.txt_catname));
        // Fresco shows the selected category's "_" icon and the other's own icon.
        for (int i = 0; i < 2; i++) {
            assertTrue(((WrapContentDraweeView) cats.getChildAt(i).findViewById(R.id.btn_clickcatid)).getHierarchy().hasImage());
        }
        // Icons are checked by their URL in Fresco's disk cache: with Love selected, "_love.png"
        // is fetched and plain "love.png" is not.
        assertTrue(iconShown("_love.png") && iconShown("birthday.png") && !iconShown("love.png"));
        assertEquals(asList("Love Hearts", "Rose Frame"), texts(grid, R.id.tv_effect_name));
        assertNotNull(((ImageView) grid.getChildAt(1).findViewById(R.id.iv_effect_thumbnail)).getDrawable());

        // Pull to refresh reshuffles the same effects and stops the spinner.
        SwipeRefreshLayout swipe = main.findViewById(R.id.swipe_container);
        // SwipeRefreshLayout keeps its refresh listener in the private field mListener; reading it
        // lets the test call onRefresh as a pull would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        List<String> before = texts(grid, R.id.tv_effect_name);
        List<String> after = before;
        // Up to 20 tries until the order changes; with two effects, any change is the reverse
        // order asserted below.
        for (int i = 0; i < 20 && after.equals(before); i++) {
            swipe.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
            // The spinner is already off as soon as onRefresh returns.
            assertFalse(swipe.isRefreshing());
            // The shuffle is seeded with the time, and seeds a few hundred ms apart draw alike.
            screens.run(1_300);
            after = texts(grid, R.id.tv_effect_name);
        }
        assertEquals(asList("Rose Frame", "Love Hearts"), after);

        // The second category, Birthday, holds only Party Time.
        cats.getChildAt(1).findViewById(R.id.btn_category).performClick();
        screens.run(2_000);
        assertEquals(asList("Party Time"), texts(grid, R.id.tv_effect_name));
        assertTrue(iconShown("_birthday.png"));

        View row = grid.getChildAt(0);
        // Favourite toggles are checked in the database, not in the button state.
        row.findViewById(R.id.ib_effect_favorite).performClick();
        assertTrue(favourites().contains("Party Time"));
        row.findViewById(R.id.ib_effect_favorite).performClick();
        assertFalse(favourites().contains("Party Time"));

        row.findViewById(R.id.ib_effect_menu).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Menu item 0 opens the report dialog for the row's effect.
        menu.getMenu().performIdentifierAction(menu.getMenu().getItem(0).getItemId(), 0);
        Dialog report = ShadowDialog.getLatestDialog();
        assertEquals("Party Time", ((TextView) report.findViewById(R.id.effet_name)).getText().toString());
        ((EditText) report.findViewById(R.id.id_et_message)).setText("Music is missing");
        ((EditText) report.findViewById(R.id.id_et_email)).setText("user.example.com");
        int reports = Device.server.reports.size();
        report.findViewById(R.id.id_iv_submit).performClick();
        screens.run(1_000);
        assertTrue(report.isShowing());
        assertEquals(reports, Device.server.reports.size());
        ((EditText) report.findViewById(R.id.id_et_email)).setText("user@example.com");
        report.findViewById(R.id.id_iv_submit).performClick();
        // Polls for up to 100 × 50 ms while the report travels to the server.
        for (int i = 0; i < 100 && Device.server.reports.size() == reports; i++) screens.run(50);
        assertFalse(report.isShowing());
        Map<String, String> sent = Device.server.reports.get(reports);
        // The fields the server received, joined with spaces: id 103, name, category id 2, email
        // and message.
        assertEquals("103 Party Time 2 user@example.com Music is missing", sent.get("video_id") + " " + sent.get("Name")
                + " " + sent.get("Cat_id") + " " + sent.get("email") + " " + sent.get("message"));

        // A tap sends a like and opens the preview.
        int likes = likes(103);
        row.performClick();
        // previewedEffect waits for the preview, returns its effect id and closes it.
        assertEquals(103, previewedEffect());
        assertEquals(likes + 1, likes(103));

        // An effect id passed to the main screen opens its preview dialog.
        screens.launch(MainActivity.class, new Intent(main, MainActivity.class).putExtra("customKey", 102));
        screens.run(3_000);
        Dialog dialog = null;
        // Keeps the last shown dialog that is still showing and has a preview button.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown.isShowing() && shown.findViewById(R.id.btn_preview) != null) dialog = shown;
        }
        assertNotNull(((ImageView) dialog.findViewById(R.id.thubmnail)).getDrawable());
        likes = likes(102);
        dialog.findViewById(R.id.btn_preview).performClick();
        assertEquals(102, previewedEffect());
        assertEquals(likes + 1, likes(102));
        // Opening the preview also closes the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void searchFiltersClearsShowsNoDataAndOpens() throws Exception {
        MainActivity main = mainScreen();
        main.findViewById(R.id.etSearch).performClick();
        EffectSearchAtivity search = screens.runUntil(EffectSearchAtivity.class, 10_000);
        // One second for the search screen to bind its list.
        screens.run(1_000);
        RecyclerView list = search.findViewById(R.id.rv_search_list);
        assertEquals(asList("Love Hearts", "Rose Frame"), texts(list, R.id.tv_theme_name));
        search.etSearch.setText("ROSE");
        // Filter results are published asynchronously, so each text change is followed by 500 ms.
        screens.run(500);
        assertEquals(asList("Rose Frame"), texts(list, R.id.tv_theme_name));
        assertEquals(View.VISIBLE, search.clearSearch.getVisibility());
        search.clearSearch.performClick();
        screens.run(500);
        assertEquals("", search.etSearch.getText().toString());
        // Clearing restores both rows.
        assertEquals(2, list.getChildCount());
        search.etSearch.setText("zzz");
        screens.run(500);
        assertEquals(0, list.getChildCount());
        assertEquals(View.VISIBLE, search.rv_no_data.getVisibility());
        search.etSearch.setText("hearts");
        screens.run(500);
        // Hidden or gone are both accepted here.
        assertNotEquals(View.VISIBLE, search.rv_no_data.getVisibility());
        int likes = likes(101);
        list.getChildAt(0).findViewById(R.id.effect_thumbimage).performClick();
        assertEquals(101, previewedEffect());
        assertEquals(likes + 1, likes(101));

        // With no effects loaded the search shows the no-data view and typing does not crash.
        HomeFragment.effectData = new EffectList();
        search.finish();
        screens.run(500);
        ((MainActivity) screens.top()).findViewById(R.id.etSearch).performClick();
        EffectSearchAtivity empty = screens.runUntil(EffectSearchAtivity.class, 10_000);
        assertEquals(View.VISIBLE, empty.rv_no_data.getVisibility());
        empty.etSearch.setText("love");
        screens.run(500);
        assertEquals(View.VISIBLE, empty.rv_no_data.getVisibility());
    }

    @Test
    public void favouritesListOpenAndUnmark() throws Exception {
        MainActivity main = mainScreen();
        RecyclerView grid = main.findViewById(R.id.effect_recyclerview);
        ViewGroup tabs = main.findViewById(R.id.bottom_navigation_view_linear);
        // Marks the second home row, Rose Frame.
        grid.getChildAt(1).findViewById(R.id.ib_effect_favorite).performClick();
        // Child 2 of the bottom bar opens favourites and child 0 opens home.
        tabs.getChildAt(2).performClick();
        screens.run(1_000);
        assertEquals(asList("Rose Frame"), texts(favouriteList(main), R.id.tv_effect_name));

        // Leave the page, mark another, come back: both are listed.
        tabs.getChildAt(0).performClick();
        screens.run(3_000);
        // Looked up again because the home page's views may be rebuilt after switching tabs.
        grid = main.findViewById(R.id.effect_recyclerview);
        grid.getChildAt(0).findViewById(R.id.ib_effect_favorite).performClick();
        tabs.getChildAt(2).performClick();
        screens.run(1_000);
        RecyclerView favourites = favouriteList(main);
        // Favourites are listed in the order they were marked.
        assertEquals(asList("Rose Frame", "Love Hearts"), texts(favourites, R.id.tv_effect_name));
        // Home rows show the overflow menu and favourite rows hide it.
        assertEquals(asList(View.VISIBLE, View.GONE), asList(grid.getChildAt(0).findViewById(R.id.ib_effect_menu).getVisibility(),
                favourites.getChildAt(0).findViewById(R.id.ib_effect_menu).getVisibility()));

        int likes = likes(102);
        favourites.getChildAt(0).performClick();
        assertEquals(102, previewedEffect());
        assertEquals(likes + 1, likes(102));

        // Unmarking on the favourites page removes the row and the database entry.
        favourites.getChildAt(0).findViewById(R.id.ib_effect_favorite).performClick();
        screens.run(500);
        assertEquals(asList("Love Hearts"), texts(favourites, R.id.tv_effect_name));
        assertEquals(asList("Love Hearts"), favourites());
    }

    @Test
    public void searchFilterMatchesNamesIgnoringCase() throws Exception {
        List<EffectList_Class> effects = asList(effect("Love Hearts"), effect("Rose Frame"), effect("Party Time"));
        SearchListAdapter adapter = new SearchListAdapter(RuntimeEnvironment.getApplication(), effects);
        SearchFilter filter = new SearchFilter(adapter);
        // "T" matches Love HearTs and Party Time regardless of case; Rose Frame has no t.
        assertEquals(asList("Love Hearts", "Party Time"), names(filtered(filter, "T")));
        assertEquals(asList("Love Hearts"), names(filtered(filter, "hEARTS")));
        assertEquals(Collections.emptyList(), names(filtered(filter, "zzz")));
        // The filter thread leaves the list the rows are bound from to publishResults.
        assertSame(effects, adapter.filteredList);
        // An empty query returns the very list the adapter was given.
        assertSame(effects, filtered(filter, ""));
    }

    @Test
    public void searchRowTimeIs24HourAndBlankWhenUnparsed() {
        EffectList_Class noon = effect("Noon"), bad = effect("Bad");
        // The first string parses; the slash-separated one does not, and its row must show blank.
        noon.setCreated_at("2026-1-05 12:30:00");
        bad.setCreated_at("05/01/2026");
        // Fresco is initialized before the row is inflated, so any Fresco views in it can be
        // created.
        Fresco.initialize(RuntimeEnvironment.getApplication());
        // A bad row after a good one shows the text is cleared, not left over from the previous
        // bind.
        SearchListAdapter adapter = new SearchListAdapter(RuntimeEnvironment.getApplication(), asList(bad, noon, bad));
        SearchListAdapter.MyViewHolder row = (SearchListAdapter.MyViewHolder) adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals("", row.txt_date.getText().toString());
        adapter.onBindViewHolder(row, 1);
        // Date.getHours counts 0 to 23, so 12 is the half-past-twelve time read as noon.
        assertEquals(12, adapter.parsedDate.getHours());
        adapter.onBindViewHolder(row, 2);
        assertEquals("", row.txt_date.getText().toString());
    }

    @Test
    public void favouritesAreAddedAndRemovedByName() throws Exception {
        // Both adapters read and write the same favourite store, so a change made through one
        // shows in the other.
        EffectList_Adapter home = new EffectList_Adapter(RuntimeEnvironment.getApplication(), new ArrayList<>(), false);
        SearchListAdapter search = new SearchListAdapter(RuntimeEnvironment.getApplication(), new ArrayList<>());
        EffectList_Class kept = effect("Rule kept");
        EffectList_Class twice = effect("Rule twice");
        home.addFavorite(kept);
        home.addFavorite(twice);
        // Saving an effect that is already marked and then removing it once leaves it unmarked in
        // both views.
        search.saveEffect(twice);
        assertTrue(home.isFavorite(twice) && search.isEffectSaved(kept));
        // Matching is by name; a new object with another name is not a favourite.
        assertFalse(home.isFavorite(effect("Rule other")));
        home.removeFavorite(twice);
        assertFalse(home.isFavorite(twice) || search.isEffectSaved(twice));
        search.removeEffect(kept);
        assertFalse(home.isFavorite(kept));
    }

    @Test
    public void reportNeedsEmailMessageAndAValidAddress() {
        EffectList_Adapter adapter = new EffectList_Adapter(RuntimeEnvironment.getApplication(), asList(effect("Rose Frame")), false);
        EditText email = new EditText(RuntimeEnvironment.getApplication());
        EditText message = new EditText(RuntimeEnvironment.getApplication());
        // The listener chain is built with null where a popup, position or dialog would go;
        // onClick ignores its view argument here.
        ReportSubmitClickListener submit = new ReportSubmitClickListener(
                new ReportMenuItemClickListener(new PopupMenuClickListener(adapter, null, 0)), email, message, null);
        submit.onClick(null);
        // With both fields empty, the email is checked first.
        assertEquals("InValid Email Address", String.valueOf(email.getError()));
        email.setText("a@b.co");
        submit.onClick(null);
        assertEquals("Please write the Report.", String.valueOf(message.getError()));
        message.setText("Spam");
        // Missing dot after the "@", missing "@" and an embedded space each fail with the same
        // toast.
        for (String bad : new String[]{"a@b", "ab.co", "a b@c.co"}) {
            email.setText(bad);
            submit.onClick(null);
            assertEquals(".InValid Email Address", ShadowToast.getTextOfLatestToast());
        }
        assertTrue(adapter.isValidEmail("user.name@mail.example.com"));
        assertFalse(adapter.isValidEmail(""));
    }

    private MainActivity mainScreen() throws Exception {
        AppStart.toMainScreen(screens);
        // Three seconds for the home page to load before the main screen must be on top.
        screens.run(3_000);
        return screens.runUntil(MainActivity.class, 1_000);
    }

    /** The effect of the preview screen the app opened; the preview is then closed. */
    private int previewedEffect() throws Exception {
        VideoPlayActivity preview = screens.runUntil(VideoPlayActivity.class, 10_000);
        EffectList_Class effect = Parcels.unwrap(preview.getIntent().getParcelableExtra(AppConstants.EXTRA_EFFECT));
        // The preview is finished and given 500 ms so the next tap opens a fresh preview.
        preview.finish();
        screens.run(500);
        return effect.getId();
    }

    private int likes(int id) throws Exception {
        // Runs 500 ms first so a like just sent has reached the server; an effect with no likes
        // counts 0.
        screens.run(500);
        return Device.server.likes.getOrDefault(String.valueOf(id), 0);
    }

    private static boolean iconShown(String name) {
        return Fresco.getImagePipeline().isInDiskCacheSync(Uri.parse(Device.server.address + "/files/icons/" + name));
    }

    private static RecyclerView favouriteList(MainActivity main) {
        // Returns the list of the first FavouriteFragment that has a view, and fails the test if
        // none does.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FavouriteFragment && fragment.getView() != null) {
                return fragment.getView().findViewById(R.id.rv_video_list);
            }
        }
        throw new AssertionError("no favourites page");
    }

    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    private static List<String> favourites() throws Exception {
        List<String> names = new ArrayList<>();
        for (EffectList_Class effect : OpenHelperManager.getHelper(RuntimeEnvironment.getApplication(), EffectDatabaseHelper.class)
                .getEffectListDao().queryForAll()) {
            names.add(effect.getName());
        }
        return names;
    }

    /** The list a filter pass returns (Filter.FilterResults is not visible here). */
    private static List<EffectList_Class> filtered(SearchFilter filter, String query) throws Exception {
        // FilterResults.values is a public field but the type is not visible here, so the list is
        // read by reflection.
        Object results = filter.performFiltering(query);
        return (List<EffectList_Class>) results.getClass().getField("values").get(results);
    }

    private static List<String> names(List<EffectList_Class> effects) {
        List<String> names = new ArrayList<>();
        for (EffectList_Class effect : effects) names.add(effect.getName());
        return names;
    }

    /**
     * An effect with only its name set, which is all the filter and favourite code under test
     * looks at.
     */
    private static EffectList_Class effect(String name) {
        EffectList_Class effect = new EffectList_Class();
        effect.setName(name);
        return effect;
    }
}
