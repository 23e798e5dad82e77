package com.pellato.global.services;

import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;

/**
 * Alloha: u is the search's answer {status, data: {iframe, ...}}, kp the Kinopoisk id. Plays the
 * Playerjs playlist of the iframe page. (widgets.AllohaWeb shows a player URL in a WebView: not this.)
 */
public class AllohaIframe extends SourceScreen {
    @Override
    int layout() {
        return R.layout.activity_alloha_iframe;
    }

    @Override
    int name() {
        return R.string.video_from_alloha;
    }

    @Override
    void open(String u) throws Exception {
        JSONObject data = new JSONObject(u).getJSONObject("data");
        String kp = getIntent().getStringExtra("kp");
        key("alloha", kp != null ? kp : data.optString("id"));
        page(data.getString("iframe"));
    }
}
