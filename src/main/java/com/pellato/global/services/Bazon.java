/*
 * Shows the sources of one title from a JSON payload passed in the launching intent. The user
 * picks a translation, then either a quality for a film, or a season, an episode and a quality for
 * a series, and a web player activity starts with the chosen link and quality. onCreate parses the
 * payload, derives a storage key, wires the list click handler and calls getList, which hands the
 * chosen result to handleResult to fill the season list or open the quality dialog. The
 * season_mode flag decides whether list clicks, back and Up act on seasons or on episodes. Resume
 * data and watched marks are kept per storage key, and player results are relayed to the video
 * launcher with interstitial ads between plays.
 */
package com.pellato.global.services;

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

import com.pellato.global.frameworks.App;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.ads.internal.AdsHelper;
import app.ads.internal.AppThemePrefs;
import app.ads.internal.AutoSelectSavedPrefs;
import app.ads.internal.EpisodesAdapter;
import com.afollestad.materialdialogs.DialogAction;
import app.ads.internal.BrowserOpener;
import app.ads.internal.ResumeDatabase;
import app.ads.internal.WatchedEpisodesDatabase;
import com.afollestad.materialdialogs.MaterialDialog;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;
import ru.dalsanix.khd.app.Extensions.VideoLauncher;

import ua.valnono.BazonWebPlayer;

public class Bazon extends androidx.appcompat.app.AppCompatActivity {
    /**
     * Static, so these values outlive a single instance of this screen; onCreate clears the title,
     * the id and the episode fields on every launch so values from a previous title do not carry
     * over.
     */
    private static String savedTitle;
    private static String fx_id, seasonNumber, episodeNumber, currentEpisode;

    /**
     * Zero-based index of the last opened season, restored from the resume store and used to
     * reopen that season automatically; null means nothing is saved.
     */
    private static Integer savedPosition;
    private String Link, kinopoisk_id, UserAgent, Referer, value_for_moon, progressKey;
    private JSONArray Episode_arr;
    /**
     * Serialized season rows for the list adapter; it stays empty for a film, which makes back and
     * Up close the screen instead of returning to a season list.
     */
    private ArrayList<String> ITEM;
    private List<String> Titles;
    /**
     * True while the list shows seasons, false while it shows the episodes of seasonCliked.
     */
    private boolean season_mode;
    /**
     * The episodes object of a series: season names map to objects whose keys are episode names
     * and whose values hold that episode's quality text.
     */
    private JSONObject ResultJson;
    private ListView listView;
    private String translation="TEST_BAZON";

    /**
     * seasonCliked is the zero-based season in view; countPlayed steps through 0 to 2 to space out
     * ads between player returns.
     */
    private int seasonCliked, countPlayed;
    /**
     * Replaced in onCreate by the payload from intent extra u, which getList and onCreate parse as
     * an object with a results array.
     */
    private String strJson ="http://v1575947327.bazon.to/embed/1b04e5bfc359bc9cfcf784a94dba0dda";
    /**
     * Key for resume data, built in onCreate from the first result's link.
     */
    private static String storageKey;

    /**
     * Opens the web player with the stream link in extra u and a quality label such as 720 in
     * extra q.
     */
    private void startPlayer(String urlWideVine, String quality){
        Intent player = new Intent(Bazon.this, BazonWebPlayer.class)
                .putExtra("u", urlWideVine)
                .putExtra("q", quality);

        startActivity(player);
    }

    /**
     * Parses the results array from strJson; with two or more entries it asks the user for a
     * translation, with exactly one it goes straight to handleResult. Any parse failure, including
     * an empty array, logs, shows a toast and closes the screen.
     */
    private void getList(){
        try {
            final JSONArray arr = new JSONObject(strJson).getJSONArray("results");

            if (arr.length()>1){
                List<String> ListVoice = new ArrayList<>();
                for(int i=0; i<arr.length();i++){
                    // Builds a label such as Dub (Studio, 1080p); when studio comes back as the
                    // text null, removing "null, " leaves Dub (1080p).
                    String title = String.format("%s (%s, %sp)", arr.getJSONObject(i).getString("translation"), arr.getJSONObject(i).getString("studio"), arr.getJSONObject(i).getString("max_qual")).replace("null, ", "");
                    ListVoice.add(title);
                }
                // Not cancelable, so a translation must be picked before anything else can happen
                // on this screen.
                new MaterialDialog.Builder(this)
                        .title(R.string.mw_choose_voice)
                        .items(ListVoice)
                        .itemsCallback(new MaterialDialog.ListCallback() {
                            @Override
                            public void onSelection(MaterialDialog dialog, View view, int i, CharSequence text) {
                                try {
                                    // The clicked index matches the results index because the
                                    // labels were added in array order.
                                    handleResult(arr.getJSONObject(i));
                                }catch (Exception e){
                                }
                            }
                        }).cancelable(false).show();
            }
            else {
                handleResult(arr.getJSONObject(0));
            }
        }catch (Exception e){
            Log.e("EXX", e.getMessage() + " / ");
            Toast.makeText(this, "Не удалось спарсить данные", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Branches on the serial field: "1" means a series whose episodes object becomes the season
     * list; any other value is treated as a film and goes straight to a quality dialog. Link is
     * set first because episode URLs are built from it later.
     */
    private void handleResult(JSONObject res){
        try {
            Link = res.getString("link");
            if (res.getString("serial").equalsIgnoreCase("1")) {
                if (res.has("episodes"))
                    ResultJson = res.getJSONObject("episodes");
                else {
                    Toast.makeText(this, "Ошибка плейлиста", Toast.LENGTH_SHORT).show();
                    finish();
                    return;
                }
                ITEM = new ArrayList<String>();
                Titles = new ArrayList<String>();
                // One row per season name, in the order names() returns them; the subtitle counts
                // that season's episodes, so a season with 10 keys shows 10 - СЕРИЙ.
                for (int i = 0; i < ResultJson.length(); i++) {
                    String name = ResultJson.names().getString(i);
                    String season_name = name;

                    String Items_count_field = ResultJson.getJSONObject(name).length() + " - СЕРИЙ";

                    String season = season_name + " - Сезон";

                    ITEM.add(new JSONObject()
                            .put("title", season)
                            .put("subtitle", Items_count_field)
                            .put("folder", true)
                            .toString());
                }
                    season_mode = true;
                    EpisodesAdapter adapter = new EpisodesAdapter(this, ITEM);
                    listView.setAdapter(adapter);
                    setTitle(R.string.mw_choos_season);
                    // With auto-select on and a saved season, simulates a click on that row so the
                    // user lands in its episode list; in season mode the click handler uses only
                    // the position.
                    if (AutoSelectSavedPrefs.get(this) & savedPosition != null) {
                        listView.performItemClick(
                                listView.findViewWithTag(listView.getAdapter().getItem(savedPosition)),
                                savedPosition,
                                listView.getAdapter().getItemId(savedPosition));
                    }
            }
            else
            {
                // The quality list grows with max_qual: 2160 gives four choices, 1080 three, 720
                // two and anything else 480 only. The options start at 480 and rise, so the dialog
                // index maps directly onto the switch cases; for max_qual 1080, picking the third
                // item (i = 2) plays at 1080.
                String max_qual = res.getString("max_qual");
                String url = res.getString("link");
                List<String> ListVoice = new ArrayList<>();
                if (max_qual.contains("2160")){
                    ListVoice.add(getString(R.string._480p));
                    ListVoice.add(getString(R.string._720p));
                    ListVoice.add(getString(R.string._1080p));
                    ListVoice.add(getString(R.string._2160p));
                } else
                if (max_qual.contains("1080")){
                    ListVoice.add(getString(R.string._480p));
                    ListVoice.add(getString(R.string._720p));
                    ListVoice.add(getString(R.string._1080p));
                } else
                if (max_qual.contains("720")){
                    ListVoice.add(getString(R.string._480p));
                    ListVoice.add(getString(R.string._720p));
                }
                else
                {
                    ListVoice.add(getString(R.string._480p));
                }

                new MaterialDialog.Builder(this)
                        .title(R.string.mw_choose_voice)
                        .items(ListVoice)
                        .itemsCallback(new MaterialDialog.ListCallback() {
                            @Override
                            public void onSelection(MaterialDialog dialog, View view, int i, CharSequence text) {
                                switch (i)
                                {
                                    case 0:
                                        startPlayer(url, "480");
                                        break;

                                    case 1:
                                        startPlayer(url, "720");
                                        break;

                                    case 2:
                                        startPlayer(url, "1080");
                                        break;

                                    case 3:
                                        startPlayer(url, "2160");
                                        break;
                                }
                            }

                        }).cancelable(false).show();
            }
        }
        catch (Exception e)
        {
            Log.e("EXX", e.getMessage() + " / ");
            Toast.makeText(this, "Не удалось спарсить данные", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public boolean onSupportNavigateUp(){
        // From an episode list, Up goes back to the stored season rows; for a film, where ITEM is
        // empty, or from the season list, it closes the screen.
        if (!season_mode) {
            if (ITEM.size() > 0) {
                EpisodesAdapter adapter = new EpisodesAdapter(this, ITEM);
                listView.setAdapter(adapter);
                season_mode = true;
                setTitle(R.string.mw_choos_season);
            } else {
                finish();
            }
        } else {finish();}
        return super.onSupportNavigateUp();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; any exception raised while handling them is
        // swallowed.
        if(resultCode == RESULT_OK){
            try {
                // A result flagged ads carries a stream to relaunch: extra u is the URL, t the
                // title, uris a list of strings turned into Uri objects, and id and titles are
                // passed through unchanged.
                if(data.hasExtra("ads")){
                    if(data.getExtras().getBoolean("ads")){
                        ArrayList<String> uris_tmp = data.getExtras().getStringArrayList("uris");
                        List<Uri> uris = new ArrayList<>();
                        if(uris_tmp!=null){
                            for(int i =0; uris_tmp.size()>i;i++){
                                uris.add(Uri.parse(uris_tmp.get(i)));
                            }
                        }
                        // The stream descriptor given to the launcher is a JSON string with url,
                        // referer, service and user-agent fields.
                        VideoLauncher.play(this, new JSONObject()
                                .put("url", data.getStringExtra("u"))
                                .put("referer", Referer)
                                .put("service", "bazon")
                                .put("ua", UserAgent)
                                .toString(),
                                data.getStringExtra("t"),
                                uris.toArray(new Uri[uris.size()]), data.getExtras().getString("id"), data.getExtras().getStringArray("titles"),null,null);
                    }
                }
                else {
                    // Without the ads flag the result comes from playback, so progress is stored
                    // under progressKey before any ad is considered.
                    VideoLauncher.onPlayerResult(requestCode,resultCode,data,progressKey);
                    // In episode mode an ad is shown on every third return from the player
                    if (!season_mode) {
                        // Trace: return 1 shows an ad and sets 1, return 2 sets 2, return 3 resets
                        // to 0, and return 4 shows an ad again.
                        if (countPlayed == 0) {
                            AdsHelper.maybeShowInterstitial(this,false);
                            countPlayed++;
                        } else {
                            if (countPlayed == 2) {countPlayed = 0;}
                            else {
                                countPlayed++;
                            }
                        }
                    } else {
                        // While the season list is shown, the helper is asked on every return,
                        // with true as its second argument.
                        AdsHelper.maybeShowInterstitial(this,true);
                    }
                }
            } catch (Exception ignored) {}
        }
    }

    @Override
    public void onBackPressed(){
        // Same navigation rule as Up, so the hardware back key and the action bar arrow behave
        // alike.
        if (!season_mode ){
            if (ITEM.size() >0) {
                EpisodesAdapter adapter = new EpisodesAdapter(this, ITEM);
                listView.setAdapter(adapter);
                season_mode = true;
                setTitle(R.string.mw_choos_season);
            } else {
                finish();
            }
        } else {finish();}
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be applied before super.onCreate and setContentView so the layout
        // inflates with it; a preference matching none of the three keeps the manifest theme.
        if (AppThemePrefs.get(this).contains("White")){ setTheme(R.style.AppTheme); } else
        if (AppThemePrefs.get(this).contains("Dark")){ setTheme(R.style.AppDarkTheme_actionBar); } else
        if (AppThemePrefs.get(this).equalsIgnoreCase("Black")){ setTheme(R.style.AppBlackTheme_actionBar); }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bazon);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.video_from_bazon);

        value_for_moon = "";

        // Extra u holds the results JSON and extra t the translation shown as the subtitle;
        // without u the screen is finished.
        if (getIntent().hasExtra("u")){
            strJson = getIntent().getStringExtra("u");
            translation = getIntent().getStringExtra("t");
            getSupportActionBar().setSubtitle(translation);
        }else {finish();}

        savedPosition = null;
        savedTitle = null;
        if (getIntent().hasExtra("fxid")){
            fx_id =  getIntent().getExtras().getString("fxid");
        }
        else {fx_id = null;}
        currentEpisode = seasonNumber = episodeNumber = null;
        try {
            // Both ids are taken from the first result even when several translations exist, so
            // all translations of a title share one storage key and one progress key.
            kinopoisk_id = new JSONObject(strJson).getJSONArray("results").getJSONObject(0).getString("kinopoisk_id");
            Link = new JSONObject(strJson).getJSONArray("results").getJSONObject(0).getString("link");

            String url = new JSONObject(strJson).getJSONArray("results").getJSONObject(0).getString("link");
            // The key uses the first 10 characters of the link's last path segment, or 5 when the
            // whole link is at most 10 characters long; a link ending in /embed/abcdefghijkl gives
            // the prefix followed by abcdefghij. Errors in this block are ignored.
            if (url.length()>10){
                storageKey = progressKey = "bazon_" + Uri.parse( url ).getLastPathSegment().substring(0,10);
            }
            else {
                storageKey = progressKey = "bazon_" + Uri.parse( url ).getLastPathSegment().substring(0,5);
            }

        }catch (Exception ignored){}

        // A saved record holds the season position under s and a title under t.
        if (ResumeDatabase.contains(storageKey)){
            savedPosition = Integer.parseInt(ResumeDatabase.get(storageKey).get("s"));
            savedTitle = ResumeDatabase.get(storageKey).get("t");
        }

        countPlayed = 0;
        listView = findViewById(R.id.bazon_list_view);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemClicked, int position, long id) {
                try {

                    // A click on a season saves its position for resume, then replaces the list
                    // with that season's episode rows.
                    if (season_mode) {
                        seasonCliked = position;

                        savedPosition = position;
                        ResumeDatabase.put(storageKey, savedTitle, Integer.toString(savedPosition));


                        // seasonNumber is one-based, while seasonCliked stays zero-based for
                        // lookups and watched marks.
                        seasonNumber = String.valueOf(seasonCliked +1);
                        JSONObject ITEM_current_season = ResultJson.getJSONObject(ResultJson.names().getString(seasonCliked));
                        ArrayList<String> ITEMserial = new ArrayList();
                        for (int i = 0; i < ITEM_current_season.length(); i++) {

                            String name = ITEM_current_season.names().getString(i);
                            String season_name = name;
                            String season;

                            season = season_name + " - Серия";
                            // Watched marks are keyed by zero-based season and episode indexes, so
                            // the first episode of the first season is 0 and 0; a marked row gets
                            // the eye prefix.
                            if (WatchedEpisodesDatabase.Episodes.contains(progressKey, String.valueOf(seasonCliked), String.valueOf(i))) {
                                season = getResources().getString(R.string.eye) + " " + season;
                            }

                            ITEMserial.add(new JSONObject()
                                    .put("title", season)
                                    .put("subtitle", null)
                                    .put("folder", false)
                                    .toString());
                        }


                        season_mode = false;
                        EpisodesAdapter adapter = new EpisodesAdapter(Bazon.this, ITEMserial);
                        listView.setAdapter(adapter);
                        setTitle(R.string.mw_choose_episode);

                    } else {
                        // Marks the episode watched and swaps its icon to match the theme as soon
                        // as it is clicked, before any quality is chosen.
                        episodeNumber = String.valueOf(position +1);
                        if (!WatchedEpisodesDatabase.Episodes.contains(progressKey, String.valueOf(seasonCliked), String.valueOf(position))){
                            WatchedEpisodesDatabase.Episodes.add(progressKey, String.valueOf(seasonCliked), String.valueOf(position));
                        }
                        ImageView ep_seen = itemClicked.findViewById(R.id.seasons_pointer_icon);
                        if (AppThemePrefs.get(getApplicationContext()).contains("White")){
                            ep_seen.setImageResource(R.drawable.episode_played);
                        }
                        else {
                            ep_seen.setImageResource(R.drawable.episode_played_white);
                        }

                        // The episode's quality text is read by the key position + 1, so this
                        // relies on episode keys being numbered from 1 in list order.
                        final String maxquall = ResultJson.getJSONObject(ResultJson.names().getString(seasonCliked)).getString(episodeNumber);
                        List<String> ListVoice = new ArrayList<>();
                        if (maxquall.contains("2160")){
                            ListVoice.add(getString(R.string._480p));
                            ListVoice.add(getString(R.string._720p));
                            ListVoice.add(getString(R.string._1080p));
                            ListVoice.add(getString(R.string._2160p));
                        } else
                        if (maxquall.contains("1080")){
                            ListVoice.add(getString(R.string._480p));
                            ListVoice.add(getString(R.string._720p));
                            ListVoice.add(getString(R.string._1080p));
                        } else
                        if (maxquall.contains("720")){
                            ListVoice.add(getString(R.string._480p));
                            ListVoice.add(getString(R.string._720p));
                        }
                        else
                        {
                            ListVoice.add(getString(R.string._480p));
                        }

                        // Unlike the film dialog, this one can be dismissed, leaving the user on
                        // the episode list.
                        new MaterialDialog.Builder(Bazon.this)
                                .title(R.string.mw_choose_voice)
                                .items(ListVoice)
                                .itemsCallback(new MaterialDialog.ListCallback() {
                                    @Override
                                    public void onSelection(MaterialDialog dialog, View view, int i, CharSequence text) {
                                        switch (i)
                                        {
                                            case 0:
                                                // Appends one-based season and episode numbers to
                                                // the chosen translation's link; for the fifth
                                                // episode of the first season (seasonCliked 0,
                                                // position 4) it ends in ?season=1&episode=5. The
                                                // season number comes from the list position, not
                                                // from the season's name.
                                                startPlayer(String.format(Locale.getDefault(), "%s?season=%d&episode=%d", Link, (seasonCliked + 1), (position + 1)), "480");
                                                break;

                                            case 1:
                                                startPlayer(String.format(Locale.getDefault(), "%s?season=%d&episode=%d", Link, (seasonCliked + 1), (position + 1)), "720");
                                                break;

                                            case 2:
                                                startPlayer(String.format(Locale.getDefault(), "%s?season=%d&episode=%d", Link, (seasonCliked + 1), (position + 1)), "1080");
                                                break;

                                            case 3:
                                                startPlayer(String.format(Locale.getDefault(), "%s?season=%d&episode=%d", Link, (seasonCliked + 1), (position + 1)), "2160");
                                                break;
                                        }
                                    }

                                }).cancelable(true).show();

                    }

                } catch (Exception e) {Log.e("EXX", e.getMessage() + " / ");}
            }
        });
        // ITEM starts empty so navigation can tell a film from a series; getList runs last because
        // handleResult needs the list and its click handler in place to fill rows and simulate a
        // click.
        ITEM = new ArrayList<>();
        Episode_arr = new JSONArray();

        getList();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.standart_sources_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Forgets the saved season so the next launch no longer auto-opens it; watched marks are
        // kept.
        if (id == R.id.clear_data) {
            ResumeDatabase.remove(storageKey);
            savedTitle = null;
            savedPosition = null;
            Toast.makeText(this, getString(R.string.reset_saved_data_toast), Toast.LENGTH_SHORT).show();

        }
        else
        if (id == R.id.service_site) {

            BrowserOpener.open(App.getAppContext(),"http://bazon.to/");
        }
        else
        if (id == R.id.clear_checks){

            // Asks for confirmation before removing every watched mark stored under progressKey;
            // rows already on screen keep their eye prefix until the list is rebuilt.
            new MaterialDialog.Builder(this)
                    .title(R.string.clear_checks)
                    .content(getString(R.string.checks_remove_text))
                    .positiveText(R.string.yes)
                    .negativeText(R.string.no)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            WatchedEpisodesDatabase.Episodes.removeTitle( progressKey);
                            Toast.makeText(getBaseContext(), getString(R.string.checks_is_removed), Toast.LENGTH_SHORT).show();
                        }
                    }).show();

        }

        // Returning the superclass result lets items not handled here, such as Up, get default
        // handling.
        return super.onOptionsItemSelected(item);
    }

    @Override protected void onStart(){
        // The banner is requested on every start, including each return from the player.
        AdsHelper.showBanner(this);
        super.onStart();
    }

}
