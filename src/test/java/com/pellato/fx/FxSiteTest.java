/*
 * Robolectric tests for the com.pellato.fx site screens: the catalogue home, the site search,
 * title pages with favourites and play, and the forced-update gate. Before each test the "Global"
 * preferences are cleared and main_catalog is set to 3, and an external storage dir is added.
 * Tests build activities, act as a user does, and poll with waitUntil until the asynchronous
 * results show. Signed-in tests write the sign-in values straight into "Global" and do not go
 * through a dialog. The favourites tests mark a title and then unmark it, so site-side lists match
 * what the other tests expect.
 */
package com.pellato.fx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.pellato.fx.API.Favourites;
import com.pellato.fx.API.Profile;
import com.pellato.fx.API.Searcher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import ru.dalsanix.khd.apq.R;
import ru.dalsanix.khd.app.Views.UpdaterView;

/** The Filmix site screens (com.pellato.fx) against the stand-in site (stubs/web: Filmix, its user "standin"). */
@RunWith(RobolectricTestRunner.class)
public class FxSiteTest {

    /**
     * Condition that waitUntil polls until it returns true.
     */
    interface Done {
        boolean done();
    }

    /**
     * At most 200 rounds of idling the main looper and a 25 ms sleep, about 5 seconds; it returns
     * without an error on timeout.
     */
    static void waitUntil(Done done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.done(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    /**
     * Gives 0 while no adapter is set, so it is safe to poll before loading ends.
     */
    static int rows(Activity screen, int list) {
        AdapterView<?> view = screen.findViewById(list);
        return view.getAdapter() == null ? 0 : view.getAdapter().getCount();
    }

    /**
     * True if any row's toString holds content="title". For "Северный ветер", a row whose text has
     * content="Северный ветер" matches. Gives false while no adapter is set.
     */
    static boolean lists(Activity screen, int list, String title) {
        AdapterView<?> view = screen.findViewById(list);
        for (int i = 0; view.getAdapter() != null && i < view.getAdapter().getCount(); i++) {
            if (view.getAdapter().getItem(i).toString().contains("content=\"" + title + "\"")) {
                return true;
            }
        }
        return false;
    }

    @Before
    public void device() {
        // commit writes at once, so the values are in place before any activity reads them during
        // setup.
        RuntimeEnvironment.getApplication().getSharedPreferences("Global", 0).edit().clear().putInt("main_catalog", 3).commit();
        // Adds an external storage dir for the screens to use.
        ShadowEnvironment.addExternalDir("emulated/0");
    }

    /** The home lists the stand-in's catalogue page and, as its end shows, the next (two titles a page); a title opens the site's title page by its id. */
    @Test
    public void catalogueHome() throws Exception {
        FilmixMain main = Robolectric.buildActivity(FilmixMain.class).setup().get();
        // Four rows are two pages of two titles: the first page plus the next one, which loads
        // once the grid's end shows.
        waitUntil(() -> rows(main, R.id.filmix_main_grid) == 4);
        assertEquals(4, rows(main, R.id.filmix_main_grid));
        ((AdapterView<?>) main.findViewById(R.id.filmix_main_grid)).performItemClick(null, 1, 1);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(Profile.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("u").matches("\\d+"));
    }

    /**
     * Types the query and fires the keyboard's search action; it returns at once, before any
     * results load.
     */
    static Searcher search(String query) throws Exception {
        Searcher searcher = Robolectric.buildActivity(Searcher.class).setup().get();
        EditText input = searcher.findViewById(R.id.autoCompleteTextView);
        input.setText(query);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return searcher;
    }

    /** The site search lists every match, two a page, and scrolls on to the next; a query without match lists none. */
    @Test
    public void siteSearch() throws Exception {
        // A one-letter query that matches four titles, which come as two pages of two.
        Searcher searcher = search("н");
        waitUntil(() -> rows(searcher, R.id.grid_searcher_filmix_view) == 4);
        assertEquals(4, rows(searcher, R.id.grid_searcher_filmix_view));

        Searcher miss = search("Несуществующий фильм");
        View loading = miss.findViewById(R.id.searcher_view_loading);
        // When no title matches, both the loading view and the list view end up GONE.
        waitUntil(() -> loading.getVisibility() == View.GONE && miss.findViewById(R.id.search_listView).getVisibility() == View.GONE);
        // An extra sleep and idle let any late result land, so the zero count is not read before
        // the empty answer has been shown.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, rows(miss, R.id.grid_searcher_filmix_view));
    }

    /**
     * Signed in: the title page's heart marks it on the site, so the site's favourites list it, and
     * unmarks it (the stand-in keeps its user's lists for the other tests); play asks VideoSources.
     */
    @Test
    public void titlePageFavouriteAndPlay() throws Exception {
        // These values make the screens treat the user as signed in.
        RuntimeEnvironment.getApplication().getSharedPreferences("Global", 0).edit().putBoolean("filmix_logged", true)
                .putString("filmix_dle_user_id", "dle_user_id=7").putString("filmix_dle_password", "dle_password=fc3d0192").commit();
        Intent page = new Intent(RuntimeEnvironment.getApplication(), Profile.class).putExtra("u", "97102");
        Profile profile = Robolectric.buildActivity(Profile.class, page).setup().get();
        TextView title = profile.findViewById(R.id.filmix_api_title);
        waitUntil(() -> title.length() > 0);
        assertEquals("Северный ветер", title.getText().toString());
        assertEquals("Олаф Берг", ((TextView) profile.findViewById(R.id.filmix_api_directors)).getText().toString());

        // The heart handler is called straight away with a null view; the sleep gives the mark
        // time to reach the site before Favourites loads.
        profile.on_heart_clicked(null);
        Thread.sleep(500);
        Intent favs = new Intent(RuntimeEnvironment.getApplication(), Favourites.class).putExtra("t", "Избранное").putExtra("i", 0);
        Favourites list = Robolectric.buildActivity(Favourites.class, favs).setup().get();
        waitUntil(() -> lists(list, R.id.favs_grid_view, "Северный ветер"));
        assertTrue(lists(list, R.id.favs_grid_view, "Северный ветер"));
        // A second call removes the mark again.
        profile.on_heart_clicked(null);

        // The play handler must show a dialog at once.
        profile.on_play_clicked(null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Thread.sleep(500);
    }

    /** Signed in: a second title page (a related title opened from the first) leaves the first page's heart on its own title. */
    @Test
    public void heartStaysWithItsTitlePage() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("Global", 0).edit().putBoolean("filmix_logged", true)
                .putString("filmix_dle_user_id", "dle_user_id=7").putString("filmix_dle_password", "dle_password=fc3d0192").commit();
        Profile first = Robolectric.buildActivity(Profile.class, new Intent(RuntimeEnvironment.getApplication(), Profile.class).putExtra("u", "97102")).setup().get();
        TextView title = first.findViewById(R.id.filmix_api_title);
        waitUntil(() -> title.length() > 0);
        // The second page is opened after the first, so it is the newest Profile.
        Profile second = Robolectric.buildActivity(Profile.class, new Intent(RuntimeEnvironment.getApplication(), Profile.class).putExtra("u", "97103")).setup().get();
        TextView other = second.findViewById(R.id.filmix_api_title);
        waitUntil(() -> other.length() > 0);

        // The tap on the first page must mark its own title, not the title of the page opened
        // last.
        first.on_heart_clicked(null);
        Thread.sleep(500);
        Intent favs = new Intent(RuntimeEnvironment.getApplication(), Favourites.class).putExtra("t", "Избранное").putExtra("i", 0);
        Favourites list = Robolectric.buildActivity(Favourites.class, favs).setup().get();
        // Waits on a title the list holds apart from these two, so the list is known to be loaded
        // before the checks.
        waitUntil(() -> lists(list, R.id.favs_grid_view, "Звёздный сад"));
        assertTrue(lists(list, R.id.favs_grid_view, "Северный ветер"));
        assertFalse(lists(list, R.id.favs_grid_view, "Последний рейс"));
        first.on_heart_clicked(null);
        Thread.sleep(500);
    }

    /** The forced update stays in force: at or below the remote version the page offers only the updater. */
    @Test
    public void forcedUpdateGate() throws Exception {
        // Set before the Profile is built, so the gate shows during setup.
        RuntimeEnvironment.getApplication().getSharedPreferences("Global", 0).edit().putInt("v_disfrom", 10).commit();
        Intent page = new Intent(RuntimeEnvironment.getApplication(), Profile.class).putExtra("u", "97101");
        Profile profile = Robolectric.buildActivity(Profile.class, page).setup().get();
        AlertDialog gate = null;
        // Keeps the last AlertDialog among the shown dialogs; if none shows, gate stays null and
        // the click below throws.
        for (android.app.Dialog shown : ShadowDialog.getShownDialogs()) {
            gate = shown instanceof AlertDialog ? (AlertDialog) shown : gate;
        }
        // The gate's positive button starts UpdaterView and finishes the page.
        gate.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(UpdaterView.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        assertTrue(profile.isFinishing());
    }
}
