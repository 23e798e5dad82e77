/*
 * Runs on the UI thread after the season request succeeds. It stores the raw seasons array on the
 * activity, builds one row per season and shows them, leaving the activity in season mode. Any
 * parse failure is reported through PlayerLoading.Errors.data, and the activity is left open.
 */
package com.pellato.global.services;

import java.util.ArrayList;

import app.ads.internal.EpisodesAdapter;
import app.ads.internal.PlayerLoading;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;

/**
 * Rebuilds seasonItems from the reply. Each item is a JSON string with title, folder and subtitle
 * for EpisodesAdapter.
 */
class SeasonsParseTask implements Runnable {
    private final SeasonsCallback seasonsCallback;
    private final Response response;

    SeasonsParseTask(SeasonsCallback seasonsCallback, Response response) {
        this.seasonsCallback = seasonsCallback;
        this.response = response;
    }

    @Override
    public void run() {
        try {
            // Hidden before parsing so the indicator is cleared even when the steps below throw.
            PlayerLoading.show(seasonsCallback.parseTask.infoCallback.vibix, false);
            String response_text = response.body().string();
            JSONObject object = new JSONObject(response_text);
            JSONArray seasons = object.getJSONArray("seasons");
            // Kept raw because Vibix.onListItemClick reads each season's "series" array by the
            // clicked position, so the row order built here must match the array order.
            seasonsCallback.parseTask.infoCallback.vibix.seasons = seasons;
            // Формирование списка для адаптера
            seasonsCallback.parseTask.infoCallback.vibix.seasonItems = new ArrayList<>();
            for (int i = 0; i < seasons.length(); i++) {
                JSONObject seriesObject = seasons.getJSONObject(i);
                String seriesName = seriesObject.getString("name");
                String title = seriesName + " - Сезон";
                JSONArray seasonArray = seriesObject.getJSONArray("series");
                // Example: a season named "1" with 10 entries in "series" yields the title "1 -
                // Сезон" and the subtitle "10 - СЕРИЙ".
                String item = new JSONObject().put("title", title).put("folder", true).put("subtitle", seasonArray.length() + " - СЕРИЙ").toString();
                seasonsCallback.parseTask.infoCallback.vibix.seasonItems.add(item);
            }
            // Помещаем список сезонов на экран
            EpisodesAdapter adapter = new EpisodesAdapter(seasonsCallback.parseTask.infoCallback.vibix, seasonsCallback.parseTask.infoCallback.vibix.seasonItems);
            seasonsCallback.parseTask.infoCallback.vibix.listView.setAdapter(adapter);
            // Switches clicks and up/back handling in Vibix to season mode.
            seasonsCallback.parseTask.infoCallback.vibix.showingSeasons = true;
            seasonsCallback.parseTask.infoCallback.vibix.setTitle(R.string.mw_choos_season);
        } catch (Exception e) {
            PlayerLoading.Errors.data(seasonsCallback.parseTask.infoCallback.vibix);
        }
    }
}
