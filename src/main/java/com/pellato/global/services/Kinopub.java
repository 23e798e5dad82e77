package com.pellato.global.services;

import app.ads.internal.AccessTokenPrefs;
import app.ads.internal.KinopubDomainPrefs;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;

/**
 * Plays a Kinopub hit of VideoSources: u is the item id its autocomplete gave. The item comes
 * from the API with the account's token (AccessTokenPrefs), its files or its seasons of episodes.
 */
public class Kinopub extends SourcePlayer {
    public Kinopub() {
        super(R.layout.activity_kinopub, R.string.video_from_kinopub, "kinopub");
    }

    @Override
    protected void open(String id) {
        site = KinopubDomainPrefs.get(this);
        setKey(id);
        fetch(new Request.Builder().url("https://api.kinopub.link/v1.1/items/" + id)
                .addHeader("Authorization", "Bearer " + AccessTokenPrefs.get(this)).build(),
                body -> show(fromSeasons(new JSONArray().put(new JSONObject(body).getJSONObject("item")))));
    }

    /** The API knows no such item. */
    @Override
    protected void missing() {
        notFound();
    }
}
