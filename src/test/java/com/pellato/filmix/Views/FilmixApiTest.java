/*
 * Robolectric tests that drive the app's screens the way a user does, covering sign-in, the
 * catalogue home, title pages and their buttons, notifications, both searchers, persons,
 * favourites, history, comments and the updater. Each test builds an activity, types or taps
 * through views and dialogs, and then polls with waitUntil until the asynchronous result reaches
 * the views before it asserts. The helpers rows, text, click and pick read or tap views by id, by
 * label or by dialog row. The login helper signs in through the AccountSettings dialog, and tests
 * that need a signed-in user call it before they open their screens.
 */
package com.pellato.filmix.Views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.tabs.TabLayout;
import com.pellato.filmix.Views.Others.AccountSettings;
import com.pellato.filmix.Views.Others.Kinopoisk;
import com.pellato.global.views.TorrentsApi;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ads.internal.UserNamePrefs;
import app.ads.internal.pe3;
import ru.dalsanix.khd.apq.R;
import ru.dalsanix.khd.app.Views.UpdaterView;

/** The Filmix API screens against the stand-in Filmix (stubs/web: Filmix, its user "standin"). */
@RunWith(RobolectricTestRunner.class)
public class FilmixApiTest {

    /**
     * Condition that waitUntil polls; the lambdas return true once the awaited change shows on
     * screen.
     */
    interface Done {
        boolean done();
    }

    /**
     * Polls at most 200 times, sleeping 25 ms between checks, so the wait is capped near 5 seconds
     * plus idle time. On timeout it returns without an error, and the assert that follows reports
     * the failure.
     */
    static void waitUntil(Done done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.done(); i++) {
            // Runs the tasks queued on the paused main looper, so results posted from background
            // work reach the views; without it the condition could never turn true.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    /**
     * Gives 0 while no adapter is set yet, so polling before the data arrives does not throw.
     */
    static int rows(Activity screen, int list) {
        AdapterView<?> view = screen.findViewById(list);
        return view.getAdapter() == null ? 0 : view.getAdapter().getCount();
    }

    /**
     * Throws ClassCastException if the id is not a TextView.
     */
    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Taps the view that shows this label. */
    static void click(Activity screen, String label) {
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the label, case-insensitively.
        // The first match is tapped, and found.get(0) throws if no view shows the label.
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    /** Taps a row of the showing list dialog. */
    static void pick(int row) {
        // Idles first so the dialog's list has laid out its rows; getChildAt counts only laid-out
        // children, so row is a position on screen.
        shadowOf(Looper.getMainLooper()).idle();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getRecyclerView().getChildAt(row).performClick();
    }

    /** Signs in through AccountSettings' Filmix dialog, as the user does. */
    static void login(String password) throws InterruptedException {
        // A new AccountSettings on each call; the click at position 0 opens the sign-in dialog of
        // the first account row.
        AccountSettings settings = Robolectric.buildActivity(AccountSettings.class).setup().get();
        ListView accounts = settings.findViewById(R.id.accounts_list);
        accounts.performItemClick(null, 0, 0);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.d_login)).setText("standin");
        ((EditText) dialog.findViewById(R.id.d_pass)).setText(password);
        // Counted before the tap, so the wait below can tell a new toast, such as a refusal, from
        // the earlier ones.
        final int toasts = ShadowToast.shownToastCount();
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        // The wait ends as soon as pe3.a gives true for the screen or any new toast appears, so a
        // refused password returns without the full timeout.
        waitUntil(() -> pe3.a(settings) || ShadowToast.shownToastCount() > toasts);
    }

    /** A wrong password is refused; the right one signs in and Account shows the user, who is not PRO. */
    @Test
    public void signInFromAccountSettings() throws Exception {
        // The refused attempt runs first, so the later true result can only come from the accepted
        // password.
        login("wrong-password");
        assertFalse(pe3.a(RuntimeEnvironment.getApplication()));

        login("harbour-7");
        assertTrue(pe3.a(RuntimeEnvironment.getApplication()));
        // Account loads the user's name asynchronously, so the login field is polled until it
        // holds the user.
        Account account = Robolectric.buildActivity(Account.class).setup().get();
        waitUntil(() -> text(account, R.id.account_login).equals("standin"));
        assertEquals("standin", UserNamePrefs.get(account));
        assertEquals("Без PRO", text(account, R.id.account_pro));
    }

    /** The catalogue home (API v2) shows the top bar's categories and the first page, then the second (two titles a page) as its end shows; a title opens API.Profile. */
    @Test
    public void catalogueFirstPage() throws Exception {
        // Four rows mean two pages of two titles each: the first page plus the second, which loads
        // once the grid's end shows.
        com.pellato.filmix.Views.v2.FilmixMain main = Robolectric.buildActivity(com.pellato.filmix.Views.v2.FilmixMain.class).setup().get();
        waitUntil(() -> rows(main, R.id.filmix_main_grid) == 4);
        TabLayout tabs = main.findViewById(R.id.filmix_main_tabs);
        // The top bar must hold 10 category tabs, and the screen title names the opening category.
        assertEquals(10, tabs.getTabCount());
        assertEquals("Новинки", main.getTitle().toString());
        assertEquals(4, rows(main, R.id.filmix_main_grid));
        // The side menu only needs more than 10 rows, so the count can grow without breaking the
        // test.
        assertTrue(rows(main, R.id.filmix_main_left_menu) > 10);

        AdapterView<?> grid = main.findViewById(R.id.filmix_main_grid);
        // Taps position 0 without a view. The Profile started next must get the title's id in
        // extra u, made of digits only.
        grid.performItemClick(null, 0, 0);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(com.pellato.filmix.Views.API.Profile.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("u").matches("\\d+"));
    }

    /** A title page from a page link shows the post's details; an unknown id closes it with the page error. */
    @Test
    public void titlePage() throws Exception {
        // Here extra u is a full page link, while titlePageButtons passes a bare id; both forms
        // must load the same title.
        Intent link = new Intent(RuntimeEnvironment.getApplication(), com.pellato.filmix.Views.API.Profile.class)
                .putExtra("u", "https://filmix.tech/film/97102-north-wind.html");
        Activity profile = Robolectric.buildActivity(com.pellato.filmix.Views.API.Profile.class, link).setup().get();
        waitUntil(() -> text(profile, R.id.filmix_api_title).length() > 0);
        assertEquals("Северный ветер", text(profile, R.id.filmix_api_title));
        assertEquals("Олаф Берг", text(profile, R.id.filmix_api_directors));

        // new Intent(link) copies the component and extras, and u is then swapped for an id the
        // site does not know.
        Intent unknown = new Intent(link).putExtra("u", "1");
        Activity missing = Robolectric.buildActivity(com.pellato.filmix.Views.API.Profile.class, unknown).setup().get();
        // On the page error the screen finishes itself, so the wait polls isFinishing rather than
        // a view.
        waitUntil(missing::isFinishing);
        assertTrue(missing.isFinishing());
    }

    /** The title page's buttons: torrents of the title, a vote that the site counts, a series' latest season. */
    @Test
    public void titlePageButtons() throws Exception {
        Intent link = new Intent(RuntimeEnvironment.getApplication(), com.pellato.filmix.Views.API.Profile.class).putExtra("u", "97102");
        Activity profile = Robolectric.buildActivity(com.pellato.filmix.Views.API.Profile.class, link).setup().get();
        waitUntil(() -> text(profile, R.id.filmix_api_title).length() > 0);
        // Finds the button by its visible label and taps it.
        click(profile, "Торренты");
        Intent torrents = shadowOf(profile).getNextStartedActivity();
        assertEquals(TorrentsApi.class.getName(), torrents.getComponent().getClassName());
        // Extras q, o, y and fx, joined by spaces in that order, must give the title's two names,
        // its year and its id.
        assertEquals("Северный ветер North Wind 2021 97102", String.join(" ", torrents.getStringExtra("q"),
                torrents.getStringExtra("o"), torrents.getStringExtra("y"), torrents.getStringExtra("fx")));

        // The rating text is kept so the wait can spot the change after the vote; pick(0) chooses
        // the first option in the vote list.
        String before = text(profile, R.id.filmix_api_rating);
        profile.findViewById(R.id.filmix_api_rating).performClick();
        pick(0);
        waitUntil(() -> !text(profile, R.id.filmix_api_rating).equals(before));
        // After the vote the rating must be a whole number, which may be negative.
        assertTrue(text(profile, R.id.filmix_api_rating).matches("-?\\d+"));

        assertEquals("2 сезон 2 серия", text(profile, R.id.filmix_api_added_episodes));
        // The status panel opens a dialog that lists the episodes, one per line.
        profile.findViewById(R.id.filmix_api_serials_status_panel).performClick();
        MaterialDialog episodes = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("1 серия\n2 серия", episodes.getContentView().getText().toString().trim());
    }

    /** The notifications dialog that the title page opens afresh. */
    static ListView subscriptions(Activity profile) throws InterruptedException {
        // The latest dialog is saved so the wait ends only when a new dialog shows. Each tap opens
        // a fresh dialog, whose ticks come from the site's answer.
        Dialog before = ShadowDialog.getLatestDialog();
        profile.findViewById(R.id.filmix_subscriptions_btn).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != before);
        return ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
    }

    /** Signed in, a series' notifications list its voices and new voices; a ticked voice is kept by the site and shows ticked again. */
    @Test
    public void subscribeToSeriesVoice() throws Exception {
        login("harbour-7");
        Intent link = new Intent(RuntimeEnvironment.getApplication(), com.pellato.filmix.Views.API.Profile.class).putExtra("u", "97102");
        Activity profile = Robolectric.buildActivity(com.pellato.filmix.Views.API.Profile.class, link).setup().get();
        waitUntil(() -> text(profile, R.id.filmix_api_title).length() > 0);
        // The notifications button must be visible once the user is signed in.
        assertEquals(View.VISIBLE, profile.findViewById(R.id.filmix_subscriptions_btn).getVisibility());
        ListView voices = subscriptions(profile);
        // The first three rows are the series' voices and then the new-voices entry, in that
        // order.
        assertEquals("LostFilm, Оригинал, Новые озвучки", String.join(", ", (CharSequence) voices.getAdapter().getItem(0),
                (CharSequence) voices.getAdapter().getItem(1), (CharSequence) voices.getAdapter().getItem(2)));
        assertFalse(voices.isItemChecked(0));
        // Ticking row 0 sends the subscription. The loop then reopens the dialog up to 20 times
        // until row 0 comes back ticked, since the site's answer can arrive after the tap.
        voices.performItemClick(voices.getChildAt(0), 0, 0);
        boolean ticked = false;
        for (int i = 0; i < 20 && !ticked; i++) {
            ticked = subscriptions(profile).isItemChecked(0);
        }
        assertTrue(ticked);
    }

    /** Both Searchers' menu button opens the persons search and, with a Kinopoisk id, that title's Kinopoisk page. */
    @Test
    public void searchersMenu() throws Exception {
        // Both Searcher classes must build the same menu, so one loop checks the two of them.
        for (Class<? extends Activity> type : Arrays.asList(Searcher.class, com.pellato.fx.API.Searcher.class)) {
            Activity searcher = Robolectric.buildActivity(type).setup().get();
            searcher.findViewById(R.id.search_imageView_menu).performClick();
            // Row 0 opens Persons, and row 1 asks for a Kinopoisk id.
            pick(0);
            assertEquals(Persons.class.getName(), shadowOf(searcher).getNextStartedActivity().getComponent().getClassName());
            searcher.findViewById(R.id.search_imageView_menu).performClick();
            pick(1);
            MaterialDialog input = (MaterialDialog) ShadowDialog.getLatestDialog();
            // The typed id must reach Kinopoisk unchanged in extra id.
            input.getInputEditText().setText("1000101");
            input.getActionButton(DialogAction.POSITIVE).performClick();
            Intent kinopoisk = shadowOf(searcher).getNextStartedActivity();
            assertEquals(Kinopoisk.class.getName() + " 1000101", kinopoisk.getComponent().getClassName() + " " + kinopoisk.getStringExtra("id"));
        }
    }

    /** A person's titles; a signed-in user's favourites and history; a posted comment shows among the site's comments. */
    @Test
    public void personsListsAndComments() throws Exception {
        // The person is passed by name in extra person.
        Intent person = new Intent(RuntimeEnvironment.getApplication(), Persons.class).putExtra("person", "Олаф Берг");
        Activity persons = Robolectric.buildActivity(Persons.class, person).setup().get();
        waitUntil(() -> rows(persons, R.id.persons_grid) > 0);
        // The person has one title, and the roles line names the role.
        assertEquals(1, rows(persons, R.id.persons_grid));
        assertEquals("Режиссёр", text(persons, R.id.persons_roles));

        // Favourites and history are read only after sign-in.
        login("harbour-7");
        Activity favourites = Robolectric.buildActivity(com.pellato.filmix.Views.Sync.Favourites.class).setup().get();
        waitUntil(() -> rows(favourites, R.id.favs_grid_view) > 0);
        assertEquals(2, rows(favourites, R.id.favs_grid_view));
        Activity history = Robolectric.buildActivity(com.pellato.filmix.Views.Sync.LastSeen.class).setup().get();
        waitUntil(() -> rows(history, R.id.favs_list_view) > 0);
        assertTrue(((AdapterView<?>) history.findViewById(R.id.favs_list_view)).getAdapter().getItem(0).toString().contains("Северный ветер"));

        // CommentsFilmix takes the comments address in u, the post id in id and the title in t.
        Intent post = new Intent(RuntimeEnvironment.getApplication(), CommentsFilmix.class)
                .putExtra("u", "https://filmix.tech/loader.php?do=post_info&cat=&post_id=97101&type=comments")
                .putExtra("id", "97101").putExtra("t", "Тихая гавань");
        CommentsFilmix comments = Robolectric.buildActivity(CommentsFilmix.class, post).setup().get();
        waitUntil(() -> rows(comments, R.id.filmix_api_comment_list) > 0);
        // The row count before posting; the new comment must land at index before, after all the
        // existing rows.
        int before = rows(comments, R.id.filmix_api_comment_list);
        // The write menu item opens the comment box dialog.
        shadowOf(comments).clickMenuItem(R.id.action_comment_write);
        MaterialDialog box = (MaterialDialog) ShadowDialog.getLatestDialog();
        ((EditText) box.findViewById(R.id.commentbox_text)).setText("Смотрел дважды");
        box.getActionButton(DialogAction.POSITIVE).performClick();
        waitUntil(() -> rows(comments, R.id.filmix_api_comment_list) > before);
        AdapterView<?> list = comments.findViewById(R.id.filmix_api_comment_list);
        assertTrue(list.getAdapter().getItem(before).toString().contains("Смотрел дважды"));
    }

    /** The updater shows the stand-in's newer version and hands its package link to the system. */
    @Test
    public void updaterHandsOnTheNewVersion() throws Exception {
        // UpdaterView shows the download button only after it has fetched a newer version.
        UpdaterView updater = Robolectric.buildActivity(UpdaterView.class).setup().get();
        View download = updater.findViewById(R.id.updater_download);
        waitUntil(() -> download.getVisibility() == View.VISIBLE);
        // The info text must show the change from the installed version to the new one.
        assertTrue(text(updater, R.id.updater_info).contains("1.0 → 1.1"));
        download.performClick();
        // The download tap hands the package address to the system through ACTION_VIEW.
        Intent view = shadowOf(updater).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://updates.example/khd-1.1.apk", view.getDataString());
    }
}
