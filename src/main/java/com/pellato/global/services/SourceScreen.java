package com.pellato.global.services;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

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
import org.json.JSONException;
import org.json.JSONObject;

import ru.dalsanix.khd.app.Extensions.VideoLauncher;
import ru.dalsanix.khd.apq.R;

/**
 * The common screen of the video sites that VideoSources opens: extras u (what the site's search
 * gave), t, fxid. The site's playlist is a Playerjs "file": a quality list "[480p]a,[720p]b", an
 * array of voices [{title, file}] for a film, or seasons [{title, folder: [episodes {title, file or
 * folder: voices}]}]. Seasons, then episodes, fill the list (r93); a voice and a quality (qg3) are
 * asked or taken, the stream goes to VideoLauncher. Watched marks (vm3) and the saved voice and
 * season (um3) are kept under the site's key "prefix_id". Each site says only what is its own.
 */
abstract class SourceScreen extends AppCompatActivity {
    ListView list;
    String title, fxid, key, voice, playing, origin;
    JSONArray seasons;
    ArrayList<String> seasonRows = new ArrayList<>();
    int season, savedSeason = -1, plays;
    boolean inSeasons = true;

    abstract int layout();

    abstract int name();

    /** Reads u: sets the key and starts loading the playlist. */
    abstract void open(String u) throws Exception;

    /** A season that came without its episodes loads them here (show them with showEpisodes). */
    void loadSeason(int i) throws Exception {
        throw new JSONException("no episodes");
    }

    interface Reader {
        void read(String body) throws Exception;
    }

    interface Pick {
        void on(int which) throws Exception;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (ij3.a(this).contains("White")) setTheme(R.style.AppTheme);
        else if (ij3.a(this).contains("Dark")) setTheme(R.style.AppDarkTheme_actionBar);
        else if (ij3.a(this).equalsIgnoreCase("Black")) setTheme(R.style.AppBlackTheme_actionBar);
        super.onCreate(savedInstanceState);
        setContentView(layout());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(name());
        title = getIntent().getStringExtra("t");
        getSupportActionBar().setSubtitle(title);
        fxid = getIntent().getStringExtra("fxid");
        list = findViewById(R.id.list_view);
        list.setOnItemClickListener((parent, view, position, id) -> {
            try {
                pick(position);
            } catch (Exception e) {
                Toast.makeText(this, R.string.season_parse_error, Toast.LENGTH_SHORT).show();
            }
        });
        if (!getIntent().hasExtra("u")) {
            finish();
            return;
        }
        try {
            open(getIntent().getStringExtra("u"));
        } catch (Exception e) {
            wy3.a.b(this);
            finish();
        }
    }

    /** The title's key; a voice and season saved under it are taken up again. */
    void key(String prefix, String id) {
        key = prefix + "_" + id;
        if (um3.a(key)) {
            voice = um3.b(key).get("t");
            try {
                savedSeason = Integer.parseInt(um3.b(key).get("s"));
            } catch (Exception e) {
                savedSeason = -1;
            }
        }
    }

    /** Asks the site; the reader runs on the UI thread. Nothing usable ends a screen that shows no list. */
    void fetch(Request request, final Reader reader) {
        wy3.a(this, true);
        l72.f().newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                String body;
                try {
                    body = response.body().string();
                } catch (IOException e) {
                    body = "";
                }
                final String text = body;
                runOnUiThread(() -> {
                    wy3.a(SourceScreen.this, false);
                    try {
                        reader.read(text);
                    } catch (Exception e) {
                        wy3.a.b(SourceScreen.this);
                        if (seasonRows.isEmpty()) finish();
                    }
                });
            }

            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(() -> {
                    wy3.a(SourceScreen.this, false);
                    wy3.a.d(SourceScreen.this);
                    if (seasonRows.isEmpty()) finish();
                });
            }
        });
    }

    /** Loads a player page and shows its Playerjs playlist. */
    void page(String url) {
        origin = url;
        fetch(new Request.Builder().url(url).addHeader("User-Agent", u04.e()).build(), body -> show(playerjs(body)));
    }

    /** The "file" of a Playerjs page: an array `file:[...]});` or a string `file:"..."`. */
    static Object playerjs(String html) throws JSONException {
        String array = iw2.a(html, "file:\\s*(\\[.*?\\])\\s*\\}\\);");
        if (array.length() > 0) return new JSONArray(array);
        String one = iw2.a(html, "file:\\s*\"(.*?)\"");
        if (one.length() > 0) return one;
        throw new JSONException("no playlist");
    }

    void show(Object file) throws Exception {
        if (file instanceof JSONArray && ((JSONArray) file).length() > 0 && !((JSONArray) file).getJSONObject(0).has("file")) {
            seasons = (JSONArray) file;
            seasonRows = new ArrayList<>();
            for (int i = 0; i < seasons.length(); i++) {
                JSONObject row = new JSONObject().put("title", seasons.getJSONObject(i).getString("title")).put("folder", true);
                JSONArray folder = seasons.getJSONObject(i).optJSONArray("folder");
                if (folder != null) row.put("subtitle", folder.length() + " - СЕРИЙ");
                seasonRows.add(row.toString());
            }
            showSeasons();
            if (qh3.a(this) && savedSeason >= 0 && savedSeason < seasons.length()) pick(savedSeason);
        } else if (file instanceof String || ((JSONArray) file).length() > 0) {
            choose(file, title, -1, -1);
        } else {
            throw new JSONException("empty playlist");
        }
    }

    void showSeasons() {
        list.setAdapter(new r93(this, seasonRows));
        inSeasons = true;
        setTitle(R.string.mw_choos_season);
    }

    void showEpisodes() throws JSONException {
        JSONArray folder = seasons.getJSONObject(season).getJSONArray("folder");
        ArrayList<String> rows = new ArrayList<>();
        for (int i = 0; i < folder.length(); i++) {
            String name = folder.getJSONObject(i).getString("title");
            if (vm3.a.a(key, String.valueOf(season), String.valueOf(i))) name = getString(R.string.eye) + " " + name;
            rows.add(new JSONObject().put("title", name).put("folder", false).toString());
        }
        list.setAdapter(new r93(this, rows));
        inSeasons = false;
        setTitle(R.string.mw_choose_episode);
    }

    void pick(int i) throws Exception {
        if (inSeasons) {
            season = i;
            um3.d(key, voice, String.valueOf(i));
            if (seasons.getJSONObject(i).has("folder")) showEpisodes();
            else loadSeason(i);
        } else {
            JSONObject episode = seasons.getJSONObject(season).getJSONArray("folder").getJSONObject(i);
            choose(episode.has("folder") ? episode.getJSONArray("folder") : episode.getString("file"),
                    String.format(Locale.getDefault(), "%s (%dx%d)", title, season + 1, i + 1), season, i);
        }
    }

    /** Voices: one is taken, the saved one is taken again (qh3), else asked. */
    void choose(Object file, final String name, final int s, final int e) throws Exception {
        if (!(file instanceof JSONArray)) {
            quality((String) file, name, s, e, null);
            return;
        }
        final JSONArray voices = (JSONArray) file;
        final List<String> names = new ArrayList<>();
        for (int i = 0; i < voices.length(); i++) names.add(voices.getJSONObject(i).getString("title"));
        int taken = voices.length() == 1 ? 0 : qh3.a(this) && voice != null ? names.indexOf(voice) : -1;
        if (taken >= 0) {
            quality(voices.getJSONObject(taken).getString("file"), name, s, e, names.get(taken));
        } else {
            dialog(R.string.mw_choose_voice, names, which -> {
                voice = names.get(which);
                um3.d(key, voice, String.valueOf(s < 0 ? 0 : s));
                quality(voices.getJSONObject(which).getString("file"), name, s, e, voice);
            });
        }
    }

    /** "[480p]a,[720p]b": qg3 "0" asks, "1" takes the first, "2" the last. */
    void quality(String file, final String name, final int s, final int e, final String used) throws Exception {
        final List<String> labels = new ArrayList<>();
        final List<String> urls = new ArrayList<>();
        for (String part : file.split(",")) {
            if (part.trim().isEmpty()) continue;
            labels.add(iw2.a(part, "^\\s*\\[(.*?)\\]"));
            urls.add(part.replaceAll("^\\s*\\[.*?\\]", "").trim());
        }
        if (urls.isEmpty()) throw new JSONException("no stream");
        String mode = qg3.a(this);
        if (urls.size() == 1 || mode.equals("1")) play(urls.get(0), name, s, e, used);
        else if (mode.equals("2")) play(urls.get(urls.size() - 1), name, s, e, used);
        else dialog(R.string.mw_choose_quality, labels, which -> play(urls.get(which), name, s, e, used));
    }

    void play(String url, String name, int s, int e, String used) throws Exception {
        e2.a(this, fxid, s < 0 ? null : String.valueOf(s + 1), e < 0 ? null : String.valueOf(e + 1), used);
        playing = key;
        if (e >= 0) {
            vm3.a.c(key, String.valueOf(s), String.valueOf(e));
            playing = key + "s" + s + "e" + e;
            showEpisodes();
        }
        VideoLauncher.b(this, url, name, null, playing, null, null, null);
    }

    void dialog(int titleRes, List<String> items, final Pick pick) {
        new MaterialDialog.Builder(this).title(titleRes).items(items)
                .itemsCallback((dialog, view, which, text) -> {
                    try {
                        pick.on(which);
                    } catch (Exception ex) {
                        wy3.a.c(this);
                    }
                })
                .cancelListener(cancelListener())
                .show();
    }

    DialogInterface.OnCancelListener cancelListener() {
        return this::cancelled;
    }

    /** A dialog given up on a film ends the screen; with seasons the list stays. */
    void cancelled(DialogInterface dialog) {
        if (seasons == null) finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        VideoLauncher.c(requestCode, resultCode, data, playing);
        // Every third return from an episode shows an interstitial; a film's return ends the screen.
        if (!inSeasons) {
            if (plays == 0) jl2.a(this, false);
            plays = (plays + 1) % 3;
        } else if (seasons == null) {
            jl2.a(this, true);
        }
    }

    @Override
    public void onBackPressed() {
        if (!inSeasons && !seasonRows.isEmpty()) showSeasons();
        else finish();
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
            savedSeason = -1;
            Toast.makeText(this, R.string.reset_saved_data_toast, Toast.LENGTH_SHORT).show();
        } else if (id == R.id.clear_checks) {
            vm3.a.b(key);
            Toast.makeText(this, R.string.checks_is_removed, Toast.LENGTH_SHORT).show();
            if (!inSeasons) {
                try {
                    showEpisodes();
                } catch (Exception ignored) {
                }
            }
        } else if (id == R.id.service_site) {
            // the site's own address, from the page the playlist came from
            if (origin != null) x74.a(this, origin.replaceAll("^(https?://[^/?#]+).*$", "$1/"));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        jl2.e(this);
        super.onStart();
    }
}
