/*
 * Robolectric tests for MainApp's grid, sorting and drawer, for Search, and for Profile with its
 * pinned shortcut and ShortcutLoader, against a catalogue of four titles. until polls a condition
 * while running the main looper, and loaded reads MainApp's static requestUrl by reflection to
 * tell when the list for a query has come. Each test builds its activities, waits for the answers,
 * then checks counts, first titles and the intents the shadows record.
 */
package org.pellato.api.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.google.android.material.navigation.NavigationView;

import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import app.ads.internal.CatalogueMovie;
import app.ads.internal.MainAppCountriesPrefs;
import ru.dalsanix.khd.apq.R;

/** The own catalogue against the stand-in catalogue API (stubs/web Catalog: the data set's four titles). */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {

    /**
     * Up to 200 rounds of 25 ms, about 5 s. On timeout it returns quietly, so the caller's
     * assertion reports the failure. The last idle runs work posted after the condition became
     * true. It is public and static because KinopoiskTest imports it.
     */
    public static void until(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 200 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * An empty view gives "", otherwise p() of item 0, which must be a CatalogueMovie or the cast
     * throws.
     */
    static String first(AdapterView<?> view) {
        return view.getCount() == 0 ? "" : ((CatalogueMovie) view.getItemAtPosition(0)).p();
    }

    /** Waits until the list for this query came and asked for its next page (start=20), which the four titles leave empty. */
    static void loaded(String query) throws Exception {
        // requestUrl is a private static field, which is why get(null) can read it without an
        // instance.
        final java.lang.reflect.Field url = MainApp.class.getDeclaredField("requestUrl");
        url.setAccessible(true);
        until(() -> ((String) url.get(null)).contains(query) && ((String) url.get(null)).endsWith("&start=20"));
        assertTrue(((String) url.get(null)).endsWith("&start=20"));
        // Twenty more rounds, about half a second, let the empty next-page answer be handled
        // before the grid is read.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    /** First page and the next; a sort, a drawer category and a filter each reload the list; drawer screens open. */
    @Test
    public void mainAppPagesSortsAndFilters() throws Exception {
        final MainApp screen = Robolectric.buildActivity(MainApp.class).setup().get();
        final GridView grid = screen.findViewById(R.id.movies_grid_view);
        loaded("&ord=");
        assertEquals(4, grid.getCount());
        assertEquals("Тихая гавань", first(grid));

        // Sorting by year starts a new request whose url carries "&ord=-year", and a different
        // title comes first.
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.main_app_sorting_year_menu));
        loaded("&ord=-year");
        assertEquals("Северный ветер", first(grid));

        NavigationView drawer = screen.findViewById(R.id.nav_view);
        drawer.getMenu().performIdentifierAction(R.id.api_nav_serials, 0);
        loaded("&serials=1");
        // The serials category leaves 2 of the 4 titles and sets the screen title.
        assertEquals(2, grid.getCount());
        assertEquals("Сериалы", screen.getTitle().toString());

        // the filter dialog keeps the chosen countries' codes here
        MainAppCountriesPrefs.set(screen, "jp");
        // Picking the same category again reloads with the stored country code added, so the url
        // contains "&country=jp" and one title is left.
        drawer.getMenu().performIdentifierAction(R.id.api_nav_serials, 0);
        loaded("&country=jp");
        assertEquals(1, grid.getCount());
        assertEquals("Звёздный сад", first(grid));

        int[] items = {R.id.api_nav_kp, R.id.api_ads_off, R.id.api_plugins};
        String[] screens = {"com.pellato.kinopoisk.Views.KPMain", "com.pellato.global.views.Activation", "ru.dalsanix.khd.app.Extensions.Plugins"};
        // items[i] must start screens[i]. Each getNextStartedActivity removes the intent it
        // returns, so each round sees only the intent its own click started.
        for (int i = 0; i < items.length; i++) {
            drawer.getMenu().performIdentifierAction(items[i], 0);
            assertEquals(screens[i], shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
        drawer.getMenu().performIdentifierAction(R.id.api_history, 0);
        // History opens with the int extra "i" set to 2.
        assertEquals(2, shadowOf(screen).getNextStartedActivity().getIntExtra("i", -1));
        // a random title of the first page opens in Profile
        drawer.getMenu().performIdentifierAction(R.id.api_nav_random, 0);
        // The random pick arrives asynchronously. peek does not remove the intent, so polling it
        // leaves the intent for the get that follows.
        until(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertTrue(shadowOf(screen).getNextStartedActivity().getSerializableExtra("movie") instanceof CatalogueMovie);
    }

    /** The launcher's query is searched at once; typing asks for suggestions; a search that finds nothing says so. */
    @Test
    public void searchListsMatchesSuggestsAndSaysWhenNothingFound() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // launchSearch starts Search from caller with the query and the "&q=" parameter. The
        // recorded intent is then used to build the Search screen.
        Search.launchSearch(caller, "ветер", "&q=");
        Search screen = Robolectric.buildActivity(Search.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        final ListView results = screen.findViewById(R.id.main_app_search_list_view);
        until(() -> results.getCount() == 1);
        assertEquals("Северный ветер", first(results));

        EditText box = screen.findViewById(R.id.main_app_edit_box);
        box.setText("сад");
        final ListView suggestions = screen.findViewById(R.id.main_app_search_suggestions);
        until(() -> suggestions.getVisibility() == View.VISIBLE && suggestions.getCount() == 1);
        // Suggestions are JSON strings whose "title" joins the title, original title and year with
        // slashes.
        assertEquals("Звёздный сад / Hoshi no Niwa / 2020", new JSONObject((String) suggestions.getItemAtPosition(0)).getString("title"));

        box.setText("нет такого");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The latest toast stays null until one is shown in this test, so this waits for the
        // not-found message.
        until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(screen.getString(R.string.filmix_search_not_found), ShadowToast.getTextOfLatestToast());
    }

    /** A search that finds nothing, after one that found a title, leaves none of the old rows. */
    @Test
    public void searchThatFindsNothingClearsTheEarlierResults() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        Search.launchSearch(caller, "ветер", "&q=");
        Search screen = Robolectric.buildActivity(Search.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        final ListView results = screen.findViewById(R.id.main_app_search_list_view);
        until(() -> results.getCount() == 1);
        EditText box = screen.findViewById(R.id.main_app_edit_box);
        box.setText("нет такого");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        until(() -> ShadowToast.getTextOfLatestToast() != null);
        // The single earlier row must be gone once the empty answer has been handled.
        assertEquals(0, results.getCount());
    }

    /** Profile's YouTube search carries the whole title, a space included, encoded. */
    @Test
    public void profileSearchesYoutubeForTheWholeTitle() throws Exception {
        MainApp main = Robolectric.buildActivity(MainApp.class).setup().get();
        final GridView grid = main.findViewById(R.id.movies_grid_view);
        until(() -> grid.getCount() == 4);
        // Position 1 is the second card, the title the year sort puts first.
        grid.performItemClick(null, 1, 1);
        Profile profile = Robolectric.buildActivity(Profile.class, shadowOf(main).getNextStartedActivity()).setup().get();
        profile.onOptionsItemSelected(new RoboMenuItem(R.id.api_menu_open_yt));
        // Uri.encode percent-encodes the space and the Cyrillic letters, so the url matches only
        // if the whole title is encoded the same way.
        assertEquals("https://www.youtube.com/results?search_query=" + Uri.encode("Северный ветер"),
                shadowOf(profile).getNextStartedActivity().getDataString());
    }

    /** A catalogue row opens Profile; its pinned shortcut, started through ShortcutLoader, opens that title again. */
    @Test
    public void profileShortcutOpensTheTitleAgain() throws Exception {
        MainApp main = Robolectric.buildActivity(MainApp.class).setup().get();
        final GridView grid = main.findViewById(R.id.movies_grid_view);
        until(() -> grid.getCount() == 4);
        grid.performItemClick(null, 1, 1);
        Profile profile = Robolectric.buildActivity(Profile.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("Северный ветер", profile.getTitle().toString());

        profile.onOptionsItemSelected(new RoboMenuItem(R.id.api_menu_comments));
        Intent comments = shadowOf(profile).getNextStartedActivity();
        // The comments screen gets the title's id as the string extra "u".
        assertEquals("97102", comments.getStringExtra("u"));

        profile.onOptionsItemSelected(new RoboMenuItem(R.id.api_menu_create_shortcut));
        final ShortcutManager shortcuts = profile.getSystemService(ShortcutManager.class);
        // Pinning is asynchronous, so this polls the pinned list. The shortcut id is "id" followed
        // by the same title id.
        until(() -> !shortcuts.getPinnedShortcuts().isEmpty());
        List<ShortcutInfo> pinned = shortcuts.getPinnedShortcuts();
        assertEquals("id97102", pinned.get(0).getId());

        // ShortcutLoader is built from the pinned shortcut's own intent. It starts Profile and
        // finishes itself, which isFinishing confirms.
        ShortcutLoader loader = Robolectric.buildActivity(ShortcutLoader.class, pinned.get(0).getIntent()).setup().get();
        Intent again = shadowOf(loader).getNextStartedActivity();
        Profile reopened = Robolectric.buildActivity(Profile.class, again).setup().get();
        assertEquals("Северный ветер", reopened.getTitle().toString());
        assertTrue(loader.isFinishing());
    }
}
