/*
 * Runs the HDrezka screens end to end: the home grid, a title page with its seasons, voices and
 * episodes, both searches, bookmarks after a login, and a title's comments. Each test builds an
 * activity and polls the main looper with waitFor until an adapter reaches the expected count. It
 * then taps rows by adapter position and follows the intent the screen starts into the next
 * screen. An episode's playback is checked by reading the static playlistData field of
 * VideoSources through reflection.
 */
package com.pellato.hdrezka.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.pellato.filmix.Framework.VideoSources;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.ads.internal.RezkaCookiesIndexPrefs;
import app.ads.internal.RezkaItem;
import app.ads.internal.RezkaLoggedPrefs;
import app.ads.internal.RezkaPlaylist;
import app.ads.internal.l72;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;

/** The HDrezka screens against the stand-in mirror rezka.ag and its data set. */
@RunWith(RobolectricTestRunner.class)
public class RezkaScreensTest {

    /**
     * Up to 200 rounds of idle and a 25 ms sleep, then a final idle. It never fails by itself, so
     * each caller asserts afterwards.
     */
    static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 200 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns -1 while the view has no adapter, so a wait for zero rows is met only once the
     * screen has set an empty adapter.
     */
    static int count(Activity screen, int id) {
        ListAdapter adapter = ((AdapterView<?>) screen.findViewById(id)).getAdapter() == null ? null
                : (ListAdapter) ((AdapterView<?>) screen.findViewById(id)).getAdapter();
        return adapter == null ? -1 : adapter.getCount();
    }

    /** The grid's row of a title, tapped; the screen it starts. */
    static Intent tap(Activity screen, int grid, String title) {
        AdapterView<?> view = screen.findViewById(grid);
        for (int i = 0; i < view.getAdapter().getCount(); i++) {
            // The loop does not stop at a match, so every row whose f() equals title is clicked.
            if (((RezkaItem) view.getAdapter().getItem(i)).f().equals(title)) {
                view.performItemClick(null, i, i);
            }
        }
        // Takes the next intent from the screen's started queue, or null when no row matched.
        return shadowOf(screen).getNextStartedActivity();
    }

    /**
     * Clicks by position with a null view. The profile list's rows change from seasons to episodes
     * after a pick, so the same position means different things.
     */
    static void row(Activity screen, int position) {
        AdapterView<?> list = screen.findViewById(R.id.rezka_profile_list);
        list.performItemClick(null, position, position);
    }

    /** The home lists the stand-in's titles, two a page, the second page as the first one's end shows; a series opens on its seasons and voices; an episode plays through VideoSources with its playlist. */
    @Test
    public void homeOpensTitleAndPlaysAnEpisode() throws Exception {
        final RezkaMain home = Robolectric.buildActivity(RezkaMain.class).setup().get();
        // Four rows at two a page means the second page must have loaded after the first page's
        // end showed.
        waitFor(() -> count(home, R.id.rezka_main_grid) == 4);
        assertEquals(4, count(home, R.id.rezka_main_grid));

        Intent open = tap(home, R.id.rezka_main_grid, "Северный ветер");
        final Profile page = Robolectric.buildActivity(Profile.class, open).setup().get();
        waitFor(() -> count(page, R.id.rezka_profile_list) == 2);
        assertEquals("Северный ветер", page.getTitle().toString());
        ViewGroup voices = page.findViewById(R.id.rezka_profile_voices);
        assertEquals("LostFilm", ((TextView) voices.getChildAt(0)).getText().toString());
        assertEquals("Оригинал", ((TextView) voices.getChildAt(1)).getText().toString());

        // Row 0 opens the first season, after which the list holds its three episodes. Row 1 is
        // then the second episode, matching 102/1/2 in the playlist.
        row(page, 0);
        assertEquals(3, count(page, R.id.rezka_profile_list));
        row(page, 1);
        // playlistData is a private static field, so it is read by reflection and waited on until
        // it is non-null.
        final Field playlist = VideoSources.class.getDeclaredField("playlistData");
        playlist.setAccessible(true);
        waitFor(() -> playlist.get(null) != null);
        // Both qualities of the episode come as one comma-joined string, each entry a bracketed
        // quality followed by its address.
        assertEquals("[480p]https://video.standin.example/102/1/2/480.mp4,[720p]https://video.standin.example/102/1/2/720.mp4",
                ((RezkaPlaylist) playlist.get(null)).d().getString("playlist"));
    }

    /** A page the mirror doesn't have closes the title page with a message. */
    @Test
    public void missingPageCloses() throws Exception {
        // A relative u that the mirror does not serve.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), Profile.class).putExtra("u", "/films/1-none-2000.html");
        final Profile page = Robolectric.buildActivity(Profile.class, open).setup().get();
        waitFor(page::isFinishing);
        assertTrue(page.isFinishing());
        assertEquals("Страница не найдена", ShadowToast.getTextOfLatestToast());
    }

    /** A title page closed before its page came: the page that comes later is not laid into it. */
    @Test
    public void pageAfterCloseIsDropped() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), Profile.class).putExtra("u", "https://rezka.ag/films/11101-quiet-harbour-2019.html");
        // create and then destroy run before any idle, so the page load can only complete after
        // the screen is gone.
        Robolectric.buildActivity(Profile.class, open).create().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        // done is true only while tasks are queued, so the loop keeps idling until work is pending
        // or the 200 rounds pass. Any exception from handling the late page for the destroyed
        // screen fails the test.
        waitFor(() -> !shadowOf(Looper.getMainLooper()).isIdle());
    }

    /**
     * Sets the text and sends the search action as the keyboard's search key would.
     */
    static void search(Activity screen, String query) {
        AutoCompleteTextView input = screen.findViewById(R.id.autoCompleteTextView);
        input.setText(query);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /**
     * Both searches find a stand-in title on the mirror and open its page; a miss says nothing was
     * found. (Their onStart closes them while R.string.offical_site is not "ОФИЦИАЛЬНЫЙ САЙТ"; the
     * search still runs here while the screen closes.)
     */
    @Test
    public void searchesFindTitles() throws Exception {
        final Search rezka = Robolectric.buildActivity(Search.class).setup().get();
        search(rezka, "гавань");
        waitFor(() -> count(rezka, R.id.rezka_searcher_grid_view) == 1);
        assertTrue(tap(rezka, R.id.rezka_searcher_grid_view, "Тихая гавань").getStringExtra("u").endsWith("-quiet-harbour-2019.html"));
        search(rezka, "нет такого");
        // Zero rather than -1 means the adapter was set with no rows, and the not-found toast goes
        // with it.
        waitFor(() -> count(rezka, R.id.rezka_searcher_grid_view) == 0);
        assertEquals(rezka.getString(R.string.search_result_not_found), ShadowToast.getTextOfLatestToast());

        final com.pellato.kinopoisk.Views.Search kp = Robolectric.buildActivity(com.pellato.kinopoisk.Views.Search.class).setup().get();
        search(kp, "North");
        // The second Search fills two lists and both must hold one row: search_listView with JSON
        // strings, and the grid with RezkaItem rows.
        waitFor(() -> count(kp, R.id.rezka_searcher_grid_view) == 1 && count(kp, R.id.search_listView) == 1);
        assertEquals("Северный ветер / North Wind / 2021",
                new JSONObject(((AdapterView<?>) kp.findViewById(R.id.search_listView)).getAdapter().getItem(0).toString()).getString("title"));
        assertEquals("Северный ветер", ((RezkaItem) ((AdapterView<?>) kp.findViewById(R.id.rezka_searcher_grid_view)).getAdapter().getItem(0)).f());
    }

    /** Signed in, the bookmarks show the account's sections and a section its titles; the comments of a title show. */
    @Test
    public void bookmarksAndComments() throws Exception {
        // signing in as AccountSettings does: the site's session cookies kept for the Rezka requests
        Response login = l72.f().newCall(new Request.Builder().url("https://rezka.ag/ajax/login/")
                .post(new FormBody.Builder().add("login_name", "standin").add("login_password", "quiet-harbour").build()).build()).execute();
        // Keeps each Set-Cookie header up to and including its first semicolon, joined by spaces.
        // For example, a header of a=1; path=/ adds a=1; followed by a space, and a header without
        // a semicolon adds nothing because indexOf gives -1.
        StringBuilder cookie = new StringBuilder();
        for (String set : login.headers("Set-Cookie")) {
            cookie.append(set, 0, set.indexOf(';') + 1).append(' ');
        }
        // trim drops the space after the last cookie before it is stored.
        RezkaCookiesIndexPrefs.set(RuntimeEnvironment.getApplication(), cookie.toString().trim());
        RezkaLoggedPrefs.set(RuntimeEnvironment.getApplication(), true);

        final Favorites favorites = Robolectric.buildActivity(Favorites.class).setup().get();
        // The account has three sections, and the one at index 1 is expected to hold two titles.
        waitFor(() -> count(favorites, R.id.rezka_favs_list_view) == 3);
        AdapterView<?> sections = favorites.findViewById(R.id.rezka_favs_list_view);
        sections.performItemClick(null, 1, 1);
        waitFor(() -> count(favorites, R.id.rezka_favs_grid_items_view) == 2);
        AdapterView<?> grid = favorites.findViewById(R.id.rezka_favs_grid_items_view);
        assertEquals("Тихая гавань", ((RezkaItem) grid.getAdapter().getItem(0)).f());
        assertEquals("Звёздный сад", ((RezkaItem) grid.getAdapter().getItem(1)).f());

        Intent open = tap(favorites, R.id.rezka_favs_grid_items_view, "Тихая гавань");
        final Profile page = Robolectric.buildActivity(Profile.class, open).setup().get();
        waitFor(() -> page.getTitle().toString().equals("Тихая гавань"));
        // The comments screen is built from the intent the page's menu item starts.
        shadowOf(page).clickMenuItem(R.id.rezka_profile_comments);
        final Comments comments = Robolectric.buildActivity(Comments.class, shadowOf(page).getNextStartedActivity()).setup().get();
        waitFor(() -> count(comments, R.id.filmix_api_comment_list) == 2);
        assertEquals(2, count(comments, R.id.filmix_api_comment_list));
    }
}
