/*
 * Drives each site's player screen through Robolectric and checks the address it hands to the
 * player. play builds the screen from an Intent carrying the u, t and y extras. For each pick text
 * it polls the main looper with waitFor until pick can click a matching item, first in the latest
 * showing dialog and then in the screen's content view. After the last pick, the data of the next
 * activity the screen started is compared with STREAM plus the row's path, and a null expected
 * value means no player may start. missClosesTheScreen checks that an unknown id or an empty
 * search finishes the screen with a toast.
 */
package com.pellato.global.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.pellato.filmix.Helpers.Auth;
import com.pellato.filmix.Services.FxApi;
import com.pellato.filmix.Services.Kodik;
import com.pellato.filmix.Services.Seasonvar;

import java.io.Serializable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ads.internal.FxV2DPrefs;
import app.ads.internal.PlaylistPacker;
import app.ads.internal.RezkaPlaylist;
import app.ads.internal.l72;
import okhttp3.Request;

/**
 * The video sites' player screens, started with the extras VideoSources gives for the stand-in's
 * hits: each lists the title's voices, seasons, episodes and qualities, and the picks hand the
 * stand-in's stream to the external player.
 */
@RunWith(RobolectricTestRunner.class)
public class SourcePlayersTest {
    /**
     * Prefix of every expected player address. Each table row gives only the path after it, so a
     * row expecting 103/720.mp4 asserts STREAM followed by that path.
     */
    static final String STREAM = "https://video.standin.example/";

    /** Runs the main looper while the screen loads, until done says it has what it waits for. */
    static boolean waitFor(java.util.concurrent.Callable<Boolean> done) throws Exception {
        // Runs at most 120 rounds of idle plus a 25 ms sleep. A screen that never shows what is
        // awaited gives up after about three seconds of sleeping and returns false instead of
        // hanging.
        for (int i = 0; i < 120; i++) {
            // Running the tasks queued on the main looper first lets the views reflect them before
            // done is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.call()) {
                return true;
            }
            Thread.sleep(25);
        }
        return false;
    }

    /** Clicks the row or dialog item showing text; false when none shows it. */
    static boolean pick(View view, String text) {
        // A row whose text only begins with the pick text also matches. The first match in
        // depth-first order wins, so a pick can hit an earlier row that starts the same way.
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) {
            // Climbs from the text to the nearest clickable ancestor, stopping at a direct child
            // of a ListView, because list rows take their clicks through the list.
            while (view.getParent() instanceof View && !(view.getParent() instanceof ListView) && !view.isClickable()) {
                view = (View) view.getParent();
            }
            // A row inside a ListView is clicked with performItemClick at its adapter position, so
            // the list's item listener fires as it would for a tap.
            if (view.getParent() instanceof ListView) {
                ListView list = (ListView) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, position);
                return true;
            }
            // Returns performClick's result, which is false when no click listener ran, so such a
            // match counts as not picked.
            return view.performClick();
        }
        // Searches the children depth-first. A view that is not a ViewGroup ends the loop at once
        // and falls through to false.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (pick(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** Starts the screen with VideoSources' extras, makes the picks and gives the address handed to the player, or null. */
    static String play(Class<? extends Activity> type, Serializable u, String... picks) throws Exception {
        // setup runs the screen through create, start, resume and visible, so its loading has
        // begun before the first pick is looked for.
        Activity screen = Robolectric.buildActivity(type, new Intent().putExtra("u", u).putExtra("t", "Title").putExtra("y", "2020")).setup().get();
        for (String text : picks) {
            // Each pick waits for its own text. If any one never shows, play stops and returns
            // null, which fails a row that expects a stream.
            if (!waitFor(() -> {
                Dialog dialog = ShadowDialog.getLatestDialog();
                // Because && binds tighter than ||, the dialog is searched only while one is
                // showing, and the content view is searched when there is no dialog or the dialog
                // has no match.
                return dialog != null && dialog.isShowing() && pick(dialog.getWindow().getDecorView(), text) || pick(screen.findViewById(android.R.id.content), text);
            })) {
                return null;
            }
        }
        // Only the first activity started after the picks is read. Its data string is the address
        // handed to the player, or null when nothing was started, as the last table row expects.
        Intent started = shadowOf(screen).getNextStartedActivity();
        return started == null ? null : started.getDataString();
    }

    /**
     * Fetches a page synchronously on the test thread through l72.f(), so table rows can pass a
     * site's raw response as the u extra.
     */
    static String get(String url) throws Exception {
        return l72.f().newCall(new Request.Builder().url(url).build()).execute().body().string();
    }

    @Test
    public void picksPlayTheSitesStreams() throws Exception {
        // This one fetched page feeds both the Rezka row and the FxApi row built from a
        // RezkaPlaylist, so both expect the same 103/720.mp4 stream.
        String rezkaPage = get("https://rezka.ag/films/11103-the-last-flight-2015.html");
        // the Filmix API at the mirror FxDiagnosis finds
        FxV2DPrefs.set(RuntimeEnvironment.getApplication(), "https://filmix.fm");
        // Columns are the screen class, the u extra, the texts picked in order, and the path after
        // STREAM, or null when no player may start.
        Object[][] table = {
                {Kodik.class, "//kodik.cc/serial/30102/0h/720p", new String[]{"LostFilm", "Сезон 2", "Серия 1", "480p"}, "102/2/1/480.mp4"},
                {Kodik.class, "//kodik.info/video/30103/0h/720p", new String[]{"720p"}, "103/720.mp4"},
                {Seasonvar.class, "https://api.example/get/serial-14104-hoshi-no-niwa.html", new String[]{"AniDub", "Сезон 1", "Серия 3", "1080p"}, "104/1/3/1080.mp4"},
                {Makrohd.class, "https://makrohd.example/api/videos.json?token=YOUR_MAKROHD_TOKEN&id_kp=1000101", new String[]{"720p"}, "101/720.mp4"},
                {Kinopub.class, "68102", new String[]{"Сезон 2", "Серия 2", "720p"}, "102/2/2/720.mp4"},
                {Rezka.class, PlaylistPacker.Line.pack(new RezkaPlaylist(rezkaPage).toString()), new String[]{"720p"}, "103/720.mp4"},
                {FxApi.class, get("https://filmix.fm/api/v2/post/97101" + Auth.authedUrlPath("?")), new String[]{"Оригинал", "480p"}, "101/480.mp4"},
                {FxApi.class, "{\"id\":\"97104\"}", new String[]{"AniDub", "Сезон 1", "Серия 2", "480p"}, "104/1/2/480.mp4"},
                {FxApi.class, new RezkaPlaylist(rezkaPage), new String[]{"720p"}, "103/720.mp4"},
                {FanSerialsApi.class, "https://domain.example/60102-north-wind/", new String[]{"Сезон 2", "Серия 1", "LostFilm", "720p"}, "102/2/1/720.mp4"},
                {FilmixNonApi.class, "97102", new String[]{"LostFilm", "Сезон 1", "Серия 1", "480p"}, "102/1/1/480.mp4"},
                // Filmix keeps 720p for a logged-in user
                {FilmixNonApi.class, "97101", new String[]{"Дубляж", "720p"}, null},
        };
        for (Object[] row : table) {
            // The message names the class and u so a failing row can be told apart. The casts
            // recover the column types that Object[][] loses.
            assertEquals(row[0] + " " + row[1], row[3] == null ? null : STREAM + row[3], play((Class<? extends Activity>) row[0], (Serializable) row[1], (String[]) row[2]));
        }
    }

    /** An id the site doesn't know, or a search address that finds nothing, says so and closes. */
    @Test
    public void missClosesTheScreen() throws Exception {
        // Each row pairs a screen with a u the site cannot resolve, and only the u extra is set.
        for (Object[] row : new Object[][]{{Kinopub.class, "68999"}, {Makrohd.class, "https://makrohd.example/api/videos.json?token=YOUR_MAKROHD_TOKEN&id_kp=1"}}) {
            Activity screen = Robolectric.buildActivity((Class<? extends Activity>) row[0], new Intent().putExtra("u", (String) row[1])).setup().get();
            // waitFor returns true only if finish was called within its 120 rounds.
            assertTrue(waitFor(screen::isFinishing));
            assertEquals("Файл не найден", ShadowToast.getTextOfLatestToast());
        }
    }
}
