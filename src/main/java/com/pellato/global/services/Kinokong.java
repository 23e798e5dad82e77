/*
 * Takes a page URL from the launching intent, fetches that page's HTML, and then takes one of two
 * paths. If the page holds an inline player config, it plays a file from it. Otherwise it follows
 * a playlist URL to a JSON playlist and lists it in one ListView through EpisodesAdapter, as
 * seasons when the first entry nests its own "playlist" array and as a flat episode list when it
 * does not. The parsed playlistData and the navigation flags hasSeasons, atSeasonList and
 * selectedSeason are shared by loadPlaylist, the list click handler and back/up handling. Picking
 * an episode marks it watched, reports it, and hands it plus every later episode to VideoLauncher.
 * onActivityResult then decides whether to show an interstitial.
 */
package com.pellato.global.services;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.Request;
import okhttp3.Response;
import app.ads.internal.AdsHelper;
import app.ads.internal.AppThemePrefs;
import app.ads.internal.EpisodesAdapter;
import app.ads.internal.WatchedReporter;
import app.ads.internal.l72;
import okhttp3.Call;
import okhttp3.Callback;
import app.ads.internal.PlayerLoading;
import app.ads.internal.WatchedEpisodesDatabase;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.dalsanix.khd.app.Extensions.VideoLauncher;
import ru.dalsanix.khd.apq.R;

public class Kinokong extends AppCompatActivity {


    /**
     * These fields are static, so they are shared by every instance and outlive a single activity.
     * This is why onCreate reassigns them before each load.
     */
    private static String pageUrl;
    /**
     * The two flags encode three views. Both true means the season list is shown. hasSeasons true
     * with atSeasonList false means the episodes of selectedSeason are shown. Both false means a
     * flat episode list is shown.
     */
    private static boolean hasSeasons =false , atSeasonList =false;
    private static int selectedSeason= 0;
    /**
     * mediaId is the key for watched episodes and the id passed to VideoLauncher. onCreate builds
     * it from the page URL, or sets it to "0" when that fails.
     */
    private static String fxId, mediaId = null;
    private static ArrayList<String> seasonItems;
    /**
     * seasonNumber and episodeNumber are 1-based strings that are only passed to WatchedReporter.
     * trackingParam stays null in every path shown here.
     */
    private static String seasonNumber=null, episodeNumber=null, trackingParam=null;
    private String title = "KINOKONG";
    /**
     * Holds the JSON from loadPlaylist for later clicks. It is an empty object until then, so a
     * click before loading fails inside the try and only shows a toast.
     */
    private JSONObject playlistData;
    private ListView episodeList;
    /**
     * Counter that onActivityResult uses to space out interstitials in playlist mode.
     */
    private int attemptCount = 0;
    /**
     * Set by loadPlayerPage according to which marker the page contained. It selects the ad branch
     * in onActivityResult.
     */
    private boolean usesPlaylistUrl = false;


    /**
     * Shows the loading indicator and requests pageUrl with itself as Referer and browser-style
     * headers. The response is then parsed on the UI thread.
     */
    private void loadPlayerPage(){
        PlayerLoading.show(this, true);
        l72.f()
                .newCall(new Request.Builder().url(pageUrl)
                        .addHeader("Referer", pageUrl)
                        .addHeader("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,image/webp,image/apng,*/*;q=0.8,application/signed-exchange;v=b3")
                        .addHeader("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/135.0.0.0 Safari/537.36")
                        .build())
                .enqueue(new Callback() {
                    @Override
                    public void onResponse(Call call, final Response response) {
                        // OkHttp callbacks run off the main thread, so the handling is posted to
                        // the UI thread before the loader, toasts or the player are touched.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                PlayerLoading.show(Kinokong.this, false);
                                try {
                                    String body = response.body().string();

                                    // Direct-file mode: the page embeds the file list in an inline
                                    // player config, so no playlist request is needed.
                                    if (body.contains("{id:\"player\", file:\"")) {
                                        usesPlaylistUrl = false;

                                        // 20 is the length of the marker, so temp starts just
                                        // after the opening quote of the file value, and the next
                                        // quote ends the value.
                                        String temp = body.substring(body.indexOf("{id:\"player\", file:\"") + 20);
                                        String playlistRaw = temp.substring(0, temp.indexOf("\"")).trim();

                                        // The value is a comma-separated list of entries with
                                        // bracketed labels. For example,
                                        // "[480p]a/480.mp4,[720p]a/720.mp4" yields urls
                                        // "a/480.mp4" and "a/720.mp4".
                                        String[] links = playlistRaw.split(",");
                                        List<String> urls = new ArrayList<>();
                                        List<String> labels = new ArrayList<>();

                                        for (String link : links) {
                                            String url = link.replaceAll("\\[.*?\\]", "");
                                            urls.add(url);
                                            if (url.endsWith("480.mp4")) labels.add(getString(R.string._480p));
                                            if (url.endsWith("720.mp4")) labels.add(getString(R.string._720p));
                                        }
                                        WatchedReporter.report(Kinokong.this, fxId, seasonNumber, episodeNumber, trackingParam);
                                        // Plays the last URL, which is "a/720.mp4" in the example
                                        // above. split always returns at least one element, so the
                                        // index is never negative.
                                        VideoLauncher.play(Kinokong.this, urls.get(urls.size() - 1), title, null, mediaId, null, null, null);
                                    } else {
                                        usesPlaylistUrl = true;

                                        // Throwing here goes to the catch below, which shows a
                                        // toast but leaves the activity open.
                                        if (!body.contains("pl:\"")) throw new IllegalStateException("player marker not found");
                                        // 4 is the length of pl:" so the playlist URL runs up to
                                        // the next quote.
                                        String temp = body.substring(body.indexOf("pl:\"") + 4);
                                        String playlistUrl = temp.substring(0, temp.indexOf("\""));
                                        loadPlaylist(playlistUrl);
                                    }
                                } catch (Exception e) {
                                    // If getMessage() returns null, the string concatenation logs
                                    // "null / ".
                                    Log.e("kkex", e.getMessage() + " / ");
                                    Toast.makeText(Kinokong.this, getString(R.string.playlist_parse_error), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                PlayerLoading.show(Kinokong.this, false);
                                // A network failure on the page request closes the activity.
                                Toast.makeText(Kinokong.this, getString(R.string.unable_to_get_kk), Toast.LENGTH_SHORT).show();
                                Kinokong.this.finish();
                            }
                        });
                    }
                });
    }



    // last quality variant of the list, without its [label]
    private static String lastSource(String in){
        // Example: "[360]x.mp4,[720]y.mp4" gives "y.mp4". The non-greedy pattern removes each
        // bracketed label separately.
        String[] sources = in.split(",");
        String url = sources[sources.length-1];
        return url.replaceAll("\\[.*?\\]","");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        VideoLauncher.handleResult(requestCode, resultCode, data, mediaId);

        // In playlist mode the counter cycles 0, 1, 2, 0, so AdsHelper.maybeShowInterstitial(this, false) runs only on every
        // third return from the player. In direct-file mode AdsHelper.maybeShowInterstitial(this, true) runs on every
        // return.
        if (usesPlaylistUrl) {
            if (attemptCount == 0) {
                AdsHelper.maybeShowInterstitial(this, false);
                attemptCount++;
            } else if (attemptCount == 2) {
                attemptCount = 0;
            } else {
                attemptCount++;
            }
        } else {
            AdsHelper.maybeShowInterstitial(this, true);
        }
    }



    /**
     * Fetches the JSON playlist, with the page as Referer, and turns each entry into a JSON-string
     * row for EpisodesAdapter. It also sets the navigation flags to match what it shows.
     */
    private void loadPlaylist(final String playlistUrl){
        PlayerLoading.show(this, true);
        l72.f().newCall(new Request.Builder()
                .url(playlistUrl)
                .addHeader("Referer", pageUrl)
                .addHeader("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/135.0.0.0 Safari/537.36")
                .build())
                .enqueue(new Callback() {
                    @Override
                    public void onResponse(Call call, final Response response) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                PlayerLoading.show(Kinokong.this, false);
                                try {
                                    String html = response.body().string();
                                    // A body that is not JSON throws and ends in the catch below.
                                    // Unlike in loadPlayerPage, that catch also finishes the
                                    // activity.
                                    playlistData = new JSONObject(html);
                                    JSONArray playlist = playlistData.getJSONArray("playlist");

                                    seasonItems = new ArrayList<>();

                                    // Only the first entry decides whether the playlist is nested.
                                    // An empty array makes getJSONObject(0) throw, which shows a
                                    // toast and finishes.
                                    if (playlist.getJSONObject(0).has("playlist")) {

                                        for (int i = 0; i < playlist.length(); i++) {
                                            // The subtitle is the season's episode count followed
                                            // by a fixed word, for example 10 episodes gives "10
                                            // СЕРИЙ". This uses the default locale.
                                            String subtitle = String.format("%d СЕРИЙ", playlist.getJSONObject(i).getJSONArray("playlist").length());
                                            String seasonTitle = playlist.getJSONObject(i).getString("comment");
                                            // Trace for "1 сезон": the first replace gives "1  -
                                            // Сезон", and the second replace hits the inserted
                                            // word again, giving "1  -  - Сезон". The final
                                            // replace collapses the doubled dash, giving "1  -
                                            // Сезон". The input "1 Сезон" reaches the same result
                                            // with a single insert.
                                            seasonTitle = seasonTitle.replaceAll("\\<.*?\\>", "")
                                                    .trim().replace("сезон", " - Сезон")
                                                    .replace("Сезон", " - Сезон")
                                                    .replace("СЕЗОН", " - Сезон")
                                                    .replace("-  -", "-");

                                            // Season rows are marked folder true. The episode rows
                                            // below are marked folder false.
                                            String json = new JSONObject()
                                                    .put("title", seasonTitle)
                                                    .put("subtitle", subtitle)
                                                    .put("folder", true)
                                                    .put("id", mediaId)
                                                    .toString();

                                            seasonItems.add(json);
                                        }

                                        EpisodesAdapter adapter = new EpisodesAdapter(Kinokong.this, seasonItems);

                                        episodeList.setAdapter(adapter);
                                        setTitle(R.string.mw_choos_season);

                                        // Switches to the season-list state, so the next click is
                                        // read as a season choice.
                                        hasSeasons = true;
                                        atSeasonList = true;

                                    } else {
                                        ArrayList<String> episodeItems = new ArrayList<>();

                                        for (int i = 0; i < playlist.length(); i++) {
                                            String episodeTitle = playlist.getJSONObject(i).getString("comment");
                                            // The pattern removes only a tag that is followed
                                            // later by a parenthesised group. Tags without such a
                                            // group stay, which lets a "<br>" survive for the
                                            // split below.
                                            episodeTitle = episodeTitle.replaceAll("\\<.*?\\>.*?\\(.*?\\)", "")
                                                    .trim().replace("серия", " - Серия")
                                                    .replace("Серия", " - Серия")
                                                    .replace("СЕРИЯ", " - Серия")
                                                    .replace("-  -", "-");

                                            // selectedSeason is still 0 from onCreate here, and i
                                            // is 0-based. This matches the key that the click
                                            // handler's flat branch writes.
                                            if (WatchedEpisodesDatabase.Episodes.contains(mediaId, Integer.toString(selectedSeason), Integer.toString(i))) {
                                                episodeTitle = getString(R.string.eye) + episodeTitle;
                                            }

                                            String json;
                                            // For "A<br>B", the text before the first "<br>" ("A")
                                            // becomes the title and the text after the last "<br>"
                                            // ("B") becomes the subtitle.
                                            if (episodeTitle.contains("<br>")) {
                                                String subtitle = episodeTitle.substring(episodeTitle.lastIndexOf("<br>") + 4);
                                                String title = episodeTitle.substring(0, episodeTitle.indexOf("<br>"));

                                                json = new JSONObject()
                                                        .put("title", title)
                                                        .put("folder", false)
                                                        .put("id", mediaId)
                                                        .put("subtitle", subtitle)
                                                        .toString();
                                            } else {
                                                json = new JSONObject()
                                                        .put("title", episodeTitle)
                                                        .put("folder", false)
                                                        .put("id", mediaId)
                                                        .toString();
                                            }
                                            episodeItems.add(json);
                                        }

                                        EpisodesAdapter adapter = new EpisodesAdapter(Kinokong.this, episodeItems);

                                        episodeList.setAdapter(adapter);
                                        setTitle(R.string.mw_choose_episode);

                                        // Flat state: every later click takes the handler's last
                                        // branch.
                                        hasSeasons = false;
                                        atSeasonList = false;
                                    }

                                } catch (Exception e) {
                                    // A parse failure here leaves nothing to show, so the activity
                                    // closes.
                                    Toast.makeText(Kinokong.this, getString(R.string.playlist_parse_error), Toast.LENGTH_SHORT).show();
                                    finish();
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                PlayerLoading.show(Kinokong.this, false);
                                Toast.makeText(Kinokong.this, getString(R.string.playlist_parse_error), Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        });
                    }
                });
    }



    @Override
    public boolean onSupportNavigateUp() {
        // Uses non-short-circuit & on booleans, which gives the same result as &&. From a season's
        // episodes, up rebuilds the cached season rows without refetching. From any other view, it
        // finishes.
        if (hasSeasons & !atSeasonList){
            EpisodesAdapter adapter = new EpisodesAdapter(this, seasonItems);

            episodeList.setAdapter(adapter);
            setTitle(R.string.mw_choos_season);

            hasSeasons=true;
            atSeasonList=true;
        } else {
            finish();
        }
        // super is still called in both branches, and its return value is passed on.
        return super.onSupportNavigateUp();
    }

    @Override
    public void onBackPressed() {
        // Same navigation rule as onSupportNavigateUp, without calling super.
        if (hasSeasons & !atSeasonList){
            EpisodesAdapter adapter = new EpisodesAdapter(this, seasonItems);

            episodeList.setAdapter(adapter);
            setTitle(R.string.mw_choos_season);

            hasSeasons=true;
            atSeasonList=true;
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and setContentView so that it applies to the
        // inflated views. A value containing "White" is checked first, then one containing "Dark",
        // then exactly "Black" ignoring case. Any other value keeps the default theme.
        String theme = AppThemePrefs.get(this);
        if (theme.contains("White")) setTheme(R.style.AppTheme);
        else if (theme.contains("Dark")) setTheme(R.style.AppDarkTheme_actionBar);
        else if (theme.equalsIgnoreCase("Black")) setTheme(R.style.AppDarkTheme_actionBar);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kinokong);

        //getting fxid
        if (getIntent().hasExtra("fxid")) fxId = getIntent().getExtras().getString("fxid");
        else fxId = null;

        // These are reset because the static values would otherwise carry over from a previous
        // instance.
        seasonNumber = null;
        episodeNumber = null;
        trackingParam = null;
        selectedSeason=0;
        attemptCount = 0;
        usesPlaylistUrl = false;

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.video_from_kinokong);
        // The "t" extra replaces the default title used for playback labels and the action bar
        // subtitle.
        if (getIntent().hasExtra("t")) {
            title = getIntent().getStringExtra("t");
            getSupportActionBar().setSubtitle(title);
        }

        hasSeasons=false;
        atSeasonList=false;

        // One listener serves all three list states. The branch is chosen from hasSeasons and
        // atSeasonList.
        episodeList = (android.widget.ListView) findViewById(R.id.kk_list_view);
        episodeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

                // selectedSeason is the 0-based list index used for JSON lookups and watched keys.
                // seasonNumber is the 1-based string passed to WatchedReporter.report.
                if (hasSeasons & atSeasonList ) { //selection of season
                    selectedSeason=position;
                    seasonNumber = Integer.toString(selectedSeason+1);
                    try {
                        // Builds the chosen season's episode rows the same way as loadPlaylist's
                        // flat branch. The one difference is that "[" and "]" are also stripped
                        // from the title.
                        JSONArray playlist = playlistData.getJSONArray("playlist").getJSONObject(position).getJSONArray("playlist");

                        ArrayList<String> episodeItems = new ArrayList<>();

                        for (int i = 0; i < playlist.length(); i++) {
                            String episodeTitle = playlist.getJSONObject(i).getString("comment");
                            episodeTitle = episodeTitle.replaceAll("\\<.*?\\>.*?\\(.*?\\)", "")
                                    .trim().replace("серия", " - Серия")
                                    .replace("Серия", " - Серия")
                                    .replace("СЕРИЯ", " - Серия")
                                    .replace("-  -", "-");

                            if (WatchedEpisodesDatabase.Episodes.contains(mediaId, Integer.toString(selectedSeason), Integer.toString(i))) {
                                episodeTitle = getString(R.string.eye) + episodeTitle;
                            }

                            String json;
                            if (episodeTitle.contains("<br>")) {
                                String subtitle= episodeTitle.substring(episodeTitle.lastIndexOf("<br>")+4);
                                String title = episodeTitle.substring(0, episodeTitle.indexOf("<br>")).replace("[", "").replace("]","");

                                json = new JSONObject()
                                        .put("title", title)
                                        .put("folder", false)
                                        .put("id", mediaId)
                                        .put("subtitle", subtitle)
                                        .toString();
                            } else {
                                json = new JSONObject()
                                        .put("title", episodeTitle)
                                        .put("folder", false)
                                        .put("id", mediaId)
                                        .toString();
                            }
                            episodeItems.add(json);
                        }

                        EpisodesAdapter adapter = new EpisodesAdapter(Kinokong.this, episodeItems);

                        episodeList.setAdapter(adapter);
                        setTitle(R.string.mw_choose_episode);

                        // hasSeasons stays true, so the next click takes the episode-of-season
                        // branch.
                        atSeasonList=false;

                    }catch (Exception e) {
                        // On failure the season list stays on screen.
                        Toast.makeText(Kinokong.this, getString(R.string.playlist_parse_error), Toast.LENGTH_SHORT).show();
                    }

                } else if (hasSeasons & !atSeasonList){ //selection of episode+season
                    episodeNumber = Integer.toString(position+1);

                    try {
                        JSONArray playlist = playlistData.getJSONArray("playlist").getJSONObject(selectedSeason).getJSONArray("playlist");

                        List<Uri> urls = new ArrayList<>();
                        List<String> labels = new ArrayList<>();

                        // Queues the chosen episode and every one after it. For example, position
                        // 2 of 5 episodes in season index 0 gives three entries labelled "(1x3)",
                        // "(1x4)" and "(1x5)" after the title.
                        for (int i = position; i< playlist.length(); i++) {
                            String url = lastSource(playlist.getJSONObject(i).getString("file"));
                            String toastTitle = String.format(Locale.getDefault(),"%s (%dx%d)", title, selectedSeason+1, i+1);
                            urls.add(Uri.parse(url));
                            labels.add(toastTitle);
                        }
                        Uri[] mediafiles = urls.toArray(new Uri[urls.size()]);
                        String[] tracknames = labels.toArray(new String[labels.size()]);
                        // Concatenating a char onto a String appends the character. mediaId
                        // "kk_123" with season 0 and position 2 gives "kk_123s0e2".
                        String posterId = mediaId + 's' + selectedSeason + 'e' + position;

                        //mark episode as watched
                        if(!WatchedEpisodesDatabase.Episodes.contains(mediaId, Integer.toString(selectedSeason), Integer.toString(position)))
                            WatchedEpisodesDatabase.Episodes.add(mediaId, Integer.toString(selectedSeason), Integer.toString(position));

                        //changing eye icon
                        ImageView viewItem = (ImageView) view.findViewById(R.id.seasons_pointer_icon);
                        // Updates the clicked row's icon at once. Rows rebuilt later show the
                        // watched state through the eye prefix instead.
                        String theme = AppThemePrefs.get(getApplicationContext());
                        if (theme.contains("White"))  viewItem.setImageResource(R.drawable.episode_played);
                        else viewItem.setImageResource(R.drawable.episode_played_white);

                        WatchedReporter.report(Kinokong.this, fxId, seasonNumber, episodeNumber, trackingParam);
                        // Starts with the first queued entry and passes the whole queue with its
                        // labels.
                        VideoLauncher.play(Kinokong.this, urls.get(0).toString(), labels.get(0), mediafiles, posterId, tracknames, null, null);

                    } catch (Exception e) {
                        Toast.makeText(Kinokong.this, getString(R.string.playlist_parse_error), Toast.LENGTH_SHORT).show();
                    }

                }else { //episode without seasons
                    // No seasons, so seasonNumber is fixed at "1". selectedSeason stays 0, so
                    // labels read "(1xN)" and the watched keys use season "0".
                    episodeNumber = Integer.toString(position+1);
                    seasonNumber = "1";
                    try {
                        JSONArray playlist = playlistData.getJSONArray("playlist");

                        List<Uri> urls = new ArrayList<>();
                        List<String> labels = new ArrayList<>();

                        for (int i = position; i< playlist.length(); i++) {
                            String url = lastSource(playlist.getJSONObject(i).getString("file"));
                            String toastTitle = String.format(Locale.getDefault(),"%s (%dx%d)", title, selectedSeason+1, i+1);
                            urls.add(Uri.parse(url));
                            labels.add(toastTitle);
                        }
                        Uri[] mediafiles = urls.toArray(new Uri[urls.size()]);
                        String[] tracknames = labels.toArray(new String[labels.size()]);
                        String posterId = mediaId + 's' + selectedSeason + 'e' + position;

                        //mark episode as watched
                        if(!WatchedEpisodesDatabase.Episodes.contains(mediaId, Integer.toString(selectedSeason), Integer.toString(position)))
                            WatchedEpisodesDatabase.Episodes.add(mediaId, Integer.toString(selectedSeason), Integer.toString(position));

                        //changing eye icon
                        ImageView viewItem = (ImageView) view.findViewById(R.id.seasons_pointer_icon);
                        String theme = AppThemePrefs.get(getApplicationContext());
                        if (theme.contains("White"))  viewItem.setImageResource(R.drawable.episode_played);
                        else viewItem.setImageResource(R.drawable.episode_played_white);

                        WatchedReporter.report(Kinokong.this, fxId, seasonNumber, episodeNumber, trackingParam);
                        VideoLauncher.play(Kinokong.this, urls.get(0).toString(), labels.get(0), mediafiles, posterId, tracknames, null, null);

                    } catch (Exception e) {
                        Toast.makeText(Kinokong.this, getString(R.string.playlist_parse_error), Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });


        // Empty placeholders until loadPlaylist fills them.
        playlistData = new JSONObject();
        seasonItems = new ArrayList<>();

        if (getIntent().hasExtra("u")) {
            pageUrl =getIntent().getExtras().getString("u");

            try {
                // The last path segment up to the first hyphen becomes the id, so "123-name" gives
                // "kk_123". With no hyphen, indexOf returns -1 and substring throws; a null
                // segment also throws. Both cases fall back to "0".
                String raw = Uri.parse(pageUrl).getLastPathSegment();
                mediaId="kk_"+raw.substring(0,raw.indexOf("-"));
            } catch (Exception ex) {
                mediaId="0";
            }

            loadPlayerPage();
        }else {
            // Without a page URL there is nothing to load, so the activity closes.
            finish();
        }

    }

    @Override
    protected void onStart() {
        // The banner is requested before super.onStart on each start.
        AdsHelper.showBanner(this);
        super.onStart();
    }
}
