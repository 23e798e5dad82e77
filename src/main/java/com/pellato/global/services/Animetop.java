/*
 * Animetop shows the search hits as seasons, and on a pick posts that hit's id to the playlist
 * endpoint. The reply is turned into Playerjs-style episodes stored under the season's "folder".
 */
package com.pellato.global.services;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;

/**
 * Animevost through its api.animetop.info: u is the search's hits [{title, id}], one per part or
 * season. A picked part's playlist [{name, std, hd}] gives its episodes in two qualities.
 */
public class Animetop extends SourcePlayer {
    static final String API = "http://api.animetop.info/v1/";

    public Animetop() {
        super(R.layout.activity_animetop, R.string.video_from_animetop, "animetop");
    }

    @Override
    protected void open(String u) throws Exception {
        JSONArray hits = new JSONArray(u);
        // The first hit's id keys the title; an empty hit list throws here, before any season is
        // listed.
        setKey(hits.getJSONObject(0).getString("id"));
        site = API;
        seasons(hits);
    }

    @Override
    protected void loadSeason(final int i) throws Exception {
        fetch(request(API + "playlist").post(new FormBody.Builder().add("id", seasons.getJSONObject(i).getString("id")).build()).build(), body -> {
            JSONArray items = new JSONArray(body);
            JSONArray episodes = new JSONArray();
            for (int e = 0; e < items.length(); e++) {
                JSONObject item = items.getJSONObject(e);
                // Each item becomes one Playerjs file with two labelled qualities, for example
                // "[480p]<std>,[720p]<hd>".
                episodes.put(new JSONObject().put("title", item.getString("name"))
                        .put("file", "[480p]" + item.getString("std") + ",[720p]" + item.getString("hd")));
            }
            // An empty playlist fails the load rather than showing a season with no episodes.
            if (episodes.length() == 0) throw new IllegalStateException("no episodes");
            // The episodes are cached inside the season object, where showEpisodes reads them.
            seasons.getJSONObject(i).put("folder", episodes);
            showEpisodes();
        });
    }
}
