/*
 * Activity that looks up a title by the id in its "u" extra and leads the user to a player.
 * onCreate starts the info request; the callbacks and tasks in this package then either open
 * BazonWebPlayer for a movie or fill listView with seasons. In season mode a click shows that
 * season's episodes; in episode mode it builds a playlist URL, opens the player and marks the
 * episode watched. The showingSeasons flag, which SeasonsParseTask also sets, decides what a
 * click, up and back do.
 */
package com.pellato.global.services;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.text.MessageFormat;
import java.util.ArrayList;

import mobi.zona.utils.CppUtil;

import app.ads.internal.AppThemePrefs;
import app.ads.internal.EpisodesAdapter;
import app.ads.internal.PlayerLoading;
import app.ads.internal.WatchedEpisodesDatabase;
import app.ads.internal.l72;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;

import ua.valnono.BazonWebPlayer;

public class Vibix extends AppCompatActivity {

    /**
     * The package-private fields are written by ParseInfoTask and SeasonsParseTask; iframeUrl is
     * set only on the series path.
     */
    String title, kinopoiskId, contentType, iframeUrl;
    JSONArray seasons;
    ListView listView;
    boolean showingSeasons;
    ArrayList<String> seasonItems;
    private JSONArray episodes;
    private ArrayList<String> episodeItems;
    private int seasonIndex;
    private String cacheKey;
    static private int lastSelection;

    /**
     * Builds one non-folder row per episode and puts the eye string in front when
     * WatchedEpisodesDatabase holds that episode under cacheKey and the current seasonIndex. It
     * then switches the list to episode mode. Indexes in that lookup are 0-based, matching what
     * onListItemClick stores.
     */
    private void showEpisodes(JSONArray episodes) {
        try {
            episodeItems = new ArrayList<>();
            // Kept so a later click can read episode ids by row position.
            this.episodes = episodes;
            for (int i = 0; i < episodes.length(); i++) {
                String title = String.format("%s - Серия", episodes.getJSONObject(i).getString("name"));
                if (WatchedEpisodesDatabase.Episodes.contains(cacheKey, String.valueOf(seasonIndex), String.valueOf(i))) {
                    title = String.format("%s %s", getResources().getString(R.string.eye), title);
                }
                String item = new JSONObject()
                        .put("title", title)
                        .put("folder", false)
                        .toString();
                episodeItems.add(item);
            }
            EpisodesAdapter adapter = new EpisodesAdapter(this, episodeItems);
            listView.setAdapter(adapter);
            showingSeasons = false;
            setTitle(R.string.mw_choose_episode);
        } catch (Exception e) {
            PlayerLoading.Errors.data(this);
        }
    }

    /**
     * The reply is handled first by InfoCallback and then by ParseInfoTask. The authorization
     * value comes from CppUtil.decrypt each time this runs.
     */
    private void loadMovie() {
        String API_URL = "https://vibix.org/api/v1/publisher/videos/kp/";
        String token = CppUtil.decrypt("U2FsdGVkX1/GPcIsWGVFAzGu24owgvRMJZlQn1wbjIbXRCS1RsI2ox6GyjjMDAhCBRIQIk196j4bGpFKjVtlTEQE0UkDSGVOFX5oaIeis1A=");
        l72.f()
                .newCall(new Request.Builder()
                        .url(API_URL + kinopoiskId)
                        .addHeader("authorization", token)
                        .addHeader("user-agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/131.0.0.0 Safari/537.36")
                        .build())
                .enqueue(new InfoCallback(this));
    }

    /**
     * Appends the display parameters with "&" when the URL already has a query and with "?"
     * otherwise. Example: "p?season=2" becomes "p?season=2&poster&design=5", and "p" becomes
     * "p?poster&design=5".
     */
    final void openPlayer(String url) {
        if (url.contains("?"))
            url = MessageFormat.format("{0}&poster&design=5", url);
        else
            url = MessageFormat.format("{0}?poster&design=5", url);
        // The extras carry the final URL, contentType, the id and a fixed quality of "1080".
        Intent intent = new Intent(this, BazonWebPlayer.class)
                .putExtra("u", url)
                .putExtra("c", contentType)
                .putExtra("kp", kinopoiskId)
                .putExtra("q", "1080");
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be set before super.onCreate. "White" and "Dark" are matched as
        // substrings and "Black" only as the whole value ignoring case; with no match the activity
        // keeps its declared theme.
        if (AppThemePrefs.get(this).contains("White")) {
            setTheme(R.style.AppTheme);
        } else if (AppThemePrefs.get(this).contains("Dark")) {
            setTheme(R.style.AppDarkTheme_actionBar);
        } else if (AppThemePrefs.get(this).equalsIgnoreCase("Black")) {
            setTheme(R.style.AppBlackTheme_actionBar);
        }
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_vibix);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Видео с Vibix");

        listView = findViewById(R.id.list_view);
        listView.setOnItemClickListener((parent, view, position, id) -> onListItemClick(parent, view, position, id));
        lastSelection = 0;
        // In season mode up and back finish the activity, which is what they should do before any
        // episodes are shown.
        showingSeasons = true;

        // Initialize list values
        seasonIndex = 0;
        seasonItems = new ArrayList<>();
        episodeItems = new ArrayList<>();

        // The Kinopoisk id is passed in the "u" extra
        if (getIntent().hasExtra("u")) {
            kinopoiskId = getIntent().getStringExtra("u");
            title = getIntent().getStringExtra("t");
            getSupportActionBar().setSubtitle(title);
            // Groups the watched-episode records for this id; for example, the id "123" gives
            // "VIBIX_123".
            cacheKey = MessageFormat.format("VIBIX_{0}", kinopoiskId);
            loadMovie();
        } else {
            // Without an id there is nothing to load.
            finish();
        }
    }

    private void onListItemClick(AdapterView<?> parent, final View v, int position, long id) {
        if (showingSeasons) {
            try {
                // If seasons has not been set yet, the access below throws and the catch shows the
                // toast.
                seasonIndex = position;
                JSONArray name = seasons.getJSONObject(position).getJSONArray("series");
                showEpisodes(name);
            } catch (Exception e) {
                Toast.makeText(this, getString(R.string.season_parse_error), Toast.LENGTH_SHORT).show();
            }
        } else {
            try {
                // Reading the row first means a position out of range shows the toast before any
                // URL is built.
                episodes.getJSONObject(position);
                // The season number in the URL is 1-based while seasonIndex is 0-based. The loop
                // adds the clicked episode and every later one, so the player gets the rest of the
                // season as a playlist. Example: seasonIndex 1 and position 3 of 5 episodes give
                // "?season=2&episode[]=<id 3>&episode[]=<id 4>".
                String video_url = String.format("%s?season=%d", iframeUrl, (seasonIndex+1));
                for (int i = position; episodes.length() > i; i++) {
                    video_url = String.format("%s&episode[]=%s", video_url, episodes.getJSONObject(i).getString("id"));
                }
                openPlayer(video_url);

                // Stored with 0-based indexes, the same ones showEpisodes looks up.
                if (!WatchedEpisodesDatabase.Episodes.contains(cacheKey, String.valueOf(seasonIndex), String.valueOf(position)))
                    WatchedEpisodesDatabase.Episodes.add(cacheKey, String.valueOf(seasonIndex), String.valueOf(position));

                // Changes only the clicked row's icon, so the row shows as played without
                // rebuilding the adapter.
                ImageView iv = v.findViewById(R.id.seasons_pointer_icon);
                if (AppThemePrefs.get(getApplicationContext()).contains("White")) {
                    iv.setImageResource(R.drawable.episode_played);
                } else {
                    iv.setImageResource(R.drawable.episode_played_white);
                }
            } catch (Exception e) {
                Toast.makeText(this, getString(R.string.playlist_not_contains_episodes), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        invalidateOptionsMenu();
        // In episode mode up returns to the saved season list. When seasonItems is empty there is
        // no list to return to, so the activity finishes.
        if (!showingSeasons) {
            if (seasonItems.size() > 0) {
                EpisodesAdapter adapter = new EpisodesAdapter(this, seasonItems);
                listView.setAdapter(adapter);
                showingSeasons = true;
                setTitle(R.string.mw_choos_season);
            } else {
                finish();
            }
        } else {
            finish();
        }
        // The result of super is still returned after the list has been switched or the activity
        // finished.
        return super.onSupportNavigateUp();
    }

    @Override
    public void onBackPressed() {
        // Mirrors onSupportNavigateUp(); keep both paths in step. Back is fully handled here without calling super.
        invalidateOptionsMenu();

        if (!showingSeasons) {
            if (seasonItems.size() > 0) {
                EpisodesAdapter adapter = new EpisodesAdapter(Vibix.this, seasonItems);
                listView.setAdapter(adapter);
                showingSeasons = true;
                setTitle(R.string.mw_choos_season);

            } else {
                finish();
            }
        } else {
            finish();
        }
    }

}
