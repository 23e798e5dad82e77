package ru.veldetra.lib.torrents.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.pellato.global.views.TorrentsApiTest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.ads.internal.FxV2DPrefs;
import app.ads.internal.RutrackerLoggedPrefs;
import app.ads.internal.TorrentPaths;
import ru.dalsanix.khd.apq.R;

/** The torrents plug-in search of a series against the stand-in sources, and the Filmix playlist it opens in FxTorrent. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @After
    public void clearSettings() {
        RuntimeEnvironment.getApplication().getSharedPreferences("Global", 0).edit().clear().commit();
    }

    @Test
    public void listsSourcesAndOpensTheFilmixPlaylist() throws Exception {
        FxV2DPrefs.set(RuntimeEnvironment.getApplication(), "https://filmix.fm"); // the Filmix mirror, as FxDiagnosis finds it
        Intent intent = new Intent().putExtra("q", "Северный ветер").putExtra("type", "S").putExtra("fid", "97102")
                .putExtra("y", "2021").putExtra("orig", "North Wind");
        Search search = Robolectric.buildActivity(Search.class, intent).setup().get();
        ListView list = search.findViewById(R.id.torrents_list);
        // the Filmix playlist, four rows of tparser and four of yohoho
        TorrentsApiTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() >= 9);
        List<String> servers = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            servers.add(new JSONObject((String) list.getAdapter().getItem(i)).getString("server"));
        }
        assertEquals("FILMIX", servers.get(0));
        assertEquals(4, servers.stream().filter(s -> s.startsWith("[TP] ")).count());
        assertEquals(4, servers.stream().filter("YOHOHO"::equals).count());

        list.performItemClick(null, 0, 0);
        Intent playlist = shadowOf(search).getNextStartedActivity();
        assertEquals(FxTorrent.class.getName(), playlist.getComponent().getClassName());
        FxTorrent files = Robolectric.buildActivity(FxTorrent.class, playlist).setup().get();
        ListView rows = files.findViewById(R.id.fx_torrents_list);
        // two seasons of 3 and 2 episodes, each in two voices
        assertEquals(10, rows.getAdapter().getCount());
        assertTrue(new JSONObject((String) rows.getAdapter().getItem(9)).getString("title").contains("Сезон 2 / Оригинал / Файл №2"));
        rows.performItemClick(null, 9, 0);
        String magnet = shadowOf(files).getNextStartedActivity().getDataString();
        assertTrue(magnet, magnet.startsWith("magnet:?xt=urn:btih:") && magnet.endsWith("&so=1"));
    }

    static List<String> rows(ListView list, String key) {
        List<String> values = new ArrayList<>();
        try {
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
                values.add(new JSONObject((String) list.getAdapter().getItem(i)).getString(key));
            }
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
        return values;
    }

    /** A film searched without year or original title names only itself; the next search, with no Filmix id, lists no Filmix rows of the one before. */
    @Test
    public void filmixRowsBelongToTheSearchedTitle() throws Exception {
        FxV2DPrefs.set(RuntimeEnvironment.getApplication(), "https://filmix.fm");
        Search film = Robolectric.buildActivity(Search.class, new Intent().putExtra("q", "Последний рейс").putExtra("type", "F")
                .putExtra("fid", "97103")).setup().get();
        assertEquals("Последний рейс (360p) [1 файл]", rows(film.findViewById(R.id.torrents_list), "title").get(0));

        Search other = Robolectric.buildActivity(Search.class, new Intent().putExtra("q", "Тихая гавань").putExtra("type", "F")).setup().get();
        ListView list = other.findViewById(R.id.torrents_list);
        TorrentsApiTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        assertTrue(rows(list, "server").toString(), !rows(list, "server").contains("FILMIX"));
    }

    /**
     * A tracker torrent from the list opens in the torrent client, and saved it is written into the Torrents folder, whose
     * path the toast names. (Opening first also keeps the file provider's roots and TorrentPaths' paths, both fixed at first use, in
     * one test's storage, as the torrents screens' tests expect.)
     */
    @Test
    public void savedTorrentGoesToTheTorrentsFolder() throws Exception {
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        settings.on_rutracker_clicked(null);
        MaterialDialog login = (MaterialDialog) ShadowDialog.getLatestDialog();
        ((EditText) login.getCustomView().findViewById(R.id.d_login)).setText("standin");
        ((EditText) login.getCustomView().findViewById(R.id.d_pass)).setText("torrents-42");
        login.getActionButton(DialogAction.POSITIVE).performClick();
        TorrentsApiTest.waitFor(() -> RutrackerLoggedPrefs.get(settings));
        new File(TorrentPaths.b).mkdirs(); // as the torrents screen leaves it after its first open

        Search search = Robolectric.buildActivity(Search.class, new Intent().putExtra("q", "Северный ветер").putExtra("type", "S")).setup().get();
        ListView list = search.findViewById(R.id.torrents_list);
        TorrentsApiTest.waitFor(() -> rows(list, "server").contains("RUTRACKER"));
        int row = rows(list, "server").indexOf("RUTRACKER");
        list.performItemClick(null, row, row);
        MaterialDialog options = (MaterialDialog) ShadowDialog.getLatestDialog();
        options.onItemSelected(options, new View(search), 0, options.getItems().get(0), false);
        assertEquals("application/x-bittorrent", shadowOf(search).getNextStartedActivity().getType());

        list.performItemClick(null, row, row);
        options = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Сохранить torrent-файл", options.getItems().get(1).toString());
        options.onItemSelected(options, new View(search), 1, options.getItems().get(1), false);
        String toast = ShadowToast.getTextOfLatestToast();
        assertTrue(toast, toast.startsWith("Торрент файл загружено по пути " + TorrentPaths.b));
        assertTrue(new File(toast.substring("Торрент файл загружено по пути ".length())).length() > 0);
    }
}
