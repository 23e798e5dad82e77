/*
 * Shows a title's seasons, then its episodes, then a dialog of voice tracks, and plays the chosen
 * track, all inside one list screen. onCreate reads the page URL and title from the intent and
 * calls loadSeasons, which pulls JSON out of the page and lists each season. Taps go through
 * onListItemClick, and the showingSeasons flag decides whether a list position indexes seasonNames
 * or voiceKeys. Choosing a voice calls back into loadPlayerSources, which fetches the stream and
 * subtitle URLs and starts playback. Watched episodes are stored under cacheKeyPrefix plus the
 * season and episode positions.
 */
package com.pellato.global.services;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import app.ads.internal.AppThemePrefs;
import app.ads.internal.EpisodesAdapter;
import app.ads.internal.GencitItemClickListener;
import app.ads.internal.RegexHelpers;
import app.ads.internal.l72;
import okhttp3.Call;
import app.ads.internal.UserAgents;
import okhttp3.Callback;
import app.ads.internal.PlayerLoading;
import app.ads.internal.WatchedEpisodesDatabase;
import com.afollestad.materialdialogs.MaterialDialog;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.dalsanix.khd.app.Extensions.VideoLauncher;
import ru.dalsanix.khd.apq.R;

public class Gencit extends androidx.appcompat.app.AppCompatActivity {
    private static int pageCounter;
    private JSONObject parsedData;
    private List<String> seasonNames;
    private List<String> voiceKeys;
    String videoUrl;
    String videoTitle;
    String videoName;
    private String slug;
    private String cacheKeyPrefix;
    /**
     * True while the list holds seasons and false while it holds one season's episodes; clicks and
     * back navigation branch on it.
     */
    private boolean showingSeasons;
    /**
     * List position of the chosen season, stored as text in the watched-episodes keys.
     */
    private int seasonIndex;
    private JSONObject seasonsData;
    private String selectedSeason;
    private ArrayList<String> seasonItems;
    private ArrayList<String> episodeItems;
    private ListView listView;

    // Entry point used by the list's item click listener.
    public static void dispatchItemClick(Gencit gencit, AdapterView<?> parent, View view, int position, long id) {
        gencit.onListItemClick(parent, view, position, id);
    }

    /**
     * Builds one episode row per top-level key of the season object, marks watched rows with an
     * eye glyph, and switches the list into episode mode.
     */
    private void showEpisodes(JSONObject data) {
        try {
            episodeItems = new ArrayList<>();
            seasonsData = data;
            voiceKeys = new ArrayList<>();

            // Key order here sets voiceKeys, the row order and the watched index i, so a later
            // click position maps back to the same key.
            for (int i = 0; i < seasonsData.length(); i++) {
                String voiceKey = seasonsData.names().getString(i);
                voiceKeys.add(voiceKey);
                // For example, key "3" becomes "3 - Серия".
                String title = String.format("%s - Серия", voiceKey);
                // The watched check uses the same season index and row position that
                // onListItemClick writes.
                if (WatchedEpisodesDatabase.Episodes.contains(cacheKeyPrefix, String.valueOf(seasonIndex), String.valueOf(i))) {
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
        } catch (Exception ignored) {
        }
    }

    /**
     * Downloads the title page asynchronously and fills the list with seasons; any failure shows
     * an error and closes the screen.
     */
    private void loadSeasons() {
        PlayerLoading.show(this, true);
        okhttp3.Request request = new okhttp3.Request.Builder()
                .url(videoUrl)
                .addHeader("referer", "https://reyohoho.github.io/")
                .addHeader("user-agent", UserAgents.firefox())
                .build();
        // OkHttp calls its callbacks off the main thread, so each branch posts its UI work with
        // runOnUiThread.
        l72.f().newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                Gencit.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            PlayerLoading.show(Gencit.this, false);
                            // The season/episode data is embedded as JSON inside the page's inputData div
                            String extracted = RegexHelpers.firstGroup(response.body().string(), "<div id=\"inputData\".*?>(.*)<\\/div>");
                            parsedData = new JSONObject(extracted);
                            seasonNames = new ArrayList<>();
                            seasonItems = new ArrayList<>();

                            // Each top-level key is a season, and its subtitle counts that
                            // season's entries, so {"1":{"a":[],"b":[]}} gives "1 - Сезон" with "2
                            // - СЕРИЙ".
                            for (int i = 0; i < parsedData.length(); i++) {
                                String season = parsedData.names().getString(i);
                                seasonNames.add(season);
                                String title = String.format("%s - Сезон", season);
                                String item = new JSONObject()
                                        .put("title", title)
                                        .put("folder", true)
                                        .put("subtitle", parsedData.getJSONObject(season).length() + " - СЕРИЙ")
                                        .toString();
                                seasonItems.add(item);
                            }

                            EpisodesAdapter adapter = new EpisodesAdapter(Gencit.this, seasonItems);
                            listView.setAdapter(adapter);
                            showingSeasons = true;
                            setTitle(R.string.mw_choos_season);
                        } catch (Exception ignored) {
                            PlayerLoading.Errors.data(Gencit.this);
                            finish();
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call call, IOException ignored) {
                Gencit.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        PlayerLoading.show(Gencit.this, false);
                        PlayerLoading.Errors.connection(Gencit.this);
                        finish();
                    }
                });
            }
        });
    }

    /**
     * Fetches the player JSON for one voice track and starts playback with every subtitle it
     * lists; failures only show an error and leave the screen open, so another voice can be tried.
     */
    final void loadPlayerSources(final String videoId) {
        PlayerLoading.show(this, true);
        okhttp3.Request request = new okhttp3.Request.Builder()
                .url("https://gencit.info/player/responce.php?video_id=" + videoId)
                .addHeader("user-agent", UserAgents.firefox())
                .addHeader("referer", videoUrl)
                .addHeader("x-requested-with", "XMLHttpRequest")
                .build();
        l72.f().newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                Gencit.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            PlayerLoading.show(Gencit.this, false);
                            String body = response.body().string();
                            JSONObject json = new JSONObject(body);
                            String videoSrc = json.getString("src");
                            ArrayList<Uri> subtitleUris = new ArrayList<>();
                            ArrayList<String> subtitleTitles = new ArrayList<>();

                            // An empty subtitle list arrives as a JSON array, and getJSONObject
                            // would throw on it, so the raw text is checked first.
                            if (!body.contains("\"subtitles\":[]")) {
                                JSONObject subtitles = json.getJSONObject("subtitles");
                                // Languages are added in a fixed ru, ua, en order, and each URI
                                // and its title go in together, so the two arrays stay aligned by
                                // index.
                                if (subtitles.has("ru")) {
                                    subtitleUris.add(Uri.parse(subtitles.getString("ru")));
                                    subtitleTitles.add("Русский");
                                }
                                if (subtitles.has("ua")) {
                                    subtitleUris.add(Uri.parse(subtitles.getString("ua")));
                                    subtitleTitles.add("Українська");
                                }
                                if (subtitles.has("en")) {
                                    subtitleUris.add(Uri.parse(subtitles.getString("en")));
                                    subtitleTitles.add("English");
                                }
                            }

                            Uri[] subUrisArray = subtitleUris.toArray(new Uri[0]);
                            String[] subTitlesArray = subtitleTitles.toArray(new String[0]);
                            // The resume key joins the title prefix and the video id, for example
                            // GENCIT_abc plus 42 gives GENCIT_abc42.
                            VideoLauncher.play(Gencit.this, videoSrc, videoTitle, null,
                                    String.format("%s%s", cacheKeyPrefix, videoId), null, subUrisArray, subTitlesArray);
                        } catch (Exception ignored) {
                            PlayerLoading.Errors.connection(Gencit.this);
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call call, IOException ignored) {
                Gencit.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        PlayerLoading.show(Gencit.this, false);
                        PlayerLoading.Errors.connection(Gencit.this);
                    }
                });
            }
        });
    }

    /**
     * In season mode a tap opens that season's episodes; in episode mode it opens a voice dialog
     * for the tapped episode and marks it watched.
     */
    private void onListItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            if (showingSeasons) {
                selectedSeason = seasonNames.get(position);
                seasonIndex = position;
                showEpisodes(parsedData.getJSONObject(selectedSeason));
            } else {
                String voiceKey = voiceKeys.get(position);
                // Each element of this array is one voice version of the episode and carries
                // voice_name and video_id.
                JSONArray episodes = seasonsData.getJSONArray(voiceKey);
                List<String> voices = new ArrayList<>();

                for (int i = 0; i < episodes.length(); i++) {
                    voices.add(episodes.getJSONObject(i).getString("voice_name"));
                }

                // Dialog items keep the array order, so the index VoiceSelectListener receives
                // points at the same array element.
                new MaterialDialog.Builder(this)
                        .title(R.string.mw_choose_voice)
                        .items(voices)
                        .itemsCallback(new VoiceSelectListener(this, episodes))
                        .show();

                // The episode counts as watched once the dialog opens, whether or not a voice is
                // then played.
                if (!WatchedEpisodesDatabase.Episodes.contains(cacheKeyPrefix, String.valueOf(seasonIndex), String.valueOf(position))) {
                    WatchedEpisodesDatabase.Episodes.add(cacheKeyPrefix, String.valueOf(seasonIndex), String.valueOf(position));
                }

                // Only the tapped row's icon changes now; the other rows get their marks when
                // showEpisodes rebuilds the list.
                ImageView pointerIcon = view.findViewById(R.id.seasons_pointer_icon);
                // Themes whose name contains "White" get episode_played, and every other theme
                // gets episode_played_white.
                if (AppThemePrefs.get(getApplicationContext()).contains("White")) {
                    pointerIcon.setImageResource(R.drawable.episode_played);
                } else {
                    pointerIcon.setImageResource(R.drawable.episode_played_white);
                }
            }
        } catch (Exception ignored) {
            PlayerLoading.Errors.connection(this);
        }
    }

    /**
     * Behaves like onBackPressed: from episodes it goes back to the season list, and from seasons
     * or with no seasons it closes the screen.
     */
    @Override
    public boolean onSupportNavigateUp() {
        invalidateOptionsMenu();
        if (!showingSeasons) {
            // seasonItems is empty only when loadSeasons has not filled it, and then there is no
            // season list to return to.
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
        return super.onSupportNavigateUp();
    }

    @Override
    public void onBackPressed() {
        invalidateOptionsMenu();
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
    }

    /**
     * Applies the saved theme, wires up the list, and starts loading from the "u" extra.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setTheme must run before super.onCreate and setContentView to take effect; a name
        // matching none of the checks keeps the default theme.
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
        setTitle("Видео с Gencit");
        listView = findViewById(R.id.list_view);
        listView.setOnItemClickListener(new GencitItemClickListener(this));
        pageCounter = 0;
        showingSeasons = true;
        seasonIndex = 0;
        seasonItems = new ArrayList<>();
        episodeItems = new ArrayList<>();

        // Without the page URL there is nothing to load, so the screen closes at once.
        if (getIntent().hasExtra("u")) {
            videoUrl = getIntent().getStringExtra("u");
            Uri videoUri = Uri.parse(videoUrl);
            slug = videoUri.getLastPathSegment();
            videoName = getIntent().getStringExtra("t");
            getSupportActionBar().setSubtitle(videoName);
            // The last path segment names the title, so a URL ending in /abc gives the prefix
            // GENCIT_abc.
            cacheKeyPrefix = MessageFormat.format("GENCIT_{0}", slug);
            loadSeasons();
        } else {
            finish();
        }
    }
}
