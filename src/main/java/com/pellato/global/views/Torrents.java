/*
 * Searches Rutracker on a background thread and cuts the returned HTML into result rows. Each row
 * becomes a JSON string for TorrentListAdapter. The topic ids are kept in ids at the same
 * positions, so a tapped row can be downloaded. An expired session, detected by the login form
 * appearing in the answer, clears the logged-in flag and reruns the search through the login
 * prompt.
 */
package com.pellato.global.views;

import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.ads.internal.AdsHelper;
import app.ads.internal.AppThemePrefs;
import app.ads.internal.PlayerLoading;
import app.ads.internal.RegexHelpers;
import app.ads.internal.RutrackerCookiePrefs;
import app.ads.internal.RutrackerDomainPrefs;
import app.ads.internal.RutrackerLoggedPrefs;
import app.ads.internal.TorrentClient;
import app.ads.internal.TorrentListAdapter;
import app.ads.internal.TorrentPaths;
import app.ads.internal.TrackerDate;
import app.ads.internal.TrackerHistoryDatabase;
import app.ads.internal.l72;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.RutrackerCatalogOPrefs;
import okhttp3.internal.RutrackerCatalogSPrefs;

import ru.dalsanix.khd.apq.R;
import ru.veldetra.lib.torrents.gui.Search;
import ru.veldetra.lib.torrents.gui.Settings;

/**
 * Rutracker search of MainApp's drawer. It needs the Rutracker login (bb_session, kept by RutrackerCookiePrefs):
 * without one it asks for it first. The tracker's search form gets the typed text and the catalog
 * order (RutrackerCatalogOPrefs, the "o" field, and RutrackerCatalogSPrefs, the "s" field); a row's .torrent file is fetched with the
 * session into TorrentPaths.c and handed to the torrent client, and its id joins the history (TrackerHistoryDatabase).
 */
public class Torrents extends AppCompatActivity {
    /**
     * Entry i is the topic id of adapter row i; a row that fails to parse is left out of both
     * lists, which keeps them aligned.
     */
    private final List<String> ids = new ArrayList<>();
    private ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (AppThemePrefs.get(this).contains("White")) {
            setTheme(R.style.AppTheme);
        } else if (AppThemePrefs.get(this).contains("Dark")) {
            setTheme(R.style.AppDarkTheme_actionBar);
        } else if (AppThemePrefs.get(this).equalsIgnoreCase("Black")) {
            setTheme(R.style.AppBlackTheme_actionBar);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_torrents);
        setTitle("RuTracker");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        list = findViewById(R.id.global_torrent_list);
        list.setOnItemClickListener((parent, view, position, id) -> open(ids.get(position)));
        final EditText query = findViewById(R.id.global_torrent_query);
        // Returns true for every action, so the editor's other actions are consumed too.
        query.setOnEditorActionListener((view, action, event) -> {
            if (action == EditorInfo.IME_ACTION_SEARCH || action == EditorInfo.IME_ACTION_DONE) {
                search(query.getText().toString().trim());
            }
            return true;
        });
        if (!RutrackerLoggedPrefs.get(this)) {
            // The callback is null, so no search follows this prompt; search() checks the login
            // again before it sends anything.
            Settings.rutrackerLogin(this, null);
        }
    }

    private void search(final String text) {
        if (!RutrackerLoggedPrefs.get(this)) {
            // After a successful login the same text is searched again through this callback.
            Settings.rutrackerLogin(this, () -> search(text));
            return;
        }
        // Text that was only spaces trims to empty and sends no request.
        if (text.isEmpty()) {
            return;
        }
        PlayerLoading.show(this, true);
        final Request request = new Request.Builder().url(RutrackerDomainPrefs.get(this) + "/forum/tracker.php")
                .header("Cookie", RutrackerCookiePrefs.get(this))
                .post(new FormBody.Builder().add("f[]", "-1").add("o", RutrackerCatalogOPrefs.get(this)).add("s", RutrackerCatalogSPrefs.get(this)).add("nm", text).build())
                .build();
        new Thread(() -> {
            // The page stays null on any exception, which show() reports as a connection error; a
            // non-success status still yields its body.
            String page = null;
            try {
                page = l72.f().newCall(request).execute().body().string();
            } catch (Exception ignored) {
            }
            final String answer = page;
            runOnUiThread(() -> show(answer, text));
        }).start();
    }

    private void show(String page, String text) {
        PlayerLoading.show(this, false);
        if (page == null) {
            PlayerLoading.Errors.connection(this);
            return;
        }
        // Setting the flag to false makes the recursive search() open the login prompt, which then
        // retries this text.
        if (page.contains("login_username")) {
            // the session has expired: the tracker answered its login form
            RutrackerLoggedPrefs.set(this, false);
            search(text);
            return;
        }
        // Old ids are cleared before parsing so none survive into the new result list.
        ids.clear();
        List<String> rows = new ArrayList<>();
        // Part 0 is the markup before the first result row, so the loop starts at 1.
        String[] parts = page.split("<tr class=\"tCenter hl-tr\"");
        for (int i = 1; i < parts.length; i++) {
            try {
                String row = parts[i];
                String id = RegexHelpers.firstGroup(row, "data-topic_id=\"(\\d+)\"");
                // The <u> values are read by order: the first is the size passed to formatSize,
                // the second the seeds, and the third the value passed to TrackerDate.format; for
                // example "<u>1048576</u>" gives 1048576 for formatSize.
                List<String> numbers = RegexHelpers.allMatches(row, "<u>\\d+</u>");
                rows.add(new JSONObject().put("id", "rt_" + id)
                        .put("title", RegexHelpers.firstGroup(row, "class=\"med tLink[^>]*>(.*?)</a>"))
                        .put("author", RegexHelpers.firstGroup(row, "class=\"wbr u-name\"><a[^>]*>(.*?)</a>"))
                        .put("size", Search.formatSize(Long.parseLong(numbers.get(0).replaceAll("\\D", ""))))
                        .put("seeds", numbers.get(1).replaceAll("\\D", ""))
                        .put("leechs", RegexHelpers.firstGroup(row, "leechmed[^>]*><b>(\\d+)</b>"))
                        .put("date", TrackerDate.format(numbers.get(2).replaceAll("\\D", ""))).toString());
                // The id is added only after the whole JSON row is built, so a row missing a value
                // (for example fewer than three <u> numbers) is dropped from both lists.
                ids.add(id);
            } catch (Exception ignored) {
            }
        }
        // The adapter is replaced even when no rows are found, so earlier results are cleared.
        list.setAdapter(new TorrentListAdapter(this, rows.toArray(new String[0])));
        if (rows.isEmpty()) {
            Toast.makeText(this, R.string.search_result_not_found, Toast.LENGTH_SHORT).show();
        }
    }

    private void open(final String id) {
        // The history entry is written before the download, so it is recorded even if the download
        // fails.
        TrackerHistoryDatabase.moveToEnd("rt_" + id);
        final Request request = new Request.Builder().url(RutrackerDomainPrefs.get(this) + "/forum/dl.php?t=" + id)
                .header("Cookie", RutrackerCookiePrefs.get(this)).build();
        new Thread(() -> {
            // Each download goes to the same path, TorrentPaths.c, replacing the previous file.
            File file = TorrentPaths.c;
            try (Response response = l72.f().newCall(request).execute()) {
                // without a valid session the tracker answers its login page, not the file
                if (!String.valueOf(response.header("Content-Type")).contains("bittorrent")) {
                    throw new IllegalStateException("no torrent file");
                }
                byte[] data = response.body().bytes();
                file.getParentFile().mkdirs();
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(data);
                }
            } catch (Exception e) {
                // A null file tells the UI runnable to show the download error instead of opening
                // the client.
                file = null;
            }
            final File saved = file;
            runOnUiThread(() -> {
                if (saved == null) {
                    Toast.makeText(this, R.string.torrent_download_error, Toast.LENGTH_SHORT).show();
                } else {
                    TorrentClient.openTorrentFile(this, saved);
                }
            });
        }).start();
    }

    @Override
    protected void onStart() {
        // The banner is requested before super.onStart runs.
        AdsHelper.showBanner(this);
        super.onStart();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
