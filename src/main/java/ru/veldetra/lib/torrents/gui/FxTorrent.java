/*
 * Lists every episode file of the torrent answer passed in extra json as a row and opens the
 * picked one. onCreate walks seasons, their translations and their episodes, adding each file's
 * row text and its link to two lists in the same step, so a list position is also the index into
 * links. A click opens a magnet link, hands any other non-empty link to
 * TorrentClient.downloadTorrent, and otherwise shows empty_url_for_selected_file.
 */
package ru.veldetra.lib.torrents.gui;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.internal.AdsHelper;
import app.ads.internal.AppThemePrefs;
import app.ads.internal.TorrentClient;
import app.ads.internal.TorrentJson;
import app.ads.internal.TorrentResultAdapter;

import ru.dalsanix.khd.apq.R;

/**
 * The Filmix torrents of a series that Search hands over: extra "json" is the Filmix torrent
 * answer (seasons, each with translations, each with episode files), "q" the title and "o" the
 * " / original title" suffix. One row a file; a row opens its magnet as Search opens a magnet row,
 * or its .torrent file when it has no magnet.
 */
public class FxTorrent extends AppCompatActivity {
    /**
     * Click targets, parallel to the adapter's rows: the magnet link when present, else dl_link,
     * else empty.
     */
    private final List<String> links = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Only White and Dark are mapped here; any other saved theme keeps the activity's default
        // style.
        if (AppThemePrefs.get(this).contains("White")) {
            setTheme(R.style.AppTheme);
        } else if (AppThemePrefs.get(this).contains("Dark")) {
            setTheme(R.style.AppDarkTheme_actionBar);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fx_torrent);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        String title = getIntent().getStringExtra("q");
        String original = getIntent().getStringExtra("o");
        getSupportActionBar().setTitle(title);
        List<String> rows = new ArrayList<>();
        try {
            JSONArray seasons = new JSONArray(getIntent().getStringExtra("json"));
            for (int s = 0; s < seasons.length(); s++) {
                JSONArray translations = seasons.getJSONObject(s).getJSONArray("translations");
                for (int t = 0; t < translations.length(); t++) {
                    JSONArray files = translations.getJSONObject(t).getJSONArray("episodes");
                    for (int e = 0; e < files.length(); e++) {
                        JSONObject file = files.getJSONObject(e);
                        // Row text: q "Title", o " / Orig", season "Season 1", translation "Dub",
                        // file "Ep 2" and quality "1080" give "Title / Orig - Season 1 / Dub / Ep
                        // 2 [1080]"; a null o adds nothing.
                        String name = String.format("%s%s - %s / %s / %s [%s]", title, original == null ? "" : original,
                                seasons.getJSONObject(s).getString("title"), translations.getJSONObject(t).getString("title"),
                                file.getString("title"), file.optString("quality"));
                        rows.add(TorrentJson.info(name, file.optString("size"), "-", "-", "FILMIX"));
                        links.add(file.optString("magnet_link").isEmpty() ? file.optString("dl_link") : file.getString("magnet_link"));
                    }
                }
            }
        } catch (Exception e) {
            // A malformed answer stops the walk; rows added before it stay listed with their
            // links.
            Toast.makeText(this, R.string.api_error, Toast.LENGTH_SHORT).show();
        }
        ListView list = findViewById(R.id.fx_torrents_list);
        list.setAdapter(new TorrentResultAdapter(this, rows.toArray(new String[0])));
        list.setOnItemClickListener((parent, view, position, id) -> {
            String link = links.get(position);
            if (link.startsWith("magnet")) {
                TorrentClient.openMagnet(this, link);
            } else if (link.length() > 0) {
                TorrentClient.downloadTorrent(this, link);
            } else {
                // The link is empty when the file had neither magnet_link nor dl_link.
                Toast.makeText(this, R.string.empty_url_for_selected_file, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onStart() {
        AdsHelper.showBanner(this);
        super.onStart();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
