/*
 * LumexAds asks the Lumex short API by Kinopoisk id, with the callbacks filling the season lists
 * and picking a translation. A film hands the translation's address to LumexWeb. A series shows
 * its seasons; a tap sets season and asks again, and loadTranslation then offers that season's
 * episodes, each link carrying season and episode.
 */
package com.pellato.global.services;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import app.ads.internal.AdsHelper;
import app.ads.internal.AppThemePrefs;
import app.ads.internal.PlayerLoading;
import app.ads.internal.l72;
import com.afollestad.materialdialogs.MaterialDialog;

import okhttp3.Callback;
import okhttp3.Request;

import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;
import ua.valnono.solutions.LumexWeb;

/**
 * Videocdn (Lumex): u is the search's answer {data: [{kinopoisk_id, content_type, ...}]} in lower
 * case, so the translations' iframe addresses are asked again as the site gives them. A film asks
 * the translation and plays its page in LumexWeb; a series lists its seasons (EpisodesCallback), and
 * a picked season asks the translation (TranslationsCallback), then the episode (ItemClickListener).
 */
public class LumexAds extends AppCompatActivity {
    /**
     * Static, so these lists are shared by every LumexAds instance in the process; seasonNumbers
     * is indexed by the tapped list position.
     */
    static ArrayList<Integer> seasonNumbers = new ArrayList<>();
    static HashMap<Integer, ArrayList<JSONObject>> episodesBySeason = new HashMap<>();
    static ArrayList<String> seasonTitles = new ArrayList<>();
    android.widget.ListView listView;
    boolean showingSeasons;
    /**
     * Built once in onCreate; every ask reuses this address, whether it lists seasons or picks a
     * translation.
     */
    private String api;
    /**
     * Set by a tap on the season list and read by loadTranslation.
     */
    private int season;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate, or the views are created with the default
        // theme.
        if (AppThemePrefs.get(this).contains("White")) setTheme(R.style.AppTheme);
        else if (AppThemePrefs.get(this).contains("Dark")) setTheme(R.style.AppDarkTheme_actionBar);
        else if (AppThemePrefs.get(this).equalsIgnoreCase("Black")) setTheme(R.style.AppBlackTheme_actionBar);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videocdn);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.video_from_videocdn);
        getSupportActionBar().setSubtitle(getIntent().getStringExtra("t"));
        listView = findViewById(R.id.videocdn_list_view);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            season = seasonNumbers.get(position);
            ask(new TranslationsCallback(this));
        });
        try {
            // Only the first entry of the search's data array is used.
            JSONObject item = new JSONObject(getIntent().getStringExtra("u")).getJSONArray("data").getJSONObject(0);
            api = l72.i() + "://portal.lumex.host/api/short?kinopoisk_id=" + item.getString("kinopoisk_id");
            // A content_type ending in "series" first lists seasons; anything else goes straight
            // to the translation.
            ask(item.optString("content_type").endsWith("series") ? new EpisodesCallback(this) : new TranslationsCallback(this));
        } catch (Exception e) {
            // Bad or missing search data closes the screen after the error.
            PlayerLoading.Errors.playlist(this);
            finish();
        }
    }

    private void ask(Callback callback) {
        // The loading indicator is shown before each call, because the callbacks answer later.
        PlayerLoading.show(this, true);
        l72.f().newCall(new Request.Builder().url(api).build()).enqueue(callback);
    }

    /** The picked translation's player page: a film plays it, a series first asks the episode. */
    void loadTranslation(String url) {
        if (!showingSeasons) {
            LumexWeb.startPlayer(url, 0);
            return;
        }
        // The list is copied, so sorting does not reorder the shared lists.
        ArrayList<JSONObject> episodes = new ArrayList<>(episodesBySeason.get(season));
        Collections.sort(episodes, new NumberComparator(this));
        ArrayList<String> titles = new ArrayList<>();
        ArrayList<String> links = new ArrayList<>();
        for (int i = 0; i < episodes.size(); i++) {
            titles.add(episodes.get(i).optString("num") + " - Серия");
            // The episode number in each link is its position after sorting, not its "num": in
            // season 2, the first sorted episode links to url + "&season=2&episode=0".
            links.add(url + "&season=" + season + "&episode=" + i);
        }
        new MaterialDialog.Builder(this).title(R.string.mw_choose_episode).items(titles)
                .itemsCallback(new ItemClickListener(this, links)).show();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    protected void onStart() {
        AdsHelper.showBanner(this);
        super.onStart();
    }
}
