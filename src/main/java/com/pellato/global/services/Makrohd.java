package com.pellato.global.services;

import android.content.Intent;
import android.net.Uri;

import app.ads.internal.dd3;
import app.ads.internal.l72;
import okhttp3.Request;

import org.json.JSONArray;

import ru.dalsanix.khd.apq.R;

/**
 * Plays a Makrohd hit of VideoSources: u is the videos.json address its search asked (by
 * Kinopoisk id or by title and year), whose answer is the title's JSON playlist.
 */
public class Makrohd extends SourcePlayer {

    @Override
    protected int layout() {
        return R.layout.activity_makrohd;
    }

    @Override
    protected int titleRes() {
        return R.string.video_from_makrohd;
    }

    @Override
    protected String site() {
        return dd3.a(this);
    }

    @Override
    protected void load(Intent intent) {
        String address = intent.getStringExtra("u");
        Uri uri = Uri.parse(address);
        key = "makrohd_" + (uri.getQueryParameter("id_kp") != null ? uri.getQueryParameter("id_kp") : uri.getQueryParameter("title"));
        get(l72.f(), new Request.Builder().url(address).build(), body -> show(fromSeasons(new JSONArray(body))));
    }
}
