/*
 * Turns an OkHttp season listing into the season picker of a LumexAds screen. Both callbacks
 * switch to the UI thread before touching the activity. A body is parsed by taking the first entry
 * of "data" and walking its "episodes". This rebuilds three static LumexAds collections: season
 * numbers, season titles and episodes per season. An EpisodesAdapter over the titles is then set
 * on the list, and a transport failure closes the activity.
 */
package com.pellato.global.services;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;

import app.ads.internal.EpisodesAdapter;
import okhttp3.Call;
import okhttp3.Callback;
import app.ads.internal.PlayerLoading;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;

class EpisodesCallback implements Callback {
    final LumexAds ads;
    EpisodesCallback(LumexAds a) {
        ads = a;
    }
    @Override
    public void onResponse(Call call, final okhttp3.Response response) {
        ads.runOnUiThread(() -> parseEpisodes(response));
    }
    /**
     * Used only for transport failures; a parse failure in parseEpisodes reports the error but
     * keeps the screen open.
     */
    private void resetAndFinish() {
        PlayerLoading.show(ads, false);
        PlayerLoading.Errors.data(ads);
        ads.finish();
    }
    private void parseEpisodes(okhttp3.Response response) {
        try {
            PlayerLoading.show(ads, false);
            String rt = response.body().string();
            // Replaced on each response, so an exception later leaves them partly filled.
            LumexAds.seasonNumbers = new ArrayList<>();
            LumexAds.episodesBySeason = new HashMap<>();
            LumexAds.seasonTitles = new ArrayList<>();

            JSONObject object = (new JSONObject(rt))
                    .getJSONArray("data")
                    .getJSONObject(0);
            JSONArray episodes = object
                    .getJSONArray("episodes");

            // Seasons keep first-seen order and episodes keep input order; season_num values 1, 1,
            // 2 give numbers [1, 2] and {1: [e0, e1], 2: [e2]}.
            for (int i = 0; i < episodes.length(); i++) {
                int season = episodes
                        .getJSONObject(i)
                        .getInt("season_num");
                if (!LumexAds.seasonNumbers.contains(season)) LumexAds.seasonNumbers.add(season);

                String prepared = MessageFormat.format("{0} - Сезон", season);
                if (!LumexAds.seasonTitles.contains(prepared)) LumexAds.seasonTitles.add(prepared);
                if (LumexAds.episodesBySeason.containsKey(season)) {
                    ArrayList<JSONObject> oldEpisodes = LumexAds.episodesBySeason.get(season);
                    oldEpisodes.add(episodes.getJSONObject(i));
                    LumexAds.episodesBySeason.put(season, oldEpisodes);
                } else {
                    ArrayList<JSONObject> oldEpisodes = new ArrayList<>();
                    oldEpisodes.add(episodes.getJSONObject(i));
                    LumexAds.episodesBySeason.put(season, oldEpisodes);
                }
            }

            EpisodesAdapter mAdapter = new EpisodesAdapter(ads, LumexAds.seasonTitles);
            ads.listView.setAdapter(mAdapter);
            ads.showingSeasons = true;
            ads.setTitle(R.string.mw_choos_season);
        } catch (Exception e) {
            PlayerLoading.Errors.data(ads);
        }
    }
    @Override
    public void onFailure(Call call, IOException e) {
        ads.runOnUiThread(() -> resetAndFinish());
    }
}
