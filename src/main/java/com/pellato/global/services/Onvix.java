/*
 * Shows one title's playlist, fetched from a link in the intent, as seasons and episodes, and
 * starts playback through VideoLauncher. onCreate reads the extras and the resume entry, then
 * loadPlaylist passes the reply to PlaylistCallback and ResponseRunnable, which offer a movie's
 * voices before loadQualities or list the sorted seasons. Tapping a season runs loadVoices, which
 * picks a voice automatically or by dialog and then runs loadEpisodeList. Tapping an episode marks
 * it watched and plays it with later episodes queued. seasonsShown tells the click listener, back
 * and up which level is showing, and selection state sits in static fields that ResponseRunnable
 * uses.
 */
package com.pellato.global.services;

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
import java.util.Locale;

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
import app.ads.internal.PlayerLoading;
import app.ads.internal.WatchedEpisodesDatabase;
import com.afollestad.materialdialogs.MaterialDialog;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.dalsanix.khd.app.Extensions.VideoLauncher;
import ru.dalsanix.khd.apq.R;

/**
 * Most selection state is static, so it carries over from one Onvix instance to the next. onCreate
 * resets it before reading the resume entry, and ResponseRunnable reads savedSeason and writes
 * lastVoice directly.
 */
public class Onvix extends androidx.appcompat.app.AppCompatActivity {
    /**
     * Player title, also the prefix of each queued episode title; the "t" extra replaces it
     * whenever a "u" extra is present.
     */
    private String videoTitle ="Форсаж";
    /**
     * "onvix_" plus the link's token query value. It keys the watched marks, prefixes ui_key and
     * is passed to VideoLauncher.
     */
    private String tokenId;
    private int resultCount;
    /**
     * Holds entries of the form "[title]playlist_url", one per season. They are sorted like
     * seasonTitles, so a season row's position indexes its entry here. The list stays empty on the
     * movie path.
     */
    ArrayList<String> playlistEntries;
    /**
     * Season titles as shown. When this list is empty, back and up close the activity instead of
     * returning to a season level.
     */
    ArrayList<String> seasonTitles;
    ListView listView;
    /**
     * True while the list shows seasons. The click listener uses it to read position as a season
     * or an episode, and loadEpisodeList sets it false.
     */
    boolean seasonsShown;
    /**
     * Zero-based season index. When it is non-null and AutoSelectSavedPrefs.get is true,
     * ResponseRunnable clicks that row once the season list is built.
     */
    static Integer savedSeason;
    /**
     * Chosen voice title, written to ResumeDatabase with the season and appended to episode
     * subtitles. It is null when the season offers no voice list or nothing is saved.
     */
    private static String voice;
    /**
     * Same value as tokenId; this is the key used with ResumeDatabase.
     */
    private static String savedKey;
    /**
     * Voice passed to WatchedReporter.report. It is null after onCreate and when a movie offers a
     * single voice.
     */
    static String lastVoice;
    /**
     * Value of the optional "fxid" extra, passed on to WatchedReporter.report; it is null without
     * that extra.
     */
    private static String fxId;
    /**
     * season and episode are one-based numbers as strings for WatchedReporter.report. Each stays
     * null until a row of its level is tapped.
     */
    private static String season;
    private static String episode;
    /**
     * Stream URL templates in row order, so episode row i plays episodeUrls.get(i). Each is later
     * passed through String.format with a quality string.
     */
    private ArrayList<String> episodeUrls;
    /**
     * Zero-based index of the opened season, used for watched keys, ui_key and the "(season x
     * episode)" title numbers.
     */
    private int currentSeason;

    /**
     * Fills the episode level for one season and voice. Every PlayerLoading.show(this, true) here is matched by
     * PlayerLoading.show(..., false) in both callbacks.
     */
    private void loadEpisodeList(String playlist_url_flat) {
        PlayerLoading.show(this, true);
        l72.f().newCall(new okhttp3.Request.Builder()
                .url(playlist_url_flat +"&quality=%s")
                .build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                // OkHttp calls back off the main thread, so hiding the loader and showing toasts
                // are posted with runOnUiThread. Every network callback in this activity does the
                // same.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        PlayerLoading.show(Onvix.this, false);
                        Toast.makeText(Onvix.this, "Не удалось загрузить плейлист", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, final okhttp3.Response response) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        PlayerLoading.show(Onvix.this, false);
                        try {
                            // A body that is not JSON or lacks "channels" throws, and the catch
                            // below reports it through PlayerLoading.Errors.playlist.
                            String json_string = response.body().string();
                            JSONObject object = new JSONObject(json_string);
                            JSONArray jsonArray = object.getJSONArray("channels");
                            if (jsonArray.length()>0) {
                                // episodeUrls is replaced only for a non-empty reply, so an empty
                                // one keeps the previous URLs and the list on screen.
                                episodeUrls = new ArrayList<>();
                                ArrayList<String> itemTitle =  new ArrayList<>();
                                for (int i = 0; i<jsonArray.length(); i++){
                                    String label = jsonArray.getJSONObject(i).getString("title").replace(" серия", " - Серия");
                                    // Watched marks use tokenId, the zero-based season and the
                                    // zero-based row, matching what the click listener adds. A
                                    // match prefixes the label with R.string.eye.
                                    if (WatchedEpisodesDatabase.Episodes.contains(tokenId, String.valueOf(currentSeason), Integer.toString(i))) {
                                        label = getResources().getString(R.string.eye) + " " + label;
                                    }
                                    String url = jsonArray.getJSONObject(i).getString("stream_url");

                                    // Each row reaches EpisodesAdapter as a JSON string. For
                                    // example, currentSeason 1 with voice "X" gives the subtitle
                                    // "2 - Сезон・X", and without a voice just "2 - Сезон".
                                    JSONObject j = null;
                                    if (voice == null) {
                                        j = new JSONObject()
                                                .put("title", label)
                                                .put("folder", false)
                                                .put("subtitle", (currentSeason + 1) + " - Сезон");
                                    } else {
                                        j = new JSONObject()
                                                .put("title", label)
                                                .put("folder", false)
                                                .put("subtitle", (currentSeason + 1) + " - Сезон・" + voice);
                                    }
                                    itemTitle.add(j.toString());
                                    episodeUrls.add(url);
                                }
                                // From now on a tap on a row is read as an episode, and back or up
                                // returns to the seasons.
                                seasonsShown = false;
                                EpisodesAdapter iAdapter = new EpisodesAdapter(Onvix.this, itemTitle);
                                listView.setAdapter(iAdapter);
                                setTitle(R.string.mw_choose_episode);
                            }
                            else  {
                                // An empty channel list only shows a toast; the season list stays
                                // on screen.
                                Toast.makeText(Onvix.this, "Отсутсвует плейлист", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            PlayerLoading.Errors.playlist(Onvix.this);
                        }
                    }
                });
            }
        });
    }

    private void loadPlaylist(String s) {

        String url = s;
        Log.e("URL", url);
        PlayerLoading.show(this, true);
        // Chooses the movie path when the link's last path segment is "movies" in any letter case.
        // For example, ".../Movies?token=t" gives true and ".../series?token=t" gives false.
        boolean isMovies = Uri.parse(url).getLastPathSegment().equalsIgnoreCase("movies");

        // The reply is handled by PlaylistCallback, which runs ResponseRunnable or FailureRunnable
        // on the UI thread.
        l72.f().newCall(new okhttp3.Request.Builder()
                .url(s)
                .build()).enqueue(new PlaylistCallback(this, isMovies));
    }

    /**
     * Receives one season's playlist_url, taken from the tapped row's playlistEntries entry. The
     * reply is either a voice list or, when its first channel's logo does not end in
     * translate.png, the episodes themselves.
     */
    private void loadVoices(String playlist_url_flat) {
        PlayerLoading.show(this, true);
        l72.f().newCall(new okhttp3.Request.Builder()
                .url(playlist_url_flat)
                .build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        PlayerLoading.show(Onvix.this, false);
                        Toast.makeText(Onvix.this, "Не удалось загрузить плейлист", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, final okhttp3.Response response) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        PlayerLoading.show(Onvix.this, false);
                        try {
                            String json_string = response.body().string();
                            JSONObject object = new JSONObject(json_string);
                            JSONArray jsonArray = object.getJSONArray("channels");
                            if (jsonArray.length()>0) {
                                JSONObject jsn = jsonArray.getJSONObject(0);
                                // Without a voice list the voice is cleared and saved that way.
                                // The URL of the request that produced this reply is then loaded
                                // again through loadEpisodeList.
                                if (!jsn.getString("logo_30x30").endsWith("translate.png")) {
                                    voice = null;
                                    ResumeDatabase.put(savedKey, voice, Integer.toString(savedSeason));
                                    loadEpisodeList(response.networkResponse().request().url().toString());
                                } else {
                                    // Titles and playlist URLs are index-aligned, so both a
                                    // dialog's which and itemTitle.indexOf index playlistUrls.
                                    ArrayList<String> itemTitle =  new ArrayList<String>();
                                    final ArrayList<String> playlistUrls = new ArrayList<String>();
                                    for (int i = 0; i<jsonArray.length(); i++){
                                        itemTitle.add(jsonArray.getJSONObject(i).getString("title"));
                                        playlistUrls.add(jsonArray.getJSONObject(i).getString("playlist_url"));
                                    }
                                    // The saved voice is reused only when AutoSelectSavedPrefs.get allows it and that
                                    // exact title is still offered. Otherwise the user picks from
                                    // a dialog.
                                    if (AutoSelectSavedPrefs.get(Onvix.this) & (voice != null)) {
                                        if (itemTitle.contains(voice)) {
                                            // When the saved voice is still offered, it becomes
                                            // lastVoice and the resume entry is rewritten with the
                                            // current season. Its episodes then load without a
                                            // dialog.
                                            lastVoice = voice;
                                            String url = playlistUrls.get(itemTitle.indexOf(voice));
                                            ResumeDatabase.put(savedKey, voice, Integer.toString(savedSeason));
                                            loadEpisodeList(url);
                                        } else {
                                            new MaterialDialog.Builder(Onvix.this)
                                                    .title(R.string.mw_choose_voice)
                                                    .items(itemTitle)
                                                    .itemsCallback(new MaterialDialog.ListCallback() {
                                                        @Override
                                                        public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                                                            String url = playlistUrls.get(which);
                                                            // lastVoice takes the voice of this pick;
                                                            // WatchedReporter.report later receives it.
                                                            lastVoice = text.toString();
                                                            // voice keeps the pick, so a later season tap with
                                                            // auto-select on can reuse it. The resume entry
                                                            // stores it with savedSeason.
                                                            voice = text.toString();
                                                            ResumeDatabase.put(savedKey, voice, Integer.toString(savedSeason));
                                                            loadEpisodeList(url);
                                                        }
                                                    })
                                                    .show();
                                        }
                                    } else {
                                        // This dialog has no cancel listener, so cancelling it
                                        // dismisses it and leaves the season list shown.
                                        new MaterialDialog.Builder(Onvix.this)
                                                .title(R.string.mw_choose_voice)
                                                .items(itemTitle)
                                                .itemsCallback(new MaterialDialog.ListCallback() {
                                                    @Override
                                                    public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                                                        String url = playlistUrls.get(which);
                                                        lastVoice = text.toString();
                                                        voice = text.toString();
                                                        ResumeDatabase.put(savedKey, voice, Integer.toString(savedSeason));
                                                        loadEpisodeList(url);
                                                    }
                                                })
                                                .show();
                                    }
                                }
                            }
                            else  {
                                // Unlike loadEpisodeList, which only shows a toast, an empty reply
                                // here ends the activity.
                                finish();
                            }
                        } catch (Exception e) {
                            PlayerLoading.Errors.playlist(Onvix.this);
                        }
                    }
                });
            }
        });
    }

    /**
     * Builds a quality list for one movie playlist and either asks the user or plays at once,
     * depending on DefaultQualityPrefs.get.
     */
    final void loadQualities(String playlist_url) {
        PlayerLoading.show(this, true);
        String url = playlist_url;
        l72.f().newCall(new okhttp3.Request.Builder()
                .url(url)
                .build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A network failure on the movie path reports a playlist error, where the
                        // series loaders show a toast.
                        PlayerLoading.show(Onvix.this, false);
                        PlayerLoading.Errors.playlist(Onvix.this);
                    }
                });
            }

            @Override
            public void onResponse(Call call, final okhttp3.Response response) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        PlayerLoading.show(Onvix.this, false);
                        try {
                            String json_string = response.body().string();
                            JSONObject object = new JSONObject(json_string);
                            JSONArray jsonArray = object.getJSONArray("channels");

                            if (jsonArray.length()>0) {
                                // Maps "360", "480", "720" and "1080" to one stream URL each. A
                                // later title with the same key overwrites an earlier one.
                                JSONObject qualities = new JSONObject();
                                final ArrayList<String> qualitiesName = new ArrayList<>();
                                final ArrayList<String> qualitiesUrl = new ArrayList<>();
                                // Records URLs already taken by one of the prefix branches below.
                                // Each URL is therefore mapped through those branches at most
                                // once, by the first title that carries it.
                                ArrayList<String> checkedQualities = new ArrayList<>();
                                for (int i = 0; i<jsonArray.length(); i++){
                                    String title = jsonArray.getJSONObject(i).getString("title");
                                    String url = jsonArray.getJSONObject(i).getString("stream_url");
                                    // Titles that start with a resolution number map to that key;
                                    // for example, "720p" sets "720".
                                    if(title.startsWith("360")){
                                        qualities.put("360", url);
                                    }
                                    if(title.startsWith("480")){
                                        qualities.put("480", url);
                                    }
                                    if(title.startsWith("720")){
                                        qualities.put("720", url);
                                    }
                                    if(title.startsWith("1080")){
                                        qualities.put("1080", url);
                                    }
                                    // alternative quality
                                    if(title.startsWith("6")&!checkedQualities.contains(url)){
                                        qualities.put("360", url);
                                        checkedQualities.add(url);
                                    }
                                    if(title.startsWith("11")&!checkedQualities.contains(url)){
                                        qualities.put("480", url);
                                        checkedQualities.add(url);
                                    }
                                    if(title.startsWith("8")&!checkedQualities.contains(url)){
                                        qualities.put("480", url);
                                        checkedQualities.add(url);
                                    }
                                    if(title.startsWith("12")&!checkedQualities.contains(url)){
                                        qualities.put("720", url);
                                        checkedQualities.add(url);
                                    }
                                    if(title.startsWith("19")&!checkedQualities.contains(url)){
                                        qualities.put("1080", url);
                                        checkedQualities.add(url);
                                    }
                                }

                                // A key is listed only if its URL does not end in "mp4", or ends
                                // in the matching "360.mp4", "480.mp4" and so on. A 720 URL ending
                                // in "480.mp4" is dropped. The lists run from 360 upward, so index
                                // 0 is the lowest quality kept and the last index the highest.
                                if (qualities.has("360")) {
                                    String url = qualities.getString("360");
                                    if (url.endsWith("mp4")) {
                                        if (url.endsWith("360.mp4")) {
                                            qualitiesName.add(getString(R.string._360p));
                                            qualitiesUrl.add(qualities.getString("360"));
                                        }
                                    } else {
                                        qualitiesName.add(getString(R.string._360p));
                                        qualitiesUrl.add(qualities.getString("360"));
                                    }
                                }

                                if (qualities.has("480")) {
                                    String url = qualities.getString("480");
                                    if (url.endsWith("mp4")) {
                                        if (url.endsWith("480.mp4")) {
                                            qualitiesName.add(getString(R.string._480p));
                                            qualitiesUrl.add(qualities.getString("480"));
                                        }
                                    } else {
                                        qualitiesName.add(getString(R.string._480p));
                                        qualitiesUrl.add(qualities.getString("480"));
                                    }
                                }

                                if (qualities.has("720")) {
                                    String url = qualities.getString("720");
                                    if (url.endsWith("mp4")) {
                                        if (url.endsWith("720.mp4")) {
                                            qualitiesName.add(getString(R.string._720p));
                                            qualitiesUrl.add(qualities.getString("720"));
                                        }
                                    } else {
                                        qualitiesName.add(getString(R.string._720p));
                                        qualitiesUrl.add(qualities.getString("720"));
                                    }
                                }

                                if (qualities.has("1080")) {
                                    String url = qualities.getString("1080");
                                    if (url.endsWith("mp4")) {
                                        if (url.endsWith("1080.mp4")) {
                                            qualitiesName.add(getString(R.string._1080p));
                                            qualitiesUrl.add(qualities.getString("1080"));
                                        }
                                    } else {
                                        qualitiesName.add(getString(R.string._1080p));
                                        qualitiesUrl.add(qualities.getString("1080"));
                                    }
                                }

                                // Any DefaultQualityPrefs.get value other than "0", "1" or "2" leaves -1, and then
                                // nothing is played.
                                int savedQuality = -1;
                                switch (DefaultQualityPrefs.get(Onvix.this)){
                                    case "0": savedQuality = 0; break;
                                    case "1": savedQuality = 1; break;
                                    case "2": savedQuality = 2; break;
                                }
                                switch (savedQuality){
                                    case 0: {
                                        // With setting "0" the user picks a quality, and
                                        // cancelling the dialog closes the activity.
                                        new MaterialDialog.Builder(Onvix.this)
                                                .title(R.string.mw_choose_quality)
                                                .items(qualitiesName)
                                                .itemsCallback(new MaterialDialog.ListCallback() {
                                                    @Override
                                                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                                                        String videoUrl = qualitiesUrl.get(position);
                                                        // On the movie path season and episode stay null
                                                        // here, since onCreate reset them and only the
                                                        // series click listener sets them.
                                                        WatchedReporter.report(Onvix.this, fxId, season, episode, lastVoice);
                                                        VideoLauncher.play(Onvix.this, videoUrl, videoTitle, null, tokenId, null, null, null);

                                                    }
                                                })
                                                .cancelListener(new DialogInterface.OnCancelListener() {
                                                    @Override
                                                    public void onCancel(DialogInterface dialog) {
                                                        Onvix.this.finish();
                                                    }
                                                })
                                                .show();
                                        break;
                                    }
                                    case 1: {
                                        // Setting "1" plays the lowest listed quality, and setting
                                        // "2" below plays the highest. If no quality is listed,
                                        // get throws and the catch reports a playlist error.
                                        String videoUrl = qualitiesUrl.get(0);
                                        WatchedReporter.report(Onvix.this, fxId, season, episode, lastVoice);
                                        VideoLauncher.play(Onvix.this, videoUrl, videoTitle, null, tokenId, null, null, null);
                                        break;
                                    }
                                    case 2: {
                                        String videoUrl = qualitiesUrl.get(qualitiesUrl.size() - 1);
                                        WatchedReporter.report(Onvix.this, fxId, season, episode, lastVoice);
                                        VideoLauncher.play(Onvix.this, videoUrl, videoTitle, null, tokenId, null, null, null);
                                        break;
                                    }
                                }
                            }
                            else  {
                                PlayerLoading.Errors.playlist(Onvix.this);
                            }
                        } catch (Exception e) {
                            PlayerLoading.Errors.playlist(Onvix.this);
                        }
                    }
                });
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // From the episode level of a series this goes back to the season list. From the seasons,
        // or on the movie path where seasonTitles stays empty, it closes the activity.
        if (!seasonTitles.isEmpty() & !seasonsShown) {
            EpisodesAdapter iAdapter = new EpisodesAdapter(this, seasonTitles);
            listView.setAdapter(iAdapter);
            setTitle(R.string.mw_choos_season);
            seasonsShown = true;
        } else {
            finish();
        }
        return super.onSupportNavigateUp();
    }

    /**
     * playlistEntries stays empty on the movie path, so there AdsHelper.maybeShowInterstitial(this, true) runs on every
     * result. For series, resultCount cycles 0→1→2→0, so AdsHelper.maybeShowInterstitial(this, false) runs on the first of
     * every three results.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        VideoLauncher.handleResult(requestCode, resultCode, data, tokenId);
        if (!playlistEntries.isEmpty()) {
            if (resultCount==0) {
                AdsHelper.maybeShowInterstitial(this, false);
                resultCount++;
            } else if ( resultCount==2) {
                resultCount = 0;
            } else {
                resultCount++;
            }
        } else {
            AdsHelper.maybeShowInterstitial(this, true);
        }
    }

    @Override
    public void onBackPressed() {
        // Switches between the same two levels as onSupportNavigateUp. super.onBackPressed is not
        // called, so back leaves only through finish.
        if (!seasonTitles.isEmpty() & !seasonsShown) {
            EpisodesAdapter iAdapter = new EpisodesAdapter(this, seasonTitles);
            listView.setAdapter(iAdapter);
            setTitle(R.string.mw_choos_season);
            seasonsShown = true;
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setTheme runs before super.onCreate and setContentView so the chosen theme applies to
        // the views. "White" is checked first, and a value matching none of the three keeps the
        // default theme.
        if (AppThemePrefs.get(this).contains("White")) {
            setTheme(R.style.AppTheme);
        } else if (AppThemePrefs.get(this).contains("Dark")) {
            setTheme(R.style.AppDarkTheme_actionBar);
        } else if (AppThemePrefs.get(this).equalsIgnoreCase("Black")) {
            setTheme(R.style.AppBlackTheme_actionBar);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onvix);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.video_from_mw);

        // The static fields may still hold values from an earlier Onvix, so most are cleared here.
        // savedSeason and voice are then refilled from ResumeDatabase when an entry exists.
        resultCount= 0;
        savedSeason = null;
        voice = null;
        if (getIntent().hasExtra("fxid")) {
            fxId = getIntent().getExtras().getString("fxid");
        } else {
            fxId = null;
        }
        season = null;
        episode = null;
        lastVoice = null;
        seasonsShown = false;
        playlistEntries = new ArrayList<String>();
        seasonTitles = new ArrayList<String>();
        listView = (ListView) findViewById(R.id.onvix_list_view);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapter, View view, int position, long arg) {
                // Season level: position is zero-based. season holds the one-based number for
                // WatchedReporter.report.
                if (seasonsShown) {
                    season = String.valueOf(position + 1);
                    // savedSeason and currentSeason keep the zero-based index; loadVoices writes
                    // savedSeason into ResumeDatabase.
                    savedSeason = position;
                    currentSeason = position;
                    // Strips the bracketed title to leave the playlist URL; for example, "[Title
                    // 2]u" gives "u". This works because playlistEntries is sorted in the same
                    // order as the season rows.
                    String title = playlistEntries.get(position).replaceAll("\\[.*?\\]", "").trim();
                    loadVoices(title);
                }
                else {
                    // One-based for WatchedReporter; the zero-based position is used for the
                    // watched marks and ui_key.
                    episode = String.valueOf(position + 1);
                    // For example, tokenId "onvix_t", currentSeason 0 and position 4 give
                    // "onvix_ts0e4", which is passed to VideoLauncher.play as its key.
                    String ui_key = tokenId+"s"+currentSeason+"e"+position;
                    // contains is checked first so the same episode is not added twice.
                    if(!WatchedEpisodesDatabase.Episodes.contains(tokenId, String.valueOf(currentSeason), Integer.toString(position))) {
                        WatchedEpisodesDatabase.Episodes.add(tokenId, String.valueOf(currentSeason), Integer.toString(position));
                    }
                    // Only the tapped row's icon changes now. The eye prefix on labels appears
                    // when loadEpisodeList next builds the list.
                    ImageView mImageView = (ImageView) view.findViewById(R.id.seasons_pointer_icon);
                    if (AppThemePrefs.get( getApplicationContext()).contains("White")) {
                        mImageView.setImageResource(R.drawable.episode_played);
                    } else {
                        mImageView.setImageResource(R.drawable.episode_played_white);
                    }
                    // Any DefaultQualityPrefs.get value other than "0", "1" or "2" still marks the
                    // episode watched but plays nothing.
                    switch(DefaultQualityPrefs.get(Onvix.this)){
                        case "0": {
                            // Copies the tapped row because the callback's own position parameter
                            // shadows it.
                            final int startIndex = position;
                            new MaterialDialog.Builder(Onvix.this)
                                    .title(R.string.mw_choose_quality)
                                    .items(new String[]{getString(R.string._360p), getString(R.string._480p), getString(R.string._720p), getString(R.string._1080p), "Доступный максимальный"})
                                    .itemsCallback(new MaterialDialog.ListCallback() {
                                        @Override
                                        public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                                            String targetQuality = null;
                                            // Maps the dialog row to the quality string inserted
                                            // into each URL. The fifth row gives "2060", the same
                                            // string that setting "2" uses.
                                            switch (position){
                                                case 0: targetQuality = "360";break;
                                                case 1: targetQuality = "480";break;
                                                case 2: targetQuality = "720";break;
                                                case 3: targetQuality = "1080";break;
                                                default: targetQuality= "2060";break;
                                            }
                                            ArrayList<Uri> videoUrisList = new ArrayList<>();
                                            ArrayList<String> videoTitlesList = new ArrayList<>();
                                            // Queues the tapped episode and all later ones. For
                                            // example, startIndex 4 of 10 episodes in season 1
                                            // with title "T" gives six URIs titled "T (1x5)" to "T
                                            // (1x10)".
                                            for(int i = startIndex; i<episodeUrls.size(); i++){
                                                String currentUrl = String.format(episodeUrls.get(i), targetQuality);
                                                videoTitlesList.add(String.format(Locale.getDefault(), "%s (%dx%d)", videoTitle, currentSeason+1, i+1));
                                                videoUrisList.add(Uri.parse(currentUrl));
                                            }
                                            Uri[] uriArray = videoUrisList.toArray(new Uri[videoUrisList.size()]);
                                            String[] titlesArray = videoTitlesList.toArray(new String[videoTitlesList.size()]);
                                            WatchedReporter.report(Onvix.this, fxId, season, episode, lastVoice);
                                            // The first queued item is the tapped episode, and the
                                            // arrays carry the whole queue.
                                            VideoLauncher.play(Onvix.this, videoUrisList.get(0).toString(), videoTitlesList.get(0), uriArray, ui_key, titlesArray, null, null);
                                        }
                                    })
                                    .show();
                            break;
                        }
                        case "1":{
                            // Errors here are reported through PlayerLoading.Errors.playlist.
                            try {
                                String videoUrl = "";
                                ArrayList<Uri> videoUrisList = new ArrayList<>();
                                ArrayList<String> videoTitlesList = new ArrayList<>();
                                // Builds the same queue as the dialog, from the tapped row to the
                                // end, with the quality fixed at "360".
                                for(int i = position; i<episodeUrls.size(); i++){
                                    videoUrl = String.format(episodeUrls.get(i), "360");
                                    videoTitlesList.add(String.format(Locale.getDefault(), "%s (%dx%d)", videoTitle, currentSeason+1, i+1));
                                    videoUrisList.add(Uri.parse(videoUrl));
                                }
                                Uri[] uriArray = videoUrisList.toArray(new Uri[videoUrisList.size()]);
                                String[] titlesArray = videoTitlesList.toArray(new String[videoTitlesList.size()]);
                                WatchedReporter.report(Onvix.this, fxId, season, episode, lastVoice);
                                VideoLauncher.play(Onvix.this, videoUrisList.get(0).toString(), videoTitlesList.get(0), uriArray, ui_key, titlesArray, null, null);
                            } catch (Exception e) {
                                PlayerLoading.Errors.playlist(Onvix.this);
                            }
                            break;
                        }
                        case "2":{
                            try {
                                String videoUrl = "";
                                ArrayList<Uri> videoUrisList = new ArrayList<>();
                                ArrayList<String> videoTitlesList = new ArrayList<>();
                                for(int i = position; i<episodeUrls.size(); i++){
                                    // Setting "2" uses "2060", the same string as the dialog's
                                    // fifth row.
                                    videoUrl = String.format(episodeUrls.get(i), "2060");
                                    videoTitlesList.add(String.format(Locale.getDefault(), "%s (%dx%d)", videoTitle, currentSeason+1, i+1));
                                    videoUrisList.add(Uri.parse(videoUrl));
                                }
                                Uri[] uriArray = videoUrisList.toArray(new Uri[videoUrisList.size()]);
                                String[] titlesArray = videoTitlesList.toArray(new String[videoTitlesList.size()]);
                                WatchedReporter.report(Onvix.this, fxId, season, episode, lastVoice);
                                VideoLauncher.play(Onvix.this, videoUrisList.get(0).toString(), videoTitlesList.get(0), uriArray, ui_key,titlesArray, null, null);
                            } catch (Exception e) {
                                PlayerLoading.Errors.playlist(Onvix.this);
                            }
                        }
                    }
                }
            }
        });
        // Without a "u" extra no request is made and the list stays empty.
        if (getIntent().hasExtra("u")) {
            String onvixLink = getIntent().getStringExtra("u");
            videoTitle = getIntent().getStringExtra("t");
            getSupportActionBar().setSubtitle(videoTitle);

            // tokenId and savedKey are both "onvix_" plus the link's token; for example, token "t"
            // gives "onvix_t".
            final String token = Uri.parse(onvixLink).getQueryParameter("token");
            tokenId = "onvix_" + token;
            savedKey =  "onvix_" +  token;
            if (ResumeDatabase.contains(savedKey)) {
                // The resume entry fills savedSeason and voice. ResponseRunnable and loadVoices
                // use them to skip the season and voice choices.
                savedSeason = Integer.parseInt(ResumeDatabase.get(savedKey).get("s"));
                voice = ResumeDatabase.get(savedKey).get("t");
            }
            // Resume state is set before the request, so it is in place when ResponseRunnable
            // checks savedSeason.
            loadPlaylist(onvixLink);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.standart_sources_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.clear_data) {
            // Clearing voice and savedSeason as well means the next season tap in this screen asks
            // for a voice again, not only on later visits.
            ResumeDatabase.remove(savedKey);
            voice = null;
            savedSeason = null;
            Toast.makeText(this, getString(R.string.reset_saved_data_toast), Toast.LENGTH_SHORT).show();
        } else if (id == R.id.clear_checks) {
            // After confirmation, every watched mark under tokenId is removed.
            new MaterialDialog.Builder(Onvix.this)
                    .title(R.string.clear_checks)
                    .content(getString(R.string.checks_remove_text))
                    .positiveText(R.string.yes)
                    .negativeText(R.string.no)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            WatchedEpisodesDatabase.Episodes.removeTitle(tokenId);
                            Toast.makeText(getBaseContext(), getString(R.string.checks_is_removed), Toast.LENGTH_SHORT).show();
                        }
                    }).show();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        // AdsHelper.showBanner runs before super.onStart.
        AdsHelper.showBanner(this);
        super.onStart();
    }

}
