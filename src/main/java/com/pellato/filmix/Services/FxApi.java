package com.pellato.filmix.Services;

import android.content.Intent;

import com.pellato.filmix.Helpers.Auth;
import com.pellato.global.services.FilmixNonApi;
import com.pellato.global.services.SourcePlayer;

import java.io.Serializable;

import app.ads.internal.PrefsUtils;
import app.ads.internal.RezkaPlaylist;
import app.ads.internal.l72;
import okhttp3.Request;

import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;

/**
 * Plays a Filmix title through the app API. u is the title's post (JSON of /api/v2/post/{id},
 * its "playlist" in the Playerjs form, voices each with its file or seasons), or when it lacks the
 * playlist the post is loaded by its id (or fxid); VideoSources' fallback may hand an RezkaPlaylist instead,
 * a Rezka page's playlist.
 */
public class FxApi extends SourcePlayer {
    private boolean rezka;

    public FxApi() {
        super(R.layout.activity_fx_api, R.string.video_from_filmix, "fx");
    }

    @Override
    protected boolean allowed(String label) {
        return rezka || FilmixNonApi.allows(this, label);
    }

    @Override
    protected boolean start(Intent intent) throws Exception {
        Serializable u = intent.getSerializableExtra("u");
        site = PrefsUtils.getFxDomain(this);
        if (u instanceof RezkaPlaylist) {
            rezka = true;
            setKey(fxId);
            show(((RezkaPlaylist) u).d().getString("playlist"));
            return true;
        }
        if (u == null) {
            return false;
        }
        String text = String.valueOf(u).trim();
        JSONObject post = text.startsWith("{") ? new JSONObject(text) : new JSONObject();
        String id = post.optString("id", fxId);
        if (id == null) {
            notFound();
            return true;
        }
        setKey(id);
        if (post.has("playlist")) {
            voices(post.getJSONArray("playlist"), -1, -1);
        } else {
            fetch(l72.a(this), new Request.Builder().url(PrefsUtils.getFxApiDomain(this) + "/api/v2/post/" + id + Auth.authedUrlPath("?"))
                    .addHeader("Accept", "").addHeader("User-Agent", "").build(),
                    body -> voices(new JSONObject(body).getJSONArray("playlist"), -1, -1));
        }
        return true;
    }
}
