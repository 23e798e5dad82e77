package com.pellato.global.services;

import android.net.Uri;

import app.ads.internal.MakroDomainPrefs;

import org.json.JSONArray;

import ru.dalsanix.khd.apq.R;

/**
 * Plays a Makrohd hit of VideoSources: u is the videos.json address its search asked (by
 * Kinopoisk id or by title and year), whose answer is the title's JSON playlist.
 */
public class Makrohd extends SourcePlayer {
    public Makrohd() {
        super(R.layout.activity_makrohd, R.string.video_from_makrohd, "makrohd");
    }

    @Override
    protected void open(String address) {
        Uri uri = Uri.parse(address);
        site = MakroDomainPrefs.get(this);
        setKey(uri.getQueryParameter("id_kp") != null ? uri.getQueryParameter("id_kp") : uri.getQueryParameter("title"));
        fetch(request(address).build(), body -> show(fromSeasons(new JSONArray(body))));
    }
}
