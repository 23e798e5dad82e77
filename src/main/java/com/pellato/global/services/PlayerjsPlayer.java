package com.pellato.global.services;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.ads.internal.e2;
import app.ads.internal.ij3;
import app.ads.internal.iw2;
import app.ads.internal.jl2;
import app.ads.internal.l72;
import app.ads.internal.qg3;
import app.ads.internal.qh3;
import app.ads.internal.r93;
import app.ads.internal.u04;
import app.ads.internal.um3;
import app.ads.internal.vm3;
import app.ads.internal.wy3;
import app.ads.internal.x74;
import com.afollestad.materialdialogs.MaterialDialog;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.dalsanix.khd.app.Extensions.VideoLauncher;
import ru.dalsanix.khd.apq.R;

/**
 * The player screen of the sites whose player reads a Playerjs "file" (the shape of VideoFrame
 * and Kinotochka): a film's file is its voices [{title, file}] or one quality list
 * "[480p]url,[720p]url"; a serial's is its seasons [{title, folder: [episodes {title, file}]}],
 * where an episode's qualities may each hold voices "{voice}url;{voice}url". A file may also be
 * the address of such a list, or an HLS master playlist of qualities. Each site's screen gives its
 * layout, title and key prefix, and, where its caller hands something else than the player page in
 * "u", how it gets to the file. Watched marks (vm3) and the saved season and voice (um3) are kept
 * under "<prefix>_<id>".
 */
public abstract class PlayerjsPlayer extends androidx.appcompat.app.AppCompatActivity {
    /** What a loaded address is: a page holding the player, or the player's file itself. */
    protected static final int PAGE = 0;
    protected static final int FILE = 1;

    private final int layout;
    private final int name;
    private final String prefix;

    protected String title;
    protected String fxId;
    protected String key;
    private String site;
    private ListView listView;
    private JSONArray seasons;
    private final ArrayList<String> seasonRows = new ArrayList<>();
    private boolean inSeasons;
    private int season;
    private Integer savedSeason;
    private String voice;
    private String playKey;
    private int plays;

    protected PlayerjsPlayer(int layout, int name, String prefix) {
        this.layout = layout;
        this.name = name;
        this.prefix = prefix;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (ij3.a(this).contains("White")) {
            setTheme(R.style.AppTheme);
        } else if (ij3.a(this).contains("Dark")) {
            setTheme(R.style.AppDarkTheme_actionBar);
        } else if (ij3.a(this).equalsIgnoreCase("Black")) {
            setTheme(R.style.AppBlackTheme_actionBar);
        }
        super.onCreate(savedInstanceState);
        setContentView(layout);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(name);
        listView = findViewById(R.id.player_list_view);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            try {
                if (inSeasons) {
                    openSeason(position);
                } else {
                    episode(position, view);
                }
            } catch (Exception e) {
                Toast.makeText(this, getString(R.string.season_parse_error), Toast.LENGTH_SHORT).show();
            }
        });
        title = getIntent().getStringExtra("t");
        fxId = getIntent().getStringExtra("fxid");
        if (!start(getIntent())) {
            finish();
            return;
        }
        getSupportActionBar().setSubtitle(title);
    }

    /**
     * Reads the caller's extras and starts loading; false when they give nothing to load. Here "u"
     * is the player page and its last path segment the title's id on the site.
     */
    protected boolean start(Intent intent) {
        String u = intent.getStringExtra("u");
        if (u == null || u.length() == 0) {
            return false;
        }
        setKey(Uri.parse(u).getLastPathSegment());
        load(u, PAGE);
        return true;
    }

    /** The key "<prefix>_<id>", and the season and voice saved under it. */
    protected void setKey(String id) {
        key = prefix + "_" + id;
        if (um3.a(key)) {
            Map<String, String> saved = um3.b(key);
            voice = saved.get("t");
            try {
                savedSeason = Integer.valueOf(saved.get("s"));
            } catch (Exception e) {
                savedSeason = null;
            }
        }
    }

    protected Request.Builder request(String url) {
        if (site == null) {
            Uri uri = Uri.parse(url);
            site = uri.getScheme() + "://" + uri.getHost() + "/";
        }
        return new Request.Builder().url(url).addHeader("User-Agent", u04.e());
    }

    protected void load(String url, int step) {
        call(request(url).build(), step);
    }

    /** Fetches in the background and hands the text to loaded(step, text) on the UI thread. */
    protected void call(Request request, final int step) {
        wy3.a(this, true);
        l72.f().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(() -> {
                    wy3.a(PlayerjsPlayer.this, false);
                    wy3.a.d(PlayerjsPlayer.this);
                    finish();
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String body = response.isSuccessful() ? response.body().string() : null;
                runOnUiThread(() -> {
                    wy3.a(PlayerjsPlayer.this, false);
                    try {
                        if (body == null) {
                            wy3.a.b(PlayerjsPlayer.this);
                            finish();
                        } else {
                            loaded(step, body);
                        }
                    } catch (Exception e) {
                        wy3.a.c(PlayerjsPlayer.this);
                        finish();
                    }
                });
            }
        });
    }

    protected void loaded(int step, String text) throws Exception {
        if (step == PAGE) {
            page(text);
        } else {
            show(text);
        }
    }

    /** The player page: its Playerjs call's "file". */
    protected void page(String html) throws Exception {
        show(iw2.a(html, "file\\s*:\\s*(\\[.*\\]|\"[^\"]*\")\\s*\\}\\s*\\)"));
    }

    /** A player file: a JSON list, a quoted string, the address of a list, or an HLS master playlist. */
    protected void show(String file) throws Exception {
        file = file.trim();
        if (file.startsWith("\"")) {
            file = new JSONArray("[" + file + "]").getString(0);
        }
        if (file.startsWith("#EXTM3U")) {
            master(file);
        } else if (file.startsWith("[{")) {
            JSONArray list = new JSONArray(file);
            if (list.getJSONObject(0).has("folder")) {
                seasons(list);
            } else {
                List<String> names = new ArrayList<>();
                final List<String> files = new ArrayList<>();
                for (int i = 0; i < list.length(); i++) {
                    names.add(list.getJSONObject(i).getString("title"));
                    files.add(list.getJSONObject(i).getString("file"));
                }
                pickVoice(names, i -> qualities(files.get(i), -1, -1));
            }
        } else if (file.startsWith("http")) {
            load(file, FILE);
        } else {
            qualities(file, -1, -1);
        }
    }

    private void master(String m3u8) throws Exception {
        List<String> names = new ArrayList<>();
        final List<String> links = new ArrayList<>();
        String[] lines = m3u8.split("\n");
        for (int i = 0; i + 1 < lines.length; i++) {
            if (lines[i].startsWith("#EXT-X-STREAM-INF")) {
                names.add(iw2.a(lines[i], "RESOLUTION=\\d+x(\\d+)") + "p");
                links.add(lines[i + 1].trim());
            }
        }
        choose(R.string.mw_choose_quality, names, qg3.a(this), i -> play(links.get(i), -1, -1));
    }

    private void seasons(JSONArray list) throws Exception {
        seasons = list;
        seasonRows.clear();
        for (int i = 0; i < list.length(); i++) {
            JSONObject item = list.getJSONObject(i);
            seasonRows.add(new JSONObject().put("title", item.getString("title"))
                    .put("subtitle", item.getJSONArray("folder").length() + " - СЕРИЙ").put("folder", true).toString());
        }
        showSeasons();
        if (qh3.a(this) && savedSeason != null && savedSeason < list.length()) {
            openSeason(savedSeason);
        }
    }

    private void showSeasons() {
        listView.setAdapter(new r93(this, seasonRows));
        inSeasons = true;
        setTitle(R.string.mw_choos_season);
    }

    private void openSeason(int position) throws Exception {
        season = position;
        savedSeason = position;
        um3.d(key, voice, String.valueOf(position));
        JSONArray episodes = seasons.getJSONObject(position).getJSONArray("folder");
        ArrayList<String> rows = new ArrayList<>();
        for (int i = 0; i < episodes.length(); i++) {
            String row = episodes.getJSONObject(i).getString("title");
            if (vm3.a.a(key, String.valueOf(position), String.valueOf(i))) {
                row = getString(R.string.eye) + " " + row;
            }
            rows.add(new JSONObject().put("title", row).put("folder", false).toString());
        }
        listView.setAdapter(new r93(this, rows));
        inSeasons = false;
        setTitle(R.string.mw_choose_episode);
    }

    private void episode(int position, View row) throws Exception {
        vm3.a.c(key, String.valueOf(season), String.valueOf(position));
        ImageView pointer = row.findViewById(R.id.seasons_pointer_icon);
        pointer.setImageResource(ij3.a(getApplicationContext()).contains("White") ? R.drawable.episode_played : R.drawable.episode_played_white);
        qualities(seasons.getJSONObject(season).getJSONArray("folder").getJSONObject(position).getString("file"), season, position);
    }

    /** "[480p]a,[720p]b": the quality by qg3 ("0" asks, "1" the first, "2" the last), then its voices. */
    private void qualities(String file, final int s, final int e) throws Exception {
        List<String> names = new ArrayList<>();
        final List<String> links = new ArrayList<>();
        for (String part : file.split(",")) {
            String quality = iw2.a(part, "^\\[(.*?)\\]");
            names.add(quality);
            links.add(part.substring(quality.length() == 0 ? 0 : quality.length() + 2).trim());
        }
        choose(R.string.mw_choose_quality, names, qg3.a(this), i -> voices(links.get(i), s, e));
    }

    /** "{voice}url;{voice}url", or the url alone. */
    private void voices(String link, final int s, final int e) throws Exception {
        if (!link.startsWith("{")) {
            play(link, s, e);
            return;
        }
        List<String> names = new ArrayList<>();
        final List<String> urls = new ArrayList<>();
        for (String part : link.split(";")) {
            names.add(iw2.a(part, "\\{(.*?)\\}"));
            urls.add(part.replaceAll("\\{.*?\\}", "").trim());
        }
        pickVoice(names, i -> play(urls.get(i), s, e));
    }

    /** The saved voice when it is offered and qh3 allows, else the user's pick; saved with the season. */
    private void pickVoice(final List<String> names, final Pick then) throws Exception {
        Pick pick = i -> {
            voice = names.get(i);
            um3.d(key, voice, savedSeason == null ? null : String.valueOf(savedSeason));
            then.on(i);
        };
        if (qh3.a(this) && voice != null && names.contains(voice)) {
            pick.on(names.indexOf(voice));
        } else {
            choose(R.string.mw_choose_voice, names, "0", pick);
        }
    }

    interface Pick {
        void on(int index) throws Exception;
    }

    /** One choice goes on at once, as does "1" (the first) and "2" (the last); anything else asks. */
    private void choose(int heading, List<String> names, String mode, final Pick pick) throws Exception {
        if (names.isEmpty()) {
            throw new IllegalStateException("nothing to choose");
        }
        if (names.size() == 1 || mode.equals("1")) {
            pick.on(0);
        } else if (mode.equals("2")) {
            pick.on(names.size() - 1);
        } else {
            new MaterialDialog.Builder(this).title(heading).items(names)
                    .itemsCallback((dialog, view, which, text) -> {
                        try {
                            pick.on(which);
                        } catch (Exception e) {
                            wy3.a.c(this);
                        }
                    })
                    .cancelListener(dialog -> {
                        if (seasonRows.isEmpty()) {
                            finish();
                        }
                    })
                    .show();
        }
    }

    /** Reports the watched item (e2) and hands the stream to the player under its own key. */
    private void play(String url, int s, int e) {
        String shown = title;
        playKey = key;
        if (s >= 0) {
            shown = String.format(Locale.getDefault(), "%s (%dx%d)", title, s + 1, e + 1);
            playKey = String.format(Locale.getDefault(), "%ss%de%d", key, s, e);
        }
        e2.a(this, fxId, s >= 0 ? String.valueOf(s + 1) : null, s >= 0 ? String.valueOf(e + 1) : null, voice);
        VideoLauncher.play(this, url, shown, null, playKey, null, null, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        VideoLauncher.handleResult(requestCode, resultCode, data, playKey);
        // Among episodes every third return shows an interstitial; a film's return shows one and closes.
        if (!seasonRows.isEmpty()) {
            if (plays == 0) {
                jl2.a(this, false);
            }
            plays = (plays + 1) % 3;
        } else {
            jl2.a(this, true);
        }
    }

    @Override
    public void onBackPressed() {
        if (!inSeasons && !seasonRows.isEmpty()) {
            showSeasons();
        } else {
            finish();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.standart_sources_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.clear_data) {
            um3.c(key);
            voice = null;
            savedSeason = null;
            Toast.makeText(this, getString(R.string.reset_saved_data_toast), Toast.LENGTH_SHORT).show();
        } else if (id == R.id.clear_checks) {
            new MaterialDialog.Builder(this).title(R.string.clear_checks).content(getString(R.string.checks_remove_text))
                    .positiveText(R.string.yes).negativeText(R.string.no)
                    .onPositive((dialog, which) -> {
                        vm3.a.b(key);
                        Toast.makeText(getBaseContext(), getString(R.string.checks_is_removed), Toast.LENGTH_SHORT).show();
                    }).show();
        } else if (id == R.id.service_site && site != null) {
            x74.a(this, site);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        jl2.e(this);
        super.onStart();
    }
}
