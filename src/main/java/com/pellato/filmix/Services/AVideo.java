/*
 * Activity that walks the user from a title id to a playing stream: it posts form requests to
 * apivideo.ru's videos.json, then offers a voice, a season and an episode in turn, and finally
 * reads the HLS master playlist and hands one variant URL to VideoLauncher. The steps share static
 * fields. The flags voiceChosen, seasonChosen and episodeChosen decide which branch the next
 * response takes, and every dialog pick or list click sets fields and then calls loadVideoInfo
 * again. A voice and season position saved in ResumeDatabase let AutoSelectSavedPrefs skip those
 * choices. Back and up navigation rebuild the season list locally while the episode list is
 * showing.
 */
package com.pellato.filmix.Services;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import app.ads.internal.AdsHelper;
import app.ads.internal.AppThemePrefs;
import app.ads.internal.AutoSelectSavedPrefs;
import app.ads.internal.DefaultQualityPrefs;
import app.ads.internal.EpisodesAdapter;
import app.ads.internal.WatchedReporter;
import app.ads.internal.l72;
import okhttp3.Call;
import com.afollestad.materialdialogs.DialogAction;
import app.ads.internal.ResumeDatabase;
import okhttp3.Callback;
import app.ads.internal.WatchedEpisodesDatabase;
import com.afollestad.materialdialogs.MaterialDialog;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.dalsanix.khd.app.Extensions.VideoLauncher;
import ru.dalsanix.khd.apq.R;

public class AVideo extends androidx.appcompat.app.AppCompatActivity {
    /**
     * Counts returns from the player while the episode list is showing. onActivityResult cycles it
     * to space out interstitials, and onCreate resets it.
     */
    private int backPressCount = 0;
    /**
     * Built in onCreate before the first request; loadVideoInfo and loadPlaylist show it, and each
     * of their callbacks dismisses it on the UI thread.
     */
    MaterialDialog progressDialog;
    private OkHttpClient httpClient;
    /**
     * Title id from the "kp" extra. It is sent as the "kpid" form field, forms the referer, and
     * prefixes every "avi_" key for resume data and watched marks.
     */
    private static String kpId = "";
    /**
     * ResumeDatabase key for this title; unlike videoKey it never gains a season or episode
     * suffix.
     */
    private static String cacheKey;
    /**
     * Key handed to VideoLauncher. It is per title after onCreate and becomes per episode after an
     * episode click.
     */
    private static String videoKey;
    /**
     * Name of the chosen translator, passed to WatchedReporter; null until a voice is picked.
     */
    private static String voice;
    /**
     * Sent as the "identifier" form field. onCreate resets it to empty, and the "identifier" query
     * parameter of the chosen translator's url replaces it.
     */
    private static String translatorId = "";
    private static String subtitle;
    private static String title = "";
    private static String displayTitle;
    /**
     * Voice name restored from the "t" entry of ResumeDatabase or set by the voice dialog;
     * auto-selection and the episode row subtitles read it.
     */
    private static String savedVoice;
    /**
     * seasonNum and episodeNum are string copies for WatchedReporter; both stay null for a title
     * without seasons.
     */
    private static String seasonNum;
    private static String episodeNum;
    /**
     * List position of the last clicked season, not the season number, so auto-selection replays a
     * click at that position.
     */
    private static Integer savedSeasonIndex;
    private static Integer lastClickedIndex;
    /**
     * True from a season click until back or up, and while true those keys return to the season
     * list instead of closing.
     */
    private static boolean inEpisodeList;
    ListView listView;
    //Season info
    private static Integer season;
    private static String seasonQuery = "";
    /**
     * Parallel to seasonNumbers: a click at position i reads the season number from
     * seasonNumbers.get(i).
     */
    private static ArrayList<String> seasonTitles;
    private static ArrayList<Integer> seasonNumbers;
    //Episode info
    private static Integer episode;
    /**
     * Parallel to episodeNumbers in the same way, so an episode click maps a row position to its
     * episode number.
     */
    private static ArrayList<String> episodeTitles;
    private static ArrayList<Integer> episodeNumbers;
    /**
     * Value of the optional "fxid" extra, else null; only passed on to WatchedReporter.
     */
    private static String fxId;
    /**
     * These static flags outlive any one activity instance, which is why onCreate resets them all
     * before the first request.
     */
    private static Boolean seasonChosen = false;
    private static Boolean episodeChosen;
    private static Boolean voiceChosen = false;

    public AVideo() {
        httpClient = new OkHttpClient();
    }

    /**
     * Posts the current kpId, season, episode and translatorId and reacts according to the flags.
     * Voice dialog, auto-select, season list and episode list each call back into this method, so
     * a single pick triggers one more round trip.
     */
    private void loadVideoInfo() {
        progressDialog.setContent(R.string.avideo_loading_data);
        progressDialog.show();

        // onCreate sets season and episode to 0, so the first request sends "0" for both until a
        // click replaces them.
        FormBody formBody = new FormBody.Builder()
                .add("kpid",kpId)
                .add("type","serial")
                .add("season",Integer.toString(season))
                .add("episode",Integer.toString(episode))
                .add("identifier",translatorId)
                .build();

        Request request = new Request.Builder()
                .url("https://apivideo.ru/videos.json")
                .header("x-requested-with","XMLHttpRequest")
                .header("referer","https://apivideo.ru/embed/" + kpId + "/")
                .post(formBody)
                .build();

        // Both callbacks arrive off the main thread, so every dialog, list and toast change below
        // is posted with runOnUiThread.
        l72.f().newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
            AVideo.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The dialog is dismissed before parsing, so it is also gone on the error and
                    // exception paths that call finish.
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }


                    // Any JSON or IO exception in parsing or list building drops to the catch
                    // below, which shows the not-found toast and closes the activity.
                    try {
                        String body = response.body().string();
                        JSONObject json = new JSONObject(body);
                        // A response with an "error" key closes the activity instead of showing
                        // any list.
                        if (json.has("error")){
                            Log.e("avideo_search", "query_not_found");
                            Toast.makeText(AVideo.this, R.string.mw_file_is_not_found, Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            // Set only by an episode click, so this response plays that episode.
                            // Clearing the flag makes the next request build a list again.
                            if (episodeChosen) {
                                String videoUrl = json.getJSONObject("manifest").getString("m3u8");
                                if (json.has("subtitle")) {
                                    subtitle = json.getString("subtitle");
                                } else {
                                    subtitle = "";
                                }
                                loadPlaylist(videoUrl);
                                episodeChosen = false;
                                return;
                            }

                            // An empty translator array means there is no voice to choose, and the
                            // title goes straight to the season checks.
                            JSONArray array = json.getJSONArray("translator");

                            if (array.length() == 0) {
                                // No seasons means a single video, so its manifest is played at
                                // once without any list.
                                JSONArray seasonsCheck = json.getJSONObject("playlist").getJSONArray("seasons");
                                if (seasonsCheck.length() == 0) {
                                    String videoUrl = json.getJSONObject("manifest").getString("m3u8");
                                    if (json.has("subtitle")) {
                                        subtitle = json.getString("subtitle");
                                    } else {
                                        subtitle = "";
                                    }
                                    loadPlaylist(videoUrl);
                                    episodeChosen = false;
                                    return;
                                }
                                // A first response for a series: build the season list and wait
                                // for a click.
                                if (!seasonChosen) {
                                    JSONArray seasons = json.getJSONObject("playlist").getJSONArray("seasons");
                                    seasonTitles = new ArrayList<>();
                                    seasonNumbers = new ArrayList<>();
                                    for (int i = 0; i < seasons.length(); i++) {
                                        JSONObject obj = seasons.getJSONObject(i);
                                        // Each season's "name" must parse as an int; season 2
                                        // becomes the label "2 - Сезон" and the number 2 in
                                        // seasonNumbers.
                                        Integer seasonIndex = obj.getInt("name");
                                        seasonTitles.add(String.format("%d - Сезон", seasonIndex));
                                        seasonNumbers.add(seasonIndex);
                                    }
                                    AVideo.this.setTitle(R.string.mw_choos_season);
                                    EpisodesAdapter adapter15 = new EpisodesAdapter(AVideo.this, seasonTitles);
                                    listView.setAdapter(adapter15);
                                    // Both operands are boolean, so & gives the same result as &&.
                                    // performItemClick runs the item click listener below as if
                                    // tapped, and its season branch never reads the passed view.
                                    if (AutoSelectSavedPrefs.get(AVideo.this) & (savedSeasonIndex != null)) {
                                        listView.performItemClick(listView.findViewWithTag(listView.getAdapter().getItem(savedSeasonIndex)), savedSeasonIndex,
                                                listView.getAdapter().getItemId(savedSeasonIndex));
                                    }
                                    return;
                                }
                                // Reached only after a season click, when the request carried that
                                // season number.
                                JSONArray episodes = json.getJSONObject("playlist").getJSONArray("episodes");
                                episodeTitles = new ArrayList<>();
                                episodeNumbers = new ArrayList<>();
                                for (int i = 0; i < episodes.length(); i++) {
                                    JSONObject obj = episodes.getJSONObject(i);
                                    Integer episodeIndex = obj.getInt("name");
                                    String episodeTitle = String.format("%d - Серия", episodeIndex);
                                    // The key, season and episode here must match the arguments
                                    // the episode click passes to WatchedEpisodesDatabase.Episodes.c, or the eye prefix will
                                    // not appear.
                                    if (WatchedEpisodesDatabase.Episodes.contains("avi_" + kpId, Integer.toString(season), Integer.toString(episodeIndex))) {
                                        episodeTitle = getResources().getString(R.string.eye) + " " + episodeTitle;
                                    }
                                    episodeTitles.add(episodeTitle);
                                    episodeNumbers.add(episodeIndex);
                                }
                                // Episode rows are JSON strings, unlike the plain season labels.
                                // For example, season 2 with voice V gives the subtitle "2 -
                                // Сезон, V" for every row.
                                ArrayList<String> JarrayL1 = new ArrayList<>();
                                for (int i = 0; i < episodeTitles.size(); i++) {
                                    JSONObject obj = new JSONObject()
                                            .put("title", episodeTitles.get(i))
                                            .put("subtitle", String.format("%d - Сезон, %s", season, savedVoice))
                                            .put("folder", false);
                                    JarrayL1.add(obj.toString());
                                }
                                // The season click already set inEpisodeList, so back and up now
                                // return to the season list.
                                AVideo.this.setTitle(R.string.mw_choose_episode);
                                EpisodesAdapter adapter15 = new EpisodesAdapter(AVideo.this, JarrayL1);
                                listView.setAdapter(adapter15);
                                return;
                            }

                            // The voice list has not been picked yet: gather names and identifiers
                            // in parallel lists indexed alike.
                            if (!voiceChosen) {
                                final ArrayList<String> titles = new ArrayList<>();
                                final ArrayList<String> ids = new ArrayList<>();
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject obj = array.getJSONObject(i);
                                    final String title = obj.getString("name");
                                    final String url = obj.getString("url");
                                    // The url is prefixed with the host only so that Uri can parse
                                    // its query. A url ending in "?identifier=X" yields X, and a
                                    // missing parameter yields null.
                                    Uri uri = Uri.parse("https://apivideo.ru" + url);
                                    final String id = uri.getQueryParameter("identifier");
                                    titles.add(title);
                                    ids.add(id);
                                }
                                // With auto-select on and the saved voice still offered, the
                                // dialog is skipped and the request repeats with that voice's
                                // identifier.
                                if (AutoSelectSavedPrefs.get(AVideo.this) & (savedVoice != null)) {
                                    if (titles.contains(savedVoice)) {
                                        voiceChosen = true;
                                        // indexOf takes the first match, so duplicate voice names
                                        // resolve to the first identifier.
                                        final String id = ids.get(titles.indexOf(savedVoice));
                                        translatorId = id;
                                        voice = savedVoice;
                                        loadVideoInfo();
                                    } else {
                                        // The saved voice is no longer offered, so the user must
                                        // choose. The pick updates savedVoice in memory, and
                                        // ResumeDatabase gets it at the next season click.
                                        new MaterialDialog.Builder(AVideo.this)
                                                .title(R.string.mw_choose_voice)
                                                .items(titles)
                                                .itemsCallback(new MaterialDialog.ListCallback() {
                                                    @Override
                                                    public void onSelection(MaterialDialog dialog, View view, int which, CharSequence item) {
                                                        voiceChosen = true;
                                                        final String id = ids.get(which);
                                                        translatorId = id;
                                                        voice = item.toString();
                                                        savedVoice = item.toString();
                                                        loadVideoInfo();
                                                    }
                                                })
                                                .show();
                                    }
                                } else {
                                    // Auto-select is off or nothing was saved; the dialog's
                                    // selection handler sets the same fields as the auto-select
                                    // path.
                                    new MaterialDialog.Builder(AVideo.this)
                                            .title(R.string.mw_choose_voice)
                                            .items(titles)
                                            .itemsCallback(new MaterialDialog.ListCallback() {
                                                @Override
                                                public void onSelection(MaterialDialog dialog, View view, int which, CharSequence item) {
                                                    voiceChosen = true;
                                                    final String id = ids.get(which);
                                                    translatorId = id;
                                                    voice = item.toString();
                                                    savedVoice = item.toString();
                                                    loadVideoInfo();
                                                }
                                            })
                                            .show();
                                }
                            } else {
                                // With the voice chosen, the request carried its identifier, and
                                // the same single-video, season and episode steps follow as in the
                                // no-translator path.
                                JSONArray seasonsCheck = json.getJSONObject("playlist").getJSONArray("seasons");
                                if (seasonsCheck.length() == 0) {
                                    String videoUrl = json.getJSONObject("manifest").getString("m3u8");
                                    if (json.has("subtitle")) {
                                        subtitle = json.getString("subtitle");
                                    } else {
                                        subtitle = "";
                                    }
                                    loadPlaylist(videoUrl);
                                    episodeChosen = false;
                                    return;
                                }
                                // Same season list build and auto-select as the no-translator
                                // path, now for the chosen voice.
                                if (!seasonChosen) {
                                    JSONArray seasons = json.getJSONObject("playlist").getJSONArray("seasons");
                                    seasonTitles = new ArrayList<>();
                                    seasonNumbers = new ArrayList<>();
                                    for (int i = 0; i < seasons.length(); i++) {
                                        JSONObject obj = seasons.getJSONObject(i);
                                        Integer seasonIndex = obj.getInt("name");
                                        seasonTitles.add(String.format("%d - Сезон", seasonIndex));
                                        seasonNumbers.add(seasonIndex);
                                    }
                                    AVideo.this.setTitle(R.string.mw_choos_season);
                                    EpisodesAdapter adapter15 = new EpisodesAdapter(AVideo.this, seasonTitles);
                                    listView.setAdapter(adapter15);
                                    if (AutoSelectSavedPrefs.get(AVideo.this) & (savedSeasonIndex != null)) {
                                        listView.performItemClick(listView.findViewWithTag(listView.getAdapter().getItem(savedSeasonIndex)), savedSeasonIndex,
                                                listView.getAdapter().getItemId(savedSeasonIndex));
                                    }
                                    return;
                                }
                                // Episode list for the chosen season and voice. The watched check
                                // uses the same "avi_" key, season and episode number that the
                                // episode click writes.
                                JSONArray episodes = json.getJSONObject("playlist").getJSONArray("episodes");
                                episodeTitles = new ArrayList<>();
                                episodeNumbers = new ArrayList<>();
                                for (int i = 0; i < episodes.length(); i++) {
                                    JSONObject obj = episodes.getJSONObject(i);
                                    Integer episodeIndex = obj.getInt("name");
                                    String episodeTitle = String.format("%d - Серия", episodeIndex);
                                    if (WatchedEpisodesDatabase.Episodes.contains("avi_" + kpId, Integer.toString(season), Integer.toString(episodeIndex))) {
                                        episodeTitle = getResources().getString(R.string.eye) + " " + episodeTitle;
                                    }
                                    episodeTitles.add(episodeTitle);
                                    episodeNumbers.add(episodeIndex);
                                }
                                ArrayList<String> JarrayL1 = new ArrayList<>();
                                for (int i = 0; i < episodeTitles.size(); i++) {
                                    JSONObject obj = new JSONObject()
                                            .put("title", episodeTitles.get(i))
                                            .put("subtitle", String.format("%d - Сезон, %s", season, savedVoice))
                                            .put("folder", false);
                                    JarrayL1.add(obj.toString());
                                }
                                AVideo.this.setTitle(R.string.mw_choose_episode);
                                EpisodesAdapter adapter15 = new EpisodesAdapter(AVideo.this, JarrayL1);
                                listView.setAdapter(adapter15);
                            }
                        }
                    } catch (Exception e) {
                        Log.e("avideo_search", "try_err: " + e.getMessage());
                        Toast.makeText(AVideo.this, R.string.mw_file_is_not_found, Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }
            });

            }

            // A network failure dismisses the dialog, logs, shows the not-found toast and closes
            // the activity.
            @Override
            public void onFailure(Call call, IOException e) {
                AVideo.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        Log.e("avideo_search", "net_err: " + e.getMessage());
                        Toast.makeText(AVideo.this, R.string.mw_file_is_not_found, Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
            }
        });
    }

    /**
     * Mirrors onBackPressed. In the episode list it reuses the stored seasonTitles without a new
     * request and clears the flags so the next click is a season click again.
     */
    @Override
    public boolean onSupportNavigateUp(){
        if (!inEpisodeList){
            super.onBackPressed();
        } else {
            AVideo.this.setTitle(getString(R.string.mw_choos_season));
            EpisodesAdapter adapter = new EpisodesAdapter(AVideo.this, seasonTitles);
            listView.setAdapter(adapter);
            seasonChosen=false;
            episodeChosen=false;
            inEpisodeList=false;
        }
        return true;
    }
    /**
     * Fetches the master playlist at url and turns each RESOLUTION variant into a label and a
     * stream URL, then picks one according to DefaultQualityPrefs.
     */
    private void loadPlaylist(String url){
        progressDialog.setContent(R.string.avideo_playlist_load);
        progressDialog.show();
        Request preRequest = new Request.Builder().url(url).build();
        l72.f().newCall(preRequest).enqueue(new Callback(){
            @Override
            public void onResponse(Call call, Response response) {
                // The dismiss is posted before the status check, so it also runs when the response
                // is unsuccessful.
                AVideo.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (progressDialog.isShowing()){
                            progressDialog.dismiss();
                        }
                    }
                });
            // Only a successful response is parsed. Otherwise the response is closed with no
            // toast, leaving the current list on screen.
            if (response.isSuccessful()) {
                AVideo.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            String R1 = response.body().string();
                            // A playlist without any "#EXT-X-STREAM-INF:RESOLUTION=" tag falls
                            // through and plays nothing.
                            if (R1.contains("#EXT-X-STREAM-INF:RESOLUTION=")) {
                                ArrayList<String> quality = new java.util.ArrayList<String>();
                                ArrayList<String> qualityConverted = new java.util.ArrayList<String>();
                                // Each pass cuts R1 down to the text after the current variant's
                                // URL, so the next contains check finds the following tag and the
                                // loop ends after the last one.
                                while (R1.contains("#EXT-X-STREAM-INF:RESOLUTION=")) {
                                    String pre = R1.substring(R1.indexOf("#EXT-X-STREAM-INF:RESOLUTION="));
                                    // 29 is the length of "#EXT-X-STREAM-INF:RESOLUTION=". For
                                    // "...RESOLUTION=1280x720,BANDWIDTH=..." pre becomes
                                    // "1280x720", and link keeps everything from the comma on.
                                    pre = pre.substring(29);
                                    int ints1 = pre.indexOf(",");
                                    String link = pre.substring(ints1);
                                    pre = pre.substring(0, ints1);

                                    // Labels are chosen by the leading digits of the width: 640
                                    // gives 360p, 854 gives 480p, 1280 gives 720p and 1920 gives
                                    // 1080p. Any other width is labelled with the resolution itself.
                                    if (pre.startsWith("64")) {
                                        qualityConverted.add("360p (Низкое)");
                                    } else if (pre.startsWith("85")) {
                                        qualityConverted.add("480p (Среднее)");
                                    } else if (pre.startsWith("128")) {
                                        qualityConverted.add("720p (Высокое)");
                                    } else if (pre.startsWith("192")) {
                                        qualityConverted.add("1080p (Высокое)");
                                    } else {
                                        qualityConverted.add(pre);
                                    }

                                    link = link.substring(link.indexOf("http"));
                                    int link_end = link.indexOf(".m3u8");

                                    // R1 restarts at ".m3u8" so the tag just consumed is not found
                                    // again.
                                    R1 = link.substring(link_end);
                                    quality.add(link.substring(0, link_end) + ".m3u8");
                                }
                                // "0" asks for the quality, "1" plays the second stream, "2" the last one
                                switch (DefaultQualityPrefs.get(AVideo.this)) {
                                    case "0":
                                        // Items and URLs share indexes, so position which in
                                        // qualityConverted maps to quality.get(which).
                                        new MaterialDialog.Builder(AVideo.this)
                                                .title(R.string.mw_choose_quality)
                                                .items(qualityConverted)
                                                .itemsCallback(new MaterialDialog.ListCallback() {
                                                    @Override
                                                    public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                                                        String finalLink = quality.get(which);
                                                        // For a title without seasons, seasonNum and
                                                        // episodeNum are still null when reported.
                                                        WatchedReporter.report(AVideo.this, fxId, seasonNum, episodeNum, voice);
                                                        VideoLauncher.launch(AVideo.this, finalLink, displayTitle, null, videoKey,
                                                                null, null, null);
                                                        // Only a single video closes after launching or
                                                        // cancelling. In the episode list the activity stays
                                                        // for the next episode.
                                                        if (!inEpisodeList){
                                                            finish();
                                                        }
                                                    }
                                                })
                                                .cancelListener(new DialogInterface.OnCancelListener() {
                                                    @Override
                                                    public void onCancel(DialogInterface dialog) {
                                                        if (!inEpisodeList){
                                                            finish();
                                                        }
                                                    }
                                                })
                                                .show();
                                        break;
                                    case "1":
                                        // With a single variant, that one is played. The index
                                        // follows the order of the playlist, not resolution.
                                        String finalLink = quality.get(quality.size() > 1 ? 1 : 0);
                                        WatchedReporter.report(AVideo.this, fxId, seasonNum, episodeNum, voice);
                                        VideoLauncher.launch(AVideo.this, finalLink, displayTitle, null, videoKey, null
                                        		, null, null);
                                        break;
                                    // The last variant in playlist order; with one variant, cases
                                    // "1" and "2" both play it.
                                    case "2":
                                        finalLink = quality.get(quality.size()-1);
                                        WatchedReporter.report(AVideo.this, fxId, seasonNum, episodeNum, voice);
                                        VideoLauncher.launch(AVideo.this, finalLink, displayTitle, null, videoKey, null
                                        		, null, null);
                                        break;
                                }
                            }
                        } catch (IOException e) {
                            AVideo.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(AVideo.this, R.string.mw_file_is_not_found, Toast.LENGTH_SHORT).show();
                                    AVideo.super.onBackPressed();
                                }
                            });
                        }
                    }
                });
            } else {
                response.close();
            }
            }
            // A playlist network failure shows the toast but keeps the activity and its current
            // list.
            @Override
            public void onFailure(Call call, IOException e) {
                AVideo.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (progressDialog.isShowing()){
                            progressDialog.dismiss();
                        }
                        Log.e("avideo_playlist", "net_err: " + e.getMessage());
                        Toast.makeText(AVideo.this, R.string.mw_file_is_not_found, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /**
     * While the episode list shows, back returns to the season list without a network call;
     * otherwise the activity closes normally.
     */
    @Override
    public void onBackPressed() {
        if (!inEpisodeList){
            super.onBackPressed();
        } else {
            setTitle(getString(R.string.mw_choos_season));
            EpisodesAdapter adapter = new EpisodesAdapter(this, seasonTitles);
            listView.setAdapter(adapter);
            seasonChosen=false;
            episodeChosen=false;
            inEpisodeList=false;
        }
    }

    /**
     * The player result is handed to VideoLauncher with the current videoKey, which after an
     * episode click names that episode.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        VideoLauncher.handleResult(requestCode, resultCode, intent, videoKey);
        if (inEpisodeList){
            // backPressCount cycles 0, 1, 2, 0, so AdsHelper.maybeShowInterstitial(this, false) runs on the 1st, 4th, 7th
            // return while in the episode list. Outside that list AdsHelper.maybeShowInterstitial(this, true) runs on every
            // return.
            if(backPressCount==0){
                AdsHelper.maybeShowInterstitial(this, false);
                backPressCount++;
            } else {
                if (backPressCount==2){
                    backPressCount=0;
                } else {
                    backPressCount++;
                }
            }
        } else {
            AdsHelper.maybeShowInterstitial(this, true);
        }
    }

    /**
     * The theme must be set before super.onCreate. A preference containing "White" or "Dark", or
     * equal to "Black" ignoring case, selects a style, and any other value keeps the default
     * theme.
     */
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
        setContentView(R.layout.activity_avideo);
        // Every static is reset here because it keeps values from an earlier instance of this
        // activity.
        savedSeasonIndex = null;
        savedVoice = null;
        if (getIntent().hasExtra("fxid"))
        	fxId = getIntent().getExtras().getString("fxid");
        else
        	fxId = null;
        seasonNum = null;
        episodeNum = null;
        voice = null;
        // The extras bundle and its "kp" value are read without a check, so the launching intent
        // must supply them.
        kpId =  getIntent().getExtras().getString("kp");
        displayTitle = title =  getIntent().getExtras().getString("t");
        episode = 0;
        season = 0;
        translatorId = "";
        seasonQuery = "";
        voiceChosen = false;
        seasonChosen = false;
        episodeChosen = false;
        videoKey = "avi_" + kpId;
        cacheKey = "avi_" + kpId;
        backPressCount = 0;
        // The resume entry holds the season list position under "s" and the voice under "t", as
        // written by the season click.
        if (ResumeDatabase.contains(cacheKey)) {
            savedSeasonIndex = Integer.parseInt(ResumeDatabase.get(cacheKey).get("s"));
            savedVoice = ResumeDatabase.get(cacheKey).get("t");
        }
        progressDialog = new MaterialDialog.Builder(this).progress(true, 0).progressIndeterminateStyle(true).build();

        setTitle(getString(R.string.video_from_avideo));
        getSupportActionBar().setSubtitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.listView = (ListView) this.findViewById(R.id.avideo_list_view);
        // One listener serves both lists, and seasonChosen tells whether a tap is a season or an
        // episode.
        this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int i, long id) {
                // Season tap: record its position and number, switch to episode mode, save resume
                // data, then request that season's episodes.
                if (!seasonChosen){
                    savedSeasonIndex = i;
                    lastClickedIndex = i;
                    seasonNum = Integer.toString(seasonNumbers.get(i));
                    season = seasonNumbers.get(i);
                    seasonQuery = "&season=" + season;
                    seasonChosen = true;
                    inEpisodeList = true;
                    episodeChosen = false;
                    // Voice and season position are stored together, so a voice picked in the
                    // dialog is persisted only here.
                    ResumeDatabase.put(cacheKey, savedVoice, Integer.toString(savedSeasonIndex));
                    loadVideoInfo();

                } else {
                    // Episode tap: store the episode, mark it watched, tick the row icon, then
                    // request its stream.
                    episodeNum = Integer.toString(episodeNumbers.get(i));
                    episode = episodeNumbers.get(i);
                    seasonQuery = "&season=" + season + "&episode=" + episode;
                    episodeChosen = true;

                    // For title "Name", season 2 and episode 5 this gives "Name (2x5)" and the
                    // videoKey "avi_<kpId>s2e5".
                    displayTitle = String.format("%s (%dx%d)", title, season, episode);
                    videoKey = "avi_" + kpId + "s" + String.valueOf(season) + "e" + episode;

                    // The watched mark is written before playback starts, so the eye prefix shows
                    // the next time the episode list is built.
                    if (!WatchedEpisodesDatabase.Episodes.contains("avi_" + kpId, Integer.toString(season), Integer.toString(episode))) {
                        WatchedEpisodesDatabase.Episodes.add("avi_" + kpId, Integer.toString(season), Integer.toString(episode));
                    }

                    // The icon is changed on the tapped row's view right away; the rebuilt list
                    // shows the eye prefix instead.
                    ImageView img = (ImageView) v.findViewById(R.id.seasons_pointer_icon);
                    if (AppThemePrefs.get(getApplicationContext()).contains("White")) {
                        img.setImageResource(R.drawable.episode_played);
                    } else {
                        img.setImageResource(R.drawable.episode_played_white);
                    }

                    // episodeChosen is now true, so the response takes the play branch.
                    loadVideoInfo();
                }
            }});
        // First request with all flags false: it leads to the voice choice, the season list or
        // direct play of a single video.
        loadVideoInfo();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.standart_sources_menu, menu);
        return true;
    }

    /**
     * clear_data forgets the saved voice and season both on disk and in memory. clear_checks asks
     * first, then removes every watched mark under "avi_" plus kpId.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int menuId = item.getItemId();
        if (menuId == R.id.clear_data) {
            ResumeDatabase.remove(cacheKey);
            savedVoice = null;
            savedSeasonIndex = null;
            Toast.makeText(this, getString(R.string.reset_saved_data_toast), Toast.LENGTH_SHORT).show();
        } else if (menuId == R.id.clear_checks) {
            new MaterialDialog.Builder(this)
                    .title(R.string.clear_checks)
                    .content(getString(R.string.checks_remove_text))
                    .positiveText(R.string.yes)
                    .negativeText(R.string.no)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction action) {
                            WatchedEpisodesDatabase.Episodes.removeTitle("avi_" + kpId);
                            Toast.makeText(AVideo.this, getString(R.string.checks_is_removed), Toast.LENGTH_SHORT).show();
                        }
                    })
                    .show();
        }
        // Both menu branches still fall through to the superclass result.
        return super.onOptionsItemSelected(item);
    }

    /**
     * The banner is requested on each start, including returns from the player.
     */
    @Override
    public void onStart() {
        super.onStart();
        AdsHelper.showBanner(this);
    }
}
