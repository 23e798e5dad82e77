/*
 * Drives SplashScreen under Robolectric with preferences seeded through Start.prefs and an
 * optional VIEW link, then reads the intent it started and renders it as class name plus extras.
 * Tests cover the screen each saved mode leads to, values stored after start-up, rows and links
 * written to TvProvider on a television, the update offer, and the theme restart. The "Global"
 * preferences are cleared before each test and inside the looping tests so one case's settings
 * cannot leak into the next. trapExit turns System.exit into a SecurityException so a restart
 * cannot end the test run.
 */
package ru.dalsanix.khd.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.tv.TvContract;
import android.net.Uri;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.pellato.filmix.Views.API.Profile;
import com.pellato.filmix.Views.v2.FilmixMain;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.ads.internal.AccessTokenPrefs;
import app.ads.internal.AppThemePrefs;
import app.ads.internal.FavouritesDatabase;
import app.ads.internal.FxV2DPrefs;
import app.ads.internal.KpubRefreshTokenPrefs;
import app.ads.internal.RegionUtils;
import app.ads.internal.UserIpPrefs;
import app.ads.internal.ZonaDomainPrefs;
import net.pellato.Views.Settings.settings_1;

/** The launcher: its start-up work, where it hands on, the TV rows' links, the theme restart. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    /**
     * JUnit runs this before each test; the table tests also call it per row.
     */
    @Before
    public void clear() {
        RuntimeEnvironment.getApplication().getSharedPreferences("Global", 0).edit().clear().commit();
    }

    /**
     * prefs are joined with commas into one spec, so "main_catalog:int=1" and
     * "rezka_auto_update:bool=true" become "main_catalog:int=1,rezka_auto_update:bool=true". A
     * non-null data switches the action from MAIN to VIEW with that URI. The splash must finish
     * during setup, and the returned intent is null when it started nothing.
     */
    static Intent launch(String data, String... prefs) throws Exception {
        Start.prefs(String.join(",", prefs));
        Intent intent = new Intent(Intent.ACTION_MAIN).setClass(RuntimeEnvironment.getApplication(), SplashScreen.class);
        if (data != null) {
            intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(data));
        }
        Activity splash = Robolectric.buildActivity(SplashScreen.class, intent).setup().get();
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    /**
     * Class name, then the extras bundle's own string form when there is one; the expected strings
     * copy that form. The intent must be non-null and name a component.
     */
    static String opened(Intent intent) {
        return intent.getComponent().getClassName() + (intent.getExtras() == null ? "" : " " + intent.getExtras());
    }

    /** The saved catalogue and start action choose the screen. */
    @Test
    public void handsOnToTheSavedModesScreen() throws Exception {
        // Each row pairs the expected result of opened with the preference spec, which also serves
        // as the failure message.
        String[][] table = {
                {"com.pellato.filmix.Views.v2.FilmixMain", "main_catalog:int=0"},
                {"ua.valnono.RezkaUpdater", "main_catalog:int=1,rezka_auto_update:bool=true"},
                {"com.pellato.hdrezka.views.RezkaMain", "main_catalog:int=2"},
                {"com.pellato.fx.FilmixMain", "main_catalog:int=3"},
                {"org.pellato.api.views.MainApp", "main_catalog:int=4"},
                {"net.pellato.Views.new_favs Bundle[{i=2, t=История, from=launcher}]", "main_catalog:int=0,on_app_start=История"},
        };
        for (String[] row : table) {
            clear();
            assertEquals(row[1], row[0], opened(launch(null, row[1])));
        }
    }

    /** AppRun's answers are kept where the screens read them: the Filmix mirror, the address, the Kinopub token, Zona's domain. */
    @Test
    public void startupWorkIsStored() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        launch(null, "kpubapi_has_user:bool=true,kpub_refresh_token=kp-refresh-1");
        // Polls up to 200 rounds until every value has left its starting state: an access token is
        // present, the refresh token differs from the seeded one, FxV2DPrefs no longer contains
        // "example", and a region is set.
        for (int i = 0; i < 200 && (AccessTokenPrefs.get(app).isEmpty() || KpubRefreshTokenPrefs.get(app).equals("kp-refresh-1") || FxV2DPrefs.get(app).contains("example") || RegionUtils.get(app).isEmpty()); i++) {
            // idle runs the looper's posted work, and the 25 ms sleep gives other threads real
            // time to answer.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertEquals("https://filmix.fm", FxV2DPrefs.get(app));
        assertEquals("127.0.0.1 RU", UserIpPrefs.get(app) + " " + RegionUtils.get(app));
        assertEquals("kp-access-2 kp-refresh-2", AccessTokenPrefs.get(app) + " " + KpubRefreshTokenPrefs.get(app));
        assertEquals("https://w1.zonaplus.tv", ZonaDomainPrefs.get(app));
    }

    /** On a TV the channels are made and filled; a favourite's row and a channel carry links that open the title and the list. */
    @Test
    @Config(qualifiers = "television")
    public void tvRowsCarryLinksTheLauncherOpens() throws Exception {
        // Registers TvProvider under the TV authority so the launcher's writes land in it;
        // tv.copy() is read below as a list of ContentValues.
        TvProvider tv = Robolectric.setupContentProvider(TvProvider.class, TvContract.AUTHORITY);
        shadowOf((UiModeManager) RuntimeEnvironment.getApplication().getSystemService(Context.UI_MODE_SERVICE))
                .setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
        // A favourite under key f_97101 with id 97101 in its link and the title Тихая гавань,
        // which the loop below looks for among the preview programs.
        FavouritesDatabase.put("f_97101", "https://filmix.fm/film/97101-quiet-harbour.html", "https://filmix.fm/p.jpg", "драма",
                "Год: 2019<br/>Смотритель маяка принимает у себя незнакомку.", "Тихая гавань");
        launch(null);
        String row = null;
        List<String> channels = new ArrayList<>();
        // A preview program with the favourite's title supplies the row link; any other entry
        // carrying an app-link column counts as a channel.
        for (ContentValues values : tv.copy()) {
            if ("Тихая гавань".equals(values.getAsString(TvContract.PreviewPrograms.COLUMN_TITLE))) {
                row = values.getAsString(TvContract.PreviewPrograms.COLUMN_INTENT_URI);
            } else if (values.containsKey(TvContract.Channels.COLUMN_APP_LINK_INTENT_URI)) {
                channels.add(values.getAsString(TvContract.Channels.COLUMN_APP_LINK_INTENT_URI));
            }
        }
        // The row link carries id 97101, and launching it opens the title page with u=97101.
        assertEquals("khdchannel://ru.dalsanix.khd.app/start_app?id=97101", row);
        assertEquals("com.pellato.filmix.Views.API.Profile Bundle[{u=97101}]", opened(launch(row)));
        // Four channels are expected; the fourth one's link opens the local list with i=0.
        assertEquals(4, channels.size());
        assertEquals("net.pellato.Views.new_favs Bundle[{i=0, t=Мои закладки, from=launcher}]", opened(launch(channels.get(3))));
    }

    /** Marked favourite and watched on the Filmix API title page (signed out: the local lists), a title shows in the TV rows "Мои закладки" and "История". */
    @Test
    @Config(qualifiers = "television")
    public void titlePageMarksShowInTheTvRows() throws Exception {
        TvProvider tv = Robolectric.setupContentProvider(TvProvider.class, TvContract.AUTHORITY);
        shadowOf((UiModeManager) RuntimeEnvironment.getApplication().getSystemService(Context.UI_MODE_SERVICE))
                .setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
        Intent page = new Intent(RuntimeEnvironment.getApplication(), Profile.class).putExtra("u", "97101");
        Activity profile = Robolectric.buildActivity(Profile.class, page).setup().get();
        TextView title = profile.findViewById(ru.dalsanix.khd.apq.R.id.filmix_api_title);
        // Waits up to 200 rounds for the page to fill its title, so the heart and check buttons
        // act on a loaded title.
        for (int i = 0; i < 200 && title.length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        profile.findViewById(ru.dalsanix.khd.apq.R.id.filmix_heart_btn).performClick();
        profile.findViewById(ru.dalsanix.khd.apq.R.id.filmix_check_btn).performClick();
        launch(null);
        List<ContentValues> rows = tv.copy();
        Set<String> channels = new HashSet<>();
        for (ContentValues values : rows) {
            if ("Тихая гавань".equals(values.getAsString(TvContract.PreviewPrograms.COLUMN_TITLE))) {
                // A program's channel id becomes a list index by subtracting one, which holds only
                // while the channel with id n is the nth entry of copy().
                channels.add(rows.get(values.getAsInteger(TvContract.PreviewPrograms.COLUMN_CHANNEL_ID) - 1).getAsString(TvContract.Channels.COLUMN_DISPLAY_NAME));
            }
        }
        assertTrue(channels.toString(), channels.contains("История") && channels.contains("Мои закладки"));
    }

    /** The main screen the launcher opens offers the stand-in's newer version, and not with the update check switched off. */
    @Test
    public void mainScreenOffersTheUpdate() throws Exception {
        // Runs with the check off first, then on, clearing preferences between the two.
        for (boolean on : new boolean[] {false, true}) {
            clear();
            // The main screen is built from the very intent the splash started, so it gets the
            // splash's extras.
            Activity main = Robolectric.buildActivity(FilmixMain.class, launch(null, "updater_enabled:bool=" + on)).setup().get();
            boolean offered = false;
            // With the check off nothing should appear, so 40 rounds (about 1 s of sleeps)
            // suffice; with it on, up to 200 rounds are allowed for the answer.
            for (int i = 0; i < (on ? 200 : 40) && !offered; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
                for (android.app.Dialog shown : ShadowDialog.getShownDialogs()) {
                    // An offer is any showing AlertDialog whose positive button reads
                    // updater_ok_button; |= keeps it true once found.
                    offered |= shown instanceof AlertDialog && shown.isShowing() && ((AlertDialog) shown).getButton(AlertDialog.BUTTON_POSITIVE)
                            .getText().toString().equals(main.getString(ru.dalsanix.khd.apq.R.string.updater_ok_button));
                }
            }
            assertEquals("update check " + on, on, offered);
        }
    }

    /** The TV row "Сейчас смотрят" (cat=tops) opens the main screen on that page. */
    @Test
    public void topsLinkOpensWatchedNow() throws Exception {
        Intent tops = launch("khdchannel://ru.dalsanix.khd.app/start_app?cat=tops");
        assertEquals("Сейчас смотрят", Robolectric.buildActivity(FilmixMain.class, tops).setup().get().getTitle().toString());
    }

    /** Links of the HDRezka rows and of Kinopoisk titles. */
    @Test
    public void linksOpenTheirTitlePage() throws Exception {
        // With catalog=kp the id goes to the Others.Kinopoisk screen as id, while a rezka_uri
        // parameter goes whole, as u, to the other title page.
        assertEquals("com.pellato.filmix.Views.Others.Kinopoisk Bundle[{id=1000101}]",
                opened(launch("khdchannel://ru.dalsanix.khd.app/start_app?id=1000101&catalog=kp")));
        assertEquals("com.pellato.hdrezka.views.Profile Bundle[{u=https://rezka.ag/films/11101-quiet-harbour-2019.html}]",
                opened(launch("khdchannel://ru.dalsanix.khd.app/start_app?rezka_uri=https://rezka.ag/films/11101-quiet-harbour-2019.html")));
    }

    /** Ends the process's exit with an exception (the restart's System.exit would end the test JVM). */
    @SuppressWarnings("removal")
    static void trapExit(boolean on) {
        // Passing false removes any manager; true installs one whose checkPermission allows
        // everything, so only exiting is blocked.
        System.setSecurityManager(!on ? null : new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                // The exception carries the exit status and is thrown in the thread that called
                // System.exit, where the test catches it.
                throw new SecurityException("exit " + status);
            }
        });
    }

    /** A new theme restarts the app through the launcher (Robolectric's spinner reports its first selection twice, the second restarts at once). */
    @Test
    public void themeChangeRestartsThroughTheLauncher() throws Exception {
        ActivityController<settings_1> controller = Robolectric.buildActivity(settings_1.class);
        // The trap goes on before setup, since the spinner's repeated first selection can already
        // restart the app during it.
        trapExit(true);
        try {
            controller.setup();
        } catch (SecurityException restarted) {
        }
        // Selecting the second theme triggers the restart, and idle runs what the selection
        // posted.
        try {
            ((Spinner) controller.get().findViewById(ru.dalsanix.khd.apq.R.id.new_s_themes)).setSelection(1);
            shadowOf(Looper.getMainLooper()).idle();
        } catch (SecurityException restarted) {
        } finally {
            // finally removes the trap even if something else is thrown, so later tests can exit
            // normally.
            trapExit(false);
        }
        assertEquals("Dark", AppThemePrefs.get(controller.get()));
        Intent restart = shadowOf(controller.get()).getNextStartedActivity();
        // Drains every started intent and keeps the last, since an earlier restart may also have
        // been queued.
        for (Intent next = restart; next != null; next = shadowOf(controller.get()).getNextStartedActivity()) {
            restart = next;
        }
        assertEquals(SplashScreen.class.getName(), restart.getComponent().getClassName());
    }
}
