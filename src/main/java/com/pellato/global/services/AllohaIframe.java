package com.pellato.global.services;

import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;

/**
 * Alloha: u is the search's answer {status, data: {iframe, ...}}, kp the Kinopoisk id. Plays the
 * Playerjs playlist of the iframe page. (widgets.AllohaWeb shows a player URL in a WebView: not this.)
 */
public class AllohaIframe extends SourcePlayer {
    public AllohaIframe() {
        super(R.layout.activity_alloha_iframe, R.string.video_from_alloha, "alloha");
    }

    @Override
    protected void open(String u) throws Exception {
        JSONObject data = new JSONObject(u).getJSONObject("data");
        String kp = getIntent().getStringExtra("kp");
        setKey(kp != null ? kp : data.optString("id"));
        page(data.getString("iframe"));
    }
}
