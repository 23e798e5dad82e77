/*
 * Fetches a JSON array of entries from the URL in the "u" extra and lists them as seasons, or goes
 * straight to episodes when the array has exactly one entry. Episodes come from the "|player…|"
 * segments of an entry's "xfields" text, leaving out those that start with "|playerfull|". Tapping
 * an episode loads its Sibnet page, pulls the player source path out of the HTML, reads the
 * redirect target without following it and passes that address to VideoLauncher. The
 * showingSeasons flag records which list is on screen and steers item clicks, back and up
 * navigation, and ads after the player returns.
 */
package com.pellato.global.services;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import app.ads.internal.AdsHelper;
import app.ads.internal.AppThemePrefs;
import app.ads.internal.DebugLog;
import app.ads.internal.EpisodesAdapter;
import app.ads.internal.RegexHelpers;
import app.ads.internal.l72;
import okhttp3.Call;
import app.ads.internal.UserAgents;
import okhttp3.Callback;
import app.ads.internal.PlayerLoading;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;
import ru.dalsanix.khd.app.Extensions.VideoLauncher;

public class Anidub extends androidx.appcompat.app.AppCompatActivity {

    private ListView listView;
    /**
     * True while the season list is shown and false while episodes are; each method sets it only
     * after installing the matching adapter.
     */
    private boolean showingSeasons;
    private String fxId;
    private String lastUrl;
    private String seasonTitle;
    private String episodeIndexText;
    private int selectedIndex;
    private Integer selectedSeasonIndex;
    /**
     * Counts returns from the player while episodes are shown, cycling 0, 1, 2.
     */
    private int playAttempts;
    private String sourceUrl;
    /**
     * One-based season and episode numbers, used only to build the player title.
     */
    private int selectedSeason;
    private int selectedEpisode;
    /**
     * Parallel lists: row i of seasonItems is the display JSON for the raw entry at index i of
     * seasonJsons, so a clicked position indexes both.
     */
    private ArrayList<String> seasonItems;
    private ArrayList<JSONObject> seasonJsons;
    /**
     * Indexed by episode row position; rebuilt for each season shown.
     */
    private ArrayList<String> episodeUrls;
    private String videoTitle = "tes";
    /**
     * Sent to VideoLauncher both when starting playback and when handling its result.
     */
    private String resumePosition = "0";
    private JSONArray seriesArray;

    /**
     * Resolves one episode page to a direct video address and starts playback, showing the loading
     * indicator until the page request finishes.
     */
    private void playSibnetVideo(final String url) {
        PlayerLoading.show(this, true);
        // The first request sends a Sibnet referer and a desktop browser agent along with the
        // episode URL.
        l72.f().newCall(new okhttp3.Request.Builder().url(url).addHeader("referer", "https://video.sibnet.ru/")
                .addHeader("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/135.0.0.0 Safari/537.36").build()).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, final okhttp3.Response response) {
                Anidub.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            PlayerLoading.show(Anidub.this, false);
                            String body = response.body().string();
                            // Captures the quoted src value inside the first "player.src([{src: …"
                            // call; the value is treated as a path on video.sibnet.ru.
                            String path = RegexHelpers.firstGroup(body, "player\\.src\\(\\[\\{src\\: \"(.*?)\"");
                            String sibnetPage = "https://video.sibnet.ru" + path;
                            // Redirects are disabled so the direct video address can be read from the Location header
                            okhttp3.Response redirectResponse = new okhttp3.OkHttpClient.Builder().followRedirects(false).followSslRedirects(false).build()
                                    .newCall(new okhttp3.Request.Builder().url(sibnetPage).addHeader("referer", url).addHeader("User-Agent", UserAgents.desktopChrome()).build()).execute();
                            String location = "https:" + redirectResponse.header("Location", "x");
                            redirectResponse.close();
                            // The title joins the show name with the numbers, e.g. season 2
                            // episode 5 gives "Name (2x5)".
                            VideoLauncher.play(Anidub.this, location, MessageFormat.format("{0} ({1}x{2})", videoTitle, selectedSeason, selectedEpisode), null, resumePosition, null, null, null);
                        } catch (Exception ex) {
                            // Any failure while reading the body, making the redirect call or
                            // launching ends here with the data error.
                            PlayerLoading.Errors.data(Anidub.this);
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call call, IOException e) {
                Anidub.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        PlayerLoading.show(Anidub.this, false);
                        Toast.makeText(Anidub.this, "Не удалось загрузить плеер", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /**
     * Builds the episode list for one entry and switches the screen to it; the season list and
     * showingSeasons stay as they are when nothing is found.
     */
    private void showEpisodes(JSONObject season) {
        try {
            String playerField = season.getString("xfields");
            List<String> tokens = RegexHelpers.allMatches(playerField, "\\|player.*?\\|(.*?)\\|");
            // At least two matches are needed; a single match is reported the same way as none.
            if (tokens.size() > 1) {
                ArrayList<String> jsonItems = new ArrayList<>();
                // Replaced before the loop so list positions line up with the new rows only.
                episodeUrls = new ArrayList<>();
                int episodeCount = 0;
                for (int i = 0; i < tokens.size(); i++) {
                    String token = tokens.get(i);
                    DebugLog.d("ITEM", token);
                    // "|playerfull|" matches are neither counted nor stored, so numbering follows
                    // the rest: matches [full, a, b] give rows "1" and "2" with episodeUrls [a,
                    // b]. Each match is parsed again with the same pattern to pull out its URL.
                    if (!token.startsWith("|playerfull|")) {
                        episodeCount++;
                        String episodeUrl = RegexHelpers.firstGroup(token, "\\|player.*?\\|(.*?)\\|");
                        String title = MessageFormat.format("{0} - Серия", episodeCount);
                        episodeUrls.add(episodeUrl);
                        jsonItems.add(new JSONObject().put("title", title).put("folder", false).toString());
                    }
                }
                // Empty when every match was a "|playerfull|" one.
                if (jsonItems.size() > 0) {
                    showingSeasons = false;
                    setTitle(R.string.mw_choose_episode);
                    listView.setAdapter(new EpisodesAdapter(this, jsonItems));
                } else {
                    Toast.makeText(this, "Отсутсвуют плееры Sibnet", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "Отсутсвуют плееры Sibnet", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
            PlayerLoading.Errors.data(this);
        }
    }

    /**
     * Turns every entry into a folder row whose subtitle is built from the addseason and
     * addepisode values in its xfields.
     */
    private void showSeasons(JSONArray data) {
        try {
            seasonJsons = new ArrayList<>();
            seasonItems = new ArrayList<>();
            for (int i = 0; i < data.length(); i++) {
                String title = data.getJSONObject(i).getString("title");
                String fields = data.getJSONObject(i).getString("xfields");
                // Both values are trimmed; an empty one drops its part, so season "2" with episode
                // "12" gives "2 - сезон | 12 серий", and episode "12" alone gives "12 серий".
                String season = RegexHelpers.firstGroup(fields, "addseason\\|(.*?)\\|").trim();
                String episode = RegexHelpers.firstGroup(fields, "addepisode\\|(.*?)\\|").trim();
                String subtitle = "";
                if (season.length() > 0) {
                    subtitle = MessageFormat.format("{0} - сезон", season);
                }
                if (episode.length() > 0) {
                    if (subtitle.length() > 0) {
                        subtitle = MessageFormat.format("{0} | {1} серий", subtitle, episode);
                    } else {
                        subtitle = MessageFormat.format("{0} серий", episode);
                    }
                }
                // The raw object is kept so a click can open its episodes without parsing again.
                seasonJsons.add(data.getJSONObject(i));
                seasonItems.add(new JSONObject().put("title", title).put("subtitle", subtitle).put("folder", true).toString());
            }
            // Set only after the loop; an exception partway leaves partially filled lists and
            // reports a data error instead.
            showingSeasons = true;
            setTitle(R.string.mw_choos_season);
            listView.setAdapter(new EpisodesAdapter(this, seasonItems));
        } catch (Exception ex) {
            PlayerLoading.Errors.data(this);
        }
    }

    /**
     * Downloads the entry array and decides which list to show first.
     */
    private void loadSeries(String url) {
        PlayerLoading.show(this, true);
        l72.f().newCall(new okhttp3.Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, final okhttp3.Response response) {
                Anidub.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            PlayerLoading.show(Anidub.this, false);
                            String body = response.body().string();
                            seriesArray = new JSONArray(body);
                            // A single entry skips the season screen and seasonItems stays empty,
                            // so back and up close the activity from the episode list; an empty
                            // array still goes to showSeasons and shows an empty list.
                            if (seriesArray.length() == 1) {
                                showEpisodes(seriesArray.getJSONObject(0));
                            } else {
                                showSeasons(seriesArray);
                            }
                        } catch (Exception ex) {
                            PlayerLoading.Errors.data(Anidub.this);
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call call, IOException e) {
                Anidub.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        PlayerLoading.show(Anidub.this, false);
                        // A connection failure reports the error and closes the activity.
                        PlayerLoading.Errors.connection(Anidub.this);
                        Anidub.this.finish();
                    }
                });
            }
        });
    }

    /**
     * Same navigation as onBackPressed: episodes go back to the cached season rows, otherwise the
     * activity closes.
     */
    @Override
    public boolean onSupportNavigateUp() {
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
        // super is called in every branch, including after finish().
        return super.onSupportNavigateUp();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs on every return, before the ad logic.
        VideoLauncher.handleResult(requestCode, resultCode, data, resumePosition);
        if (!showingSeasons) {
            // While episodes are shown, the counter cycles 0→1→2→0. AdsHelper.maybeShowInterstitial(this, false) runs only
            // on the first of every three returns from the player (returns 1, 4, 7…).
            if (playAttempts == 0) {
                AdsHelper.maybeShowInterstitial(this, false);
                playAttempts++;
            } else if (playAttempts == 2) {
                playAttempts = 0;
            } else {
                playAttempts++;
            }
        } else {
            // From the season list the interstitial call is made on every return, with true.
            AdsHelper.maybeShowInterstitial(this, true);
        }
    }

    @Override
    public void onBackPressed() {
        // Season rows are reused from seasonItems rather than fetched again.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate to apply to the inflated views; "White" and
        // "Dark" match as substrings, "Black" only as a whole value ignoring case, and any other
        // value keeps the default theme.
        if (AppThemePrefs.get(this).contains("White")) {
            setTheme(R.style.AppTheme);
        } else if (AppThemePrefs.get(this).contains("Dark")) {
            setTheme(R.style.AppDarkTheme_actionBar);
        } else if (AppThemePrefs.get(this).equalsIgnoreCase("Black")) {
            setTheme(R.style.AppBlackTheme_actionBar);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_anidub);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.video_from_anidub));
        selectedSeasonIndex = null;
        sourceUrl = null;
        if (getIntent().hasExtra("fxid")) {
            fxId = getIntent().getExtras().getString("fxid");
        } else {
            fxId = null;
        }
        episodeIndexText = null;
        seasonTitle = null;
        lastUrl = null;
        playAttempts = 0;
        // Starts in season mode, so the first click after loading a single-entry series must come
        // after showEpisodes clears the flag.
        showingSeasons = true;
        selectedSeason = 1;
        listView = findViewById(R.id.anidub_list_view);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Any exception thrown while handling a click is silently dropped, so the tap does
                // nothing.
                try {
                    if (showingSeasons) {
                        // Row positions are zero-based; the stored numbers are one-based.
                        selectedSeason = position + 1;
                        selectedIndex = position;
                        selectedSeasonIndex = selectedIndex;
                        episodeIndexText = String.valueOf(selectedIndex + 1);
                        showEpisodes(seasonJsons.get(position));
                    } else {
                        selectedEpisode = position + 1;
                        playSibnetVideo(episodeUrls.get(position));
                    }
                } catch (Exception ex) {
                }
            }
        });
        // Created before any data arrives so back and up can check seasonItems even when loading
        // fails or never starts.
        seasonJsons = new ArrayList<>();
        seasonItems = new ArrayList<>();
        // Without the "u" extra nothing is requested and the list stays empty.
        if (getIntent().hasExtra("u")) {
            resumePosition = "0";
            videoTitle =  getIntent().getStringExtra("t");
            getSupportActionBar().setSubtitle(videoTitle);
            loadSeries(getIntent().getStringExtra("u"));
        }
    }

    @Override
    protected void onStart() {
        // The banner call is made before super.onStart on every start.
        AdsHelper.showBanner(this);
        super.onStart();
    }
}
