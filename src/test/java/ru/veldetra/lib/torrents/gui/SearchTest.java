package ru.veldetra.lib.torrents.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.pellato.global.views.TorrentsApiTest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.internal.ke3;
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
        ke3.b(RuntimeEnvironment.getApplication(), "https://filmix.fm"); // the Filmix mirror, as FxDiagnosis finds it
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
}
