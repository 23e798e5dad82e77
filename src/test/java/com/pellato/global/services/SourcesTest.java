/*
 * Walks each site screen in SITES from its u extra to the address it hands on. start builds the
 * activity with a fixed set of extras. pick then polls until the showing dialog or the screen's
 * list has the requested text and taps it. The test then polls the application for the next
 * started activity, whose data, or url extra when there is no data, must equal the row's last
 * column. For LumexAds, the started intent is also replayed into LumexWeb to check what its
 * WebView loads, and unknownTitleCloses covers a page with no playlist and one with no stream.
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
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ru.dalsanix.khd.apq.R;
import ua.valnono.solutions.LumexWeb;

/** The site players VideoSources opens, each with the u its search gets from the stand-in sites (stubs/web). */
@RunWith(RobolectricTestRunner.class)
public class SourcesTest {
    /**
     * Prefix of the expected addresses. Every SITES row except LumexAds ends with S plus a path.
     */
    static final String S = "https://video.standin.example/";

    /** Site, u, the rows and dialog items the user picks, what reaches the player. */
    static final Object[][] SITES = {
            {AllohaIframe.class, "{\"status\":\"success\",\"data\":{\"id\":\"61101\",\"kp\":1000101,\"iframe\":\"https://bayas.newplayjj.com/?kp=1000101&token=T\"}}",
                    new String[] {"Оригинал", "1080p"}, S + "101/1080.mp4"},
            {Animedia.class, "https://online.animedia.tv/anime/hoshi-no-niwa?id=26104", new String[] {"Сезон 1", "Серия 3", "AniDub", "480p"}, S + "104/1/3/480.mp4"},
            {Animetop.class, "[{\"title\":\"Звёздный сад / Hoshi no Niwa [1-3] (1 сезон)\",\"id\":\"191041\"}]",
                    new String[] {"Звёздный сад / Hoshi no Niwa [1-3] (1 сезон)", "2 серия", "720p"}, S + "104/1/2/720.mp4"},
            {Cdnmovies.class, "https://frequent-passenger.cdnmovies-stream.online/kinopoisk/1000102/iframe", new String[] {"Сезон 2", "Серия 1", "LostFilm", "720p"}, S + "102/2/1/720.mp4"},
            {Fanserials.class, "https://domain.example/60102-north-wind/", new String[] {"Сезон 1", "Серия 2", "Оригинал", "480p"}, S + "102/1/2/480.mp4"},
            {Kinobase.class, "/film/54103-the-last-flight", new String[] {"360p"}, S + "103/360.mp4"},
            {Tortuga.class, "https://tortuga.tw/vod/26101", new String[] {"Дубляж", "720p"}, S + "101/720.mp4"},
            {Zombie.class, "https://api.lessornot.ws/embed/kp/1000103", new String[] {"720p"}, S + "103/720.mp4"},
            {LumexAds.class, "{\"result\":true,\"data\":[{\"kinopoisk_id\":\"1000102\",\"content_type\":\"tv_series\"}]}",
                    new String[] {"2 - Сезон", "LostFilm", "2 - Серия"}, "https://p.lumex.host/embed/1000102?translation=1&select=1&nocontrol=1&season=2&episode=1"},
    };

    /**
     * Every screen gets the same extras, including kp and type, whatever site it is; only u
     * changes between rows.
     */
    static Activity start(Class<? extends Activity> type, String u) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("u", u).putExtra("t", "Title")
                .putExtra("fxid", "1").putExtra("o", "Title").putExtra("y", "2020").putExtra("kp", "1000101").putExtra("type", "s");
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * One polling round: runs the main looper's queue, then sleeps 20 ms so work off the main
     * thread can post its result before the next round.
     */
    static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(20);
    }

    /** Taps the list row or the showing dialog's item with this text, once it is there. */
    static void pick(Activity screen, String text) throws Exception {
        // Tries up to 250 rounds, about five seconds of sleep, before throwing the AssertionError.
        // idle runs only after a failed round, so the first check sees what setup already left.
        for (int t = 0; t < 250; t++, idle()) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The showing dialog is searched before the list, so items of a dialog open over the
            // list win.
            View item = dialog != null && dialog.isShowing() ? find(dialog.getWindow().getDecorView(), text) : null;
            if (item != null) {
                while (!item.isClickable()) item = (View) item.getParent();
                item.performClick();
                return;
            }
            // LumexAds lays its rows into a list with a different id; every other screen uses
            // R.id.list_view.
            ListView list = screen.findViewById(screen instanceof LumexAds ? R.id.videocdn_list_view : R.id.list_view);
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
                // Rows are strings. One that begins with { is parsed as JSON and matched by its
                // title field, as in the Animetop row, whose pick text is the title inside its u.
                String row = (String) list.getAdapter().getItem(i);
                if ((row.startsWith("{") ? new JSONObject(row).optString("title") : row).equals(text)) {
                    // Passes a null view, with the index as both position and id, so the screen's
                    // listener must take its row from the adapter rather than from the view.
                    list.performItemClick(null, i, i);
                    return;
                }
            }
        }
        throw new AssertionError("nothing shows " + text);
    }

    /**
     * Unlike SourcePlayersTest.pick, this needs an exact text match, and it returns the first
     * TextView found depth-first or null.
     */
    static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Each site lists the stand-in title's seasons and episodes, voices and qualities and hands on its stream. */
    @Test
    public void eachSitePlaysThePickedStream() throws Exception {
        for (Object[] site : SITES) {
            Activity screen = start((Class<? extends Activity>) site[0], (String) site[1]);
            for (String text : (String[]) site[2]) pick(screen, text);
            Intent started = null;
            // Polls the application's queue rather than the screen's, which catches a start made
            // through any context, for up to 250 rounds.
            for (int t = 0; t < 250 && started == null; t++, idle()) started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // A player receives the address either as the intent data or as a url extra; the data
            // is used when both are present.
            String handed = started.getData() != null ? started.getData().toString() : started.getStringExtra("url");
            assertEquals(site[0].toString(), site[3], handed);
            // LumexAds hands on an embed address rather than a stream, so its intent is also run
            // through LumexWeb to check that the WebView loads exactly that address.
            if (screen instanceof LumexAds) {
                LumexWeb web = Robolectric.buildActivity(LumexWeb.class, started).setup().get();
                assertEquals(site[3], shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
            }
        }
    }

    /** A title the site does not have: its error page holds no playlist, so the screen says so and closes; a page with no stream says not found. */
    @Test
    public void unknownTitleCloses() throws Exception {
        // This u names a title the site lacks, so Zombie must finish on its own and show the
        // playlist toast.
        Activity screen = start(Zombie.class, "https://api.lessornot.ws/embed/kp/5");
        // Polls until the screen is finishing or 250 rounds pass; the assert after it fails on a
        // timeout.
        for (int t = 0; t < 250 && !screen.isFinishing(); t++) idle();
        assertTrue(screen.isFinishing());
        assertEquals("Не удалось загрузить плейлист", ShadowToast.getTextOfLatestToast());

        // A Fanserials u whose page has no stream. The expected toast is the app's not-found
        // string resource rather than a literal.
        Activity noStream = start(Fanserials.class, "https://domain.example/serial/60102");
        for (int t = 0; t < 250 && !noStream.isFinishing(); t++) idle();
        assertTrue(noStream.isFinishing());
        assertEquals(noStream.getString(R.string.mw_file_is_not_found), ShadowToast.getTextOfLatestToast());
    }
}
