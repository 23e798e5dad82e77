/*
 * Exercises the torrent search screen against several trackers. open starts TorrentsApi with a
 * query, original title, year and id, then waits until its list holds at least a given number of
 * rows, each row a JSON string that rows parses back. The tests sort by seeds, open a row's magnet
 * and copy it by a long press, and switch a tracker off and add a skip pattern in Settings before
 * checking the next search. They also check that a missing .torrent file only shows an error, and
 * each test starts and ends with the Global preferences emptied.
 */
package com.pellato.global.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ListView;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ads.internal.FxV2DPrefs;
import app.ads.internal.TorrentClient;
import app.ads.internal.TorrentSkipPatternPrefs;
import ru.dalsanix.khd.apq.R;
import ru.veldetra.lib.torrents.gui.Settings;

/** The torrent search of a title page against the stand-in trackers (stubs/web), with its sort, filter and settings. */
@RunWith(RobolectricTestRunner.class)
public class TorrentsApiTest {

    /**
     * Polls up to 300 rounds of 20 ms, then idles once more. It never fails by itself, so callers
     * assert afterwards on what they waited for; TorrentsTest uses it too.
     */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The app's settings outlive a test here: each starts and leaves them empty. */
    @Before
    @After
    public void clearSettings() {
        // commit writes synchronously, so the clear is done before the next screen reads the
        // preferences.
        RuntimeEnvironment.getApplication().getSharedPreferences("Global", 0).edit().clear().commit();
    }

    /**
     * Each adapter item is a JSON string. A missing or empty adapter gives an empty list.
     */
    static List<JSONObject> rows(ListView list) throws Exception {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            out.add(new JSONObject((String) list.getAdapter().getItem(i)));
        }
        return out;
    }

    /**
     * rows is a lower bound. waitFor gives up after about six seconds even if fewer rows came, so
     * the calling test's own counts decide.
     */
    static TorrentsApi open(int rows) throws Exception {
        Intent intent = new Intent().putExtra("q", "Тихая гавань").putExtra("o", "Quiet Harbour").putExtra("y", "2019").putExtra("fx", "97101");
        TorrentsApi screen = Robolectric.buildActivity(TorrentsApi.class, intent).setup().get();
        ListView list = screen.findViewById(R.id.torrents_api_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() >= rows);
        return screen;
    }

    /** Every tracker lists the film's releases; sorting by seeds puts the best seeded first; a row hands its magnet on and is copied by a long press. */
    @Test
    public void listsEachTrackerSortsAndOpensARow() throws Exception {
        FxV2DPrefs.set(RuntimeEnvironment.getApplication(), "https://filmix.fm"); // the Filmix mirror, as FxDiagnosis finds it
        // The 21 rows are three releases from each of the seven trackers checked below.
        TorrentsApi screen = open(21);
        ListView list = screen.findViewById(R.id.torrents_api_list);
        List<String> services = new ArrayList<>();
        for (JSONObject row : rows(list)) {
            services.add(row.getString("service"));
        }
        for (String tracker : new String[] {"yts", "fast-torrent", "filmix", "megapeer", "searchtor", "piratbit", "rarbg"}) {
            assertEquals(tracker, 3, services.stream().filter(tracker::equals).count());
        }

        // The idle that follows runs whatever the menu item queued before the first row is read.
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.tor_sorting_seed));
        shadowOf(Looper.getMainLooper()).idle();
        JSONObject best = rows(list).get(0);
        assertEquals("76", best.getString("seeds"));

        // services.size() means not found. The loop stops at the first rarbg row of the sorted
        // list, while services still holds the unsorted order.
        int rarbg = services.size();
        for (int i = 0; i < rows(list).size() && rarbg == services.size(); i++) {
            rarbg = rows(list).get(i).getString("service").equals("rarbg") ? i : rarbg;
        }
        // The view comes from the adapter's getView, so the listener receives a row built by the
        // list, as a real tap would give.
        list.performItemClick(list.getAdapter().getView(rarbg, null, list), rarbg, 0);
        String magnet = shadowOf(screen).getNextStartedActivity().getDataString();
        assertTrue(magnet, magnet.startsWith("magnet:?xt=urn:btih:") && magnet.contains("720p"));

        // The long press goes straight to the listener with a null view. The options it opens are
        // the latest MaterialDialog.
        list.getOnItemLongClickListener().onItemLongClick(list, null, rarbg, 0);
        MaterialDialog options = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("[Копировать ссылку, Поделиться ссылкой, Подробно о торренте]", options.getItems().toString());
        // Selecting item 0 copies the link. The clip must equal the magnet the tap started, which
        // ties both paths to the same row.
        options.onItemSelected(options, new View(screen), 0, "Копировать ссылку", false);
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(magnet, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** A tracker switched off in Settings and a skip filter are left out of the next search. */
    @Test
    public void settingsSwitchAndFilterNarrowTheNextSearch() throws Exception {
        // Settings writes to the same application preferences that the next open reads.
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        ViewGroup trackers = settings.findViewById(R.id.torrents_settings_trackers);
        for (int i = 0; i < trackers.getChildCount(); i++) {
            if (((TextView) trackers.getChildAt(i)).getText().toString().equals("YTS")) {
                // Clicking the YTS row switches that tracker off for later searches.
                trackers.getChildAt(i).performClick();
            }
        }
        // The pattern is comma-separated, so titles containing 480 or 720 are both left out.
        TorrentSkipPatternPrefs.set(settings, "480,720");

        ListView list = open(6).findViewById(R.id.torrents_api_list);
        for (JSONObject row : rows(list)) {
            assertFalse(row.toString(), row.getString("service").equals("yts") || row.getString("title").matches(".*(480|720).*"));
        }
        assertEquals(rows(list).toString(), 6, rows(list).size()); // 1080p of fast-torrent, piratbit, rarbg, megapeer, searchtor, filmix
    }

    /** A .torrent file the tracker no longer has (404) is not handed to the torrent client; the download error shows. */
    @Test
    public void missingTorrentFileShowsTheErrorAndOpensNothing() throws Exception {
        // The search is opened only so that a screen exists as the context; the download is
        // started directly.
        TorrentsApi screen = open(21);
        // The toast count before the download lets waitFor tell a new toast from older ones.
        int toasts = ShadowToast.shownToastCount();
        TorrentClient.downloadTorrent(screen, "https://yts.mx/torrent/download/0000000000000000000000000000000000000000");
        waitFor(() -> ShadowToast.shownToastCount() > toasts || shadowOf(screen).peekNextStartedActivity() != null);
        // No started activity means nothing was handed to a torrent client.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals("Не удалось скачать торрент-файл", ShadowToast.getTextOfLatestToast());
    }
}
