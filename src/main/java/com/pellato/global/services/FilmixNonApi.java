package com.pellato.global.services;

import android.content.Context;

import com.pellato.filmix.Helpers.Auth;

import java.util.Iterator;

import app.ads.internal.PrefsUtils;
import app.ads.internal.pe3;
import app.ads.internal.yd3;
import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;

/**
 * Plays a Filmix title through the site (VideoSources' "filmixex" hit): u is the post id. The
 * site's player_data names each voice's links, a film's qualities or the address of a series'
 * playlist (Playerjs seasons).
 */
public class FilmixNonApi extends SourcePlayer {
    public FilmixNonApi() {
        super(R.layout.activity_filmix_non_api, R.string.video_from_filmixex, "fxex");
    }

    /**
     * The links of a player_data translation. The site hides them in an encoding of its own that
     * nothing in the tree shows, so this decodes nothing: links that come plain are handed back as
     * they are, and the caller's variant of the encoding goes unused.
     */
    public static String decodeLinks(String links, int variant) {
        return links;
    }

    /** Filmix plays 720p to a logged-in user (pe3) and 1080p and up to a PRO one (yd3). */
    public static boolean allows(Context context, String label) {
        String digits = label.replaceAll("\\D", "");
        int height = digits.isEmpty() ? 0 : Integer.parseInt(digits);
        return height < 720 || pe3.a(context) && (height < 1080 || yd3.a(context));
    }

    @Override
    protected boolean allowed(String label) {
        return allows(this, label);
    }

    @Override
    protected void open(String id) {
        site = PrefsUtils.getFxDomain(this);
        setKey(id);
        fetch(new Request.Builder().url(PrefsUtils.getFxDomain(this) + "/api/movies/player_data")
                .addHeader("x-requested-with", "XMLHttpRequest")
                .addHeader("Cookie", Auth.buildCookieHeader(this))
                .post(new FormBody.Builder().add("post_id", id).add("showfull", "true").build())
                .build(), body -> {
            JSONObject video = new JSONObject(body).getJSONObject("message").getJSONObject("translations").getJSONObject("video");
            JSONArray voices = new JSONArray();
            for (Iterator<String> names = video.keys(); names.hasNext(); ) {
                String name = names.next();
                voices.put(new JSONObject().put("title", name).put("file", decodeLinks(video.getString(name), 8)));
            }
            voices(voices, -1, -1);
        });
    }
}
