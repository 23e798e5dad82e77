package com.pellato.global.services;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.pellato.global.frameworks.App;
import com.pellato.global.helpers.Library;

import java.util.ArrayList;

import app.ads.internal.AdsHelper;
import app.ads.internal.AppThemePrefs;
import app.ads.internal.AutoSelectSavedPrefs;
import app.ads.internal.DefaultQualityPrefs;
import app.ads.internal.EpisodesAdapter;
import app.ads.internal.FilmozavrQualityCancelListener;
import app.ads.internal.FilmozavrQualityListener;
import app.ads.internal.WatchedReporter;
import com.afollestad.materialdialogs.DialogAction;
import app.ads.internal.BrowserOpener;
import app.ads.internal.ResumeDatabase;
import app.ads.internal.WatchedEpisodesDatabase;
import com.afollestad.materialdialogs.MaterialDialog;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.dalsanix.khd.app.Extensions.VideoLauncher;
import ru.dalsanix.khd.apq.R;

/**
 *  Plays filmozavr videos
 */
public class Filmozavr extends androidx.appcompat.app.AppCompatActivity {

    /**
     * Shown in the action bar and passed to the player and the exported playlist.
     */
    private String title;
    /**
     * "flmz_" plus the "kpid" extra, e.g. "flmz_12345". It keys watched marks and player results.
     * dataKey holds the same value for the saved season.
     */
    private String storageKey;
    // Items received from the intent, replaced by the seasons array when present
    private JSONArray seasonsData;
    // used to check if user is on seasons list or episodes list
    private boolean inSeasonView;
    // key of the saved season position
    private String dataKey;
    // stores selected season number
    private int selectedSeason;
    // counts returns from the player while the episodes list is shown
    private int playCounter;
    // fxid extra from the intent
    private String fxId;
    private String seasonNumber;
    private String episodeNumber;
    private String markWatched;
    // list view
    private ListView listView;
    // savedPosition is required for saving season progress
    private Integer savedPosition;
    private String savedTranslation;
    private ArrayList<String> seasonItems;

    /**
     * Static entry points that reach the private quality handlers from other classes.
     */
    public static void dispatchQualityCancel(Filmozavr filmozavr, DialogInterface dialogInterface) {
        filmozavr.finishOnCancel(dialogInterface);
    }

    public static void dispatchQualitySelected(Filmozavr filmozavr, ArrayList urls, MaterialDialog dialog, View view, int position, CharSequence text) {
        filmozavr.playSelectedQuality(urls, dialog, view, position, text);
    }

    /*
     * Sets up the list and reads the intent extras
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Apply the selected theme
        if (AppThemePrefs.get(this).contains("White")) {
            setTheme(R.style.AppTheme);
        } else if (AppThemePrefs.get(this).contains("Dark")) {
            setTheme(R.style.AppDarkTheme_actionBar);
        } else if (AppThemePrefs.get(this).equalsIgnoreCase("Black")) {
            setTheme(R.style.AppBlackTheme_actionBar);
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filmozavr);

        // setup list view
        listView = findViewById(R.id.filmozavr_list_view);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // On the seasons list a click opens the season's episodes,
                    // on the episodes list a click starts playback

                    if (inSeasonView) {
                        // savedPosition keeps selected season position
                        savedPosition = position;
                        // The position is stored as a string. onCreate reads it back through
                        // Integer.parseInt.
                        ResumeDatabase.put(dataKey, savedTranslation, Integer.toString(savedPosition));
                        // selectedSeason store selected season number,
                        // we need this to fetch the right list of episodes
                        selectedSeason = position;
                        // seasonNumber is one-based
                        seasonNumber = String.valueOf(selectedSeason + 1);
                        // as we selected a season, we already have its data, thus we don't need to send another request to API, just
                        // fetch episodes data from "episodes" section
                        JSONArray episodes = seasonsData.getJSONObject(position).getJSONArray("episodes");

                        final ArrayList<String> items = new ArrayList<>();
                        for (int i = 0; i < episodes.length(); i++) {
                            String episodeTitle = episodes.getJSONObject(i).getString("title");
                            // Watched marks use zero-based season and episode indexes. The second
                            // episode of the first season is ("0", "1"), while seasonNumber and
                            // episodeNumber are one-based.
                            if (WatchedEpisodesDatabase.Episodes.contains(storageKey, String.valueOf(selectedSeason), String.valueOf(i))) {
                                episodeTitle = getResources().getString(R.string.eye) + " " + episodeTitle;
                            }

                            // Each row goes to EpisodesAdapter as a JSON string. "folder" is false for
                            // episodes and true for seasons.
                            items.add(
                                    new JSONObject()
                                            .put("title", episodeTitle)
                                            .put("folder", false)
                                            .toString()
                            );
                        }

                        // From now on a click plays an episode, and onPrepareOptionsMenu shows the
                        // playlist item.
                        inSeasonView = false;
                        setTitle(R.string.mw_choose_episode);
                        EpisodesAdapter adapter = new EpisodesAdapter(Filmozavr.this, items);
                        listView.setAdapter(adapter);

                    } else {
                        // we have selected an episode, it's not a list of seasons anymore
                        episodeNumber = Integer.toString(position + 1);
                        final ArrayList<String> items = new ArrayList<>();
                        final ArrayList<Uri> videoUrls = new ArrayList<>();
                        JSONArray episodes = seasonsData.getJSONObject(selectedSeason).getJSONArray("episodes");

                        // The queue runs from the clicked episode to the end of the season. Index
                        // 0 of both arrays is the clicked episode.
                        for (int i=position; i<episodes.length(); i++) {
                            items.add(episodes.getJSONObject(i).getString("title"));
                            String fileLink = episodes.getJSONObject(i).getString("file");
                            // Bracket tags are removed, the rest is split on commas, and the last
                            // link is kept. "[480p]a.mp4,[720p]b.mp4" gives "b.mp4"; a link with
                            // no comma is kept as is.
                            String[] qualities = fileLink.replaceAll("\\[.*?\\]", "").split(",");
                            videoUrls.add(Uri.parse(qualities[qualities.length-1]));
                        }

                        String[] itemsStringArray = items.toArray(new String[items.size()]);
                        Uri[] videoUrlsStringArray = videoUrls.toArray(new Uri[videoUrls.size()]);
                        // mark the episode as played
                        if (!WatchedEpisodesDatabase.Episodes.contains(storageKey, String.valueOf(selectedSeason), String.valueOf(position))) {
                            WatchedEpisodesDatabase.Episodes.add(storageKey, String.valueOf(selectedSeason), String.valueOf(position));
                        }
                        // show the played icon
                        ImageView pointer = view.findViewById(R.id.seasons_pointer_icon);
                        if (AppThemePrefs.get(getApplicationContext()).contains("White")) {
                            pointer.setImageResource(R.drawable.episode_played);
                        } else {
                            pointer.setImageResource(R.drawable.episode_played_white);
                        }
                        // play from the selected episode on
                        WatchedReporter.report(Filmozavr.this, fxId, seasonNumber, episodeNumber, markWatched);
                        // The clicked episode's URL and title are passed first, followed by the
                        // whole queue.
                        VideoLauncher.launch(
                                Filmozavr.this,
                                videoUrlsStringArray[0].toString(),
                                itemsStringArray[0],
                                videoUrlsStringArray,
                                "0",
                                itemsStringArray,
                                null,
                                null
                        );
                    }
                } catch (Exception e) {
                }
            }
        });

        // set up Toolbar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.video_from_filmozavr));

        // set default values
        savedPosition = null;
        savedTranslation = null;
        seasonItems = new ArrayList<>();

        // fxid extra, if given
        if (getIntent().hasExtra("fxid")) {
            // fxId stays null when the extra is absent and goes to WatchedReporter.report as null.
            fxId = getIntent().getExtras().getString("fxid");
        } else {
            fxId = null;
        }

        seasonNumber = null;
        episodeNumber = null;
        markWatched = null;
        playCounter = 0;
        // It's list of seasons by default
        inSeasonView = true;

        if (getIntent().hasExtra("u")) { // u - JSONArray
            try {
                // "u" must be JSON array text. A missing "kpid" extra makes the key "flmz_null".
                seasonsData = new JSONArray(getIntent().getStringExtra("u"));
                storageKey = "flmz_" + getIntent().getStringExtra("kpid");
                dataKey = storageKey;

                // A saved position is restored only if a record exists. A non-numeric value throws
                // and the activity finishes below.
                if (ResumeDatabase.contains(dataKey)) {
                    // get last watched passage
                    savedPosition = Integer.parseInt(
                            ResumeDatabase.get(dataKey).get("s")
                    );
                    savedTranslation = ResumeDatabase.get(dataKey).get("t");
                }

                title = getIntent().getStringExtra("t");
                // name the activity
                getSupportActionBar().setSubtitle(title);
                // run the player
                startPlayback();
            } catch (Exception e) {
                // Any failure while reading the extras closes the activity.
                finish();
            }
        } else {
            finish();
        }
    }

    /*
     * display seasons or continue playback
     */
    private void startPlayback() {
        try {
            // if the first item has property "seasons", display seasons
            JSONObject item = seasonsData.getJSONObject(0);

            // Only the first item decides. With "seasons" a list is shown; otherwise its "file"
            // plays as a single video.
            if (item.has("seasons")) {
                showSeasons(item);
            } else {// if there are no seasons

                // split the "file" field into links of each quality

                String sourceUrlString = item.getString("file");
                // The split happens before tag removal so each piece keeps its "[480p]"-style
                // prefix for matching. Pieces with other tags are dropped.
                // "[480p]a,[720p]b,[1080p]c" gives links a, b, c with names in the same order.
                String[] qualities = sourceUrlString.split(",");
                final ArrayList<String> exoPlayerUrls = new ArrayList<>();
                final ArrayList<String> quality = new ArrayList<>();

                for (String url : qualities) {
                    if (url.startsWith("[480p]")) {
                        exoPlayerUrls.add(url.replaceAll("\\[.*?\\]", ""));
                        quality.add(getString(R.string._480p));
                    }
                    if (url.startsWith("[720p]")) {
                        exoPlayerUrls.add(url.replaceAll("\\[.*?\\]", ""));
                        quality.add(getString(R.string._720p));
                    }
                    if (url.startsWith("[1080p]")) {
                        exoPlayerUrls.add(url.replaceAll("\\[.*?\\]", ""));
                        quality.add(getString(R.string._1080p));
                    }
                }
                // Without recognised tags the last link is used, as for episodes.
                if (exoPlayerUrls.isEmpty()) {
                    String plainUrl = qualities[qualities.length-1].replaceAll("\\[.*?\\]", "");
                    exoPlayerUrls.add(plainUrl);
                    quality.add(plainUrl);
                }

                // "0" asks the user, "1" takes the second matched link, and any other value takes
                // the last.
                if (DefaultQualityPrefs.get(App.getAppContext()).equals("0")) {
                    // ask which quality to play
                    MaterialDialog.Builder builder = new MaterialDialog
                            .Builder(this)
                            .title(R.string.mw_choose_quality)
                            .items(quality)
                            .itemsCallback(new FilmozavrQualityListener(this, exoPlayerUrls))
                            .cancelListener(new FilmozavrQualityCancelListener(this));
                    builder.show();
                } else if (DefaultQualityPrefs.get(App.getAppContext()).equals("1")) {
                    // play the second quality
                    WatchedReporter.report(App.getAppContext(), fxId, seasonNumber, episodeNumber, markWatched);
                    VideoLauncher.launch(this, exoPlayerUrls.get(Math.min(1, exoPlayerUrls.size()-1)), title, null, storageKey, null, null, null);

                } else {
                    // play the last quality
                    WatchedReporter.report(App.getAppContext(), fxId, seasonNumber, episodeNumber, markWatched);
                    VideoLauncher.launch(this, exoPlayerUrls.get(exoPlayerUrls.size()-1), title, null, storageKey, null, null, null);
                }

            }
        } catch (Exception e) {
            finish();
        }
    }

    private void playSelectedQuality(ArrayList urls, MaterialDialog dialog, View view, int position, CharSequence text) {
        WatchedReporter.report(App.getAppContext(), fxId, seasonNumber, episodeNumber, markWatched);
        // position indexes urls in the same order as the quality names shown in the dialog.
        VideoLauncher.launch(this, (String) urls.get(position), title, null, storageKey, null, null, null);
    }

    private void finishOnCancel(DialogInterface dialogInterface) {
        finish();
    }

    private void showSeasons(JSONObject item) {
        try {
            seasonItems = new ArrayList<>();
            // seasonsData is replaced by the seasons array, so selectedSeason and savedPosition
            // index seasons from here on.
            seasonsData = item.getJSONArray("seasons");
            //add to array
            for (int i = 0; i < seasonsData.length(); i++) {
                // The subtitle is the season's episode count followed by a fixed label.
                seasonItems.add(
                        new JSONObject()
                                .put("title", seasonsData.getJSONObject(i).getString("title"))
                                .put("subtitle", String.format("%d - \u0421\u0415\u0420\u0418\u0419", seasonsData.getJSONObject(i).getJSONArray("episodes").length()))
                                .put("folder", true)
                                .toString()
                );
            }
            // set inSeasonView to view list of seasons
            inSeasonView = true;
            setTitle(R.string.mw_choos_season);
            EpisodesAdapter adapter = new EpisodesAdapter(this, seasonItems);
            listView.setAdapter(adapter);

            // if auto choose last season
            if (AutoSelectSavedPrefs.get(this) & (savedPosition!=null)) {
                // This opens the saved season as if clicked. The season branch never reads the
                // view, so a null from findViewWithTag does not matter there.
                listView.performItemClick(
                        listView.findViewWithTag(listView.getAdapter().getItem(savedPosition)),
                        savedPosition,
                        listView.getAdapter().getItemId(savedPosition)
                );
            }

        } catch (Exception e) {
        }
    }

    /*
     * Toolbar up button: same as back, then the default handling
     */
    @Override
    public boolean onSupportNavigateUp() {
        // Same steps as back. super.onSupportNavigateUp() still runs after finish().
        if (!inSeasonView) {
            if (seasonItems.size() > 0) {
                EpisodesAdapter adapter = new EpisodesAdapter(this, seasonItems);
                listView.setAdapter(adapter);
                inSeasonView = true;
                setTitle(R.string.mw_choos_season);
            } else {
                finish();
            }
        } else {
            finish();
        }
        return super.onSupportNavigateUp();
    }

    // called after the movie is finished
    @Override
    protected void onActivityResult(int reqCode, int resCode, Intent data) {
        super.onActivityResult(reqCode, resCode, data);
        VideoLauncher.handleResult(reqCode, resCode, data, storageKey);

        // While episodes are listed, AdsHelper.maybeShowInterstitial(this, false) runs on the first of every three returns
        // (counter 0, 1, 2, 0), e.g. returns 1, 4 and 7. Otherwise AdsHelper.maybeShowInterstitial(this, true) runs on every
        // return.
        if (!inSeasonView) {
            // AdsHelper.maybeShowInterstitial runs on the first of every three returns
            if (playCounter == 0) {
                AdsHelper.maybeShowInterstitial(this, false);
                playCounter++;
            } else if (playCounter == 2) {
                playCounter = 0;
            } else {
                playCounter++;
            }
        } else {
            AdsHelper.maybeShowInterstitial(this, true);
        }
    }

    /*
     * 1) sets inSeasonView to true (list of seasons)
     * 2) removes all items from the list and adds all seasons
     */
    @Override
    public void onBackPressed() {
        if (!inSeasonView) {
            // An empty list means the single-video path, with no season list to go back to.
            if (seasonItems.size() > 0) {
                EpisodesAdapter adapter = new EpisodesAdapter(this, seasonItems);
                listView.setAdapter(adapter);
                inSeasonView = true;
                setTitle(R.string.mw_choos_season);
            } else {
                finish();
            }
        } else {
            // finish the player because user canceled from the list of seasons
            finish();
        }
    }

    /*
     * Inflate the menu and setup it
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.standart_sources_menu, menu);
        return true;
    }

    /*
     * Actions menu items
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.clear_data) {
            // Only the saved season position is cleared. Watched marks are removed separately by
            // clear_checks.
            ResumeDatabase.remove(dataKey);
            savedTranslation = null;
            savedPosition = null;
            Toast.makeText(this, getString(R.string.reset_saved_data_toast), Toast.LENGTH_SHORT).show();
        } else if (id == R.id.clear_checks) {
            new MaterialDialog
                    .Builder(this)
                    .title(R.string.clear_checks)
                    .content(getString(R.string.checks_remove_text))
                    .positiveText(R.string.yes)
                    .negativeText(R.string.no)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            // Delete user watched episodes
                            WatchedEpisodesDatabase.Episodes.removeTitle(storageKey);
                            // The positive button deletes every watched mark under storageKey.
                            Toast.makeText(getBaseContext(), getString(R.string.checks_is_removed), Toast.LENGTH_SHORT).show();
                        }
                    })
                    .show();
        } else if (id == R.id.gen_m3u) {
            generatePlaylist();
        } else if (id == R.id.service_site) {
            BrowserOpener.open(App.getAppContext(), "https://filmozavr.com/");
        }

        return super.onOptionsItemSelected(item);
    }

    /*
     * Check if current window is season window (list of seasons) or
     * episode window (list of episodes)
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Re-evaluated each time the menu is prepared, so the item follows inSeasonView.
        if (!inSeasonView) { // list of episodes is shown, allow playlist generation
            menu.findItem(R.id.gen_m3u).setVisible(true);
        } else { // list of seasons is shown, hide playlist generation
            menu.findItem(R.id.gen_m3u).setVisible(false);
        }
        return true;
    }

    /*
     * Builds a playlist from the episodes of the selected season
     */
    private void generatePlaylist() {
        try {
            final ArrayList<String> items = new ArrayList<>();
            final ArrayList<String> videoUrls = new ArrayList<>();
            // Exports the whole selected season, not just the episodes from the clicked one
            // onwards.
            JSONArray episodes = seasonsData.getJSONObject(selectedSeason).getJSONArray("episodes");
            // For each episode
            for (int i = 0; i < episodes.length(); i++) {
                // last listed quality
                items.add(episodes.getJSONObject(i).getString("title"));
                String fileLink = episodes.getJSONObject(i).getString("file");
                String[] qualities = fileLink.replaceAll("\\[.*?\\]", "").split(",");
                // Uses the same last-link rule as playback.
                videoUrls.add(qualities[qualities.length-1]);
            }
            // export playlist
            Library.exportPlaylist(videoUrls, items, title, seasonsData.getJSONObject(selectedSeason).getString("title"), this);
        } catch (Exception e) {
        }
    }

    /*
     * OnStart
     */
    @Override
    protected void onStart() {
        AdsHelper.showBanner(this);
        super.onStart();
    }
}
