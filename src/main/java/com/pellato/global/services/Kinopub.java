package com.pellato.global.services;

import android.content.Intent;

import app.ads.internal.ad3;
import app.ads.internal.l72;
import app.ads.internal.vf3;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;

/**
 * Plays a Kinopub hit of VideoSources: u is the item id its autocomplete gave. The item comes
 * from the API with the account's token (vf3), its files or its seasons of episodes.
 */
public class Kinopub extends SourcePlayer {

    @Override
    protected int layout() {
        return R.layout.activity_kinopub;
    }

    @Override
    protected int titleRes() {
        return R.string.video_from_kinopub;
    }

    @Override
    protected String site() {
        return ad3.a(this);
    }

    @Override
    protected void load(Intent intent) {
        String id = intent.getStringExtra("u");
        key = "kinopub_" + id;
        get(l72.f(), new Request.Builder().url("https://api.kinopub.link/v1.1/items/" + id)
                .addHeader("Authorization", "Bearer " + vf3.a(this)).build(),
                body -> show(fromSeasons(new JSONArray().put(new JSONObject(body).getJSONObject("item")))));
    }
}
