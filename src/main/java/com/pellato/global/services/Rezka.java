package com.pellato.global.services;

import android.content.Intent;
import android.util.Base64;

import java.nio.charset.Charset;

import app.ads.internal.xp1;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;

/**
 * Plays a Rezka hit of VideoSources: u is the title page's playlist (hn2) packed by nt3, Base64
 * of {"playlist": "[360p]url or url,[720p]url"}, the qualities of the film or of the episode the
 * page opens on.
 */
public class Rezka extends SourcePlayer {

    @Override
    protected int layout() {
        return R.layout.activity_rezka;
    }

    @Override
    protected int titleRes() {
        return R.string.video_from_rezka;
    }

    @Override
    protected String site() {
        return xp1.f(this);
    }

    @Override
    protected void load(Intent intent) throws Exception {
        JSONObject data = new JSONObject(new String(Base64.decode(intent.getStringExtra("u"), Base64.DEFAULT), Charset.forName("UTF-8")));
        key = "rezka_" + (fxId != null ? fxId : title);
        show(new JSONArray().put(new JSONObject().put("title", title).put("file", data.getString("playlist"))));
    }
}
