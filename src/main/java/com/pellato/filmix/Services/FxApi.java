package com.pellato.filmix.Services;

import android.content.Intent;

import com.pellato.filmix.Helpers.Auth;
import com.pellato.global.services.FilmixNonApi;
import com.pellato.global.services.SourcePlayer;

import java.io.Serializable;

import app.ads.internal.hn2;
import app.ads.internal.l72;
import app.ads.internal.xp1;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;

/**
 * Plays a Filmix title through the app API. u is the title's post (JSON of /api/v2/post/{id},
 * its "playlist" in the Playerjs form), or when it lacks the playlist the post is loaded by its id
 * (or fxid); VideoSources' fallback may hand an hn2 instead, a Rezka page's playlist.
 */
public class FxApi extends SourcePlayer {
    private boolean rezka;

    @Override
    protected int layout() {
        return R.layout.activity_fx_api;
    }

    @Override
    protected int titleRes() {
        return R.string.video_from_filmix;
    }

    @Override
    protected String site() {
        return xp1.b(this);
    }

    @Override
    protected boolean allowed(String label) {
        return rezka || FilmixNonApi.allows(this, label);
    }

    @Override
    protected void load(Intent intent) throws Exception {
        Serializable u = intent.getSerializableExtra("u");
        if (u instanceof hn2) {
            rezka = true;
            key = "fx_" + fxId;
            show(new JSONArray().put(new JSONObject().put("title", title).put("file", ((hn2) u).d().getString("playlist"))));
            return;
        }
        String text = String.valueOf(u).trim();
        JSONObject post = text.startsWith("{") ? new JSONObject(text) : new JSONObject();
        String id = post.optString("id", fxId);
        if (id == null) {
            notFound();
            return;
        }
        key = "fx_" + id;
        if (post.has("playlist")) {
            show(post.getJSONArray("playlist"));
            return;
        }
        get(l72.a(this), new Request.Builder().url(xp1.c(this) + "/api/v2/post/" + id + Auth.authedUrlPath("?"))
                .addHeader("Accept", "").addHeader("User-Agent", "").build(),
                body -> show(new JSONObject(body).getJSONArray("playlist")));
    }
}
