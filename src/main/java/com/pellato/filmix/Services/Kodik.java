package com.pellato.filmix.Services;

import android.net.Uri;

import com.pellato.global.services.SourcePlayer;

import org.json.JSONArray;

import ru.dalsanix.khd.apq.R;

/**
 * Plays a Kodik hit of VideoSources: u is the player's address from kodikapi.com's search
 * ("//kodik.cc/serial/{id}/{hash}/720p" or ".../video/..."), a Playerjs page of voices.
 */
public class Kodik extends SourcePlayer {
    public Kodik() {
        super(R.layout.activity_kodik, R.string.video_from_kodik, "kodik");
    }

    @Override
    protected void open(String link) {
        if (link.startsWith("//")) {
            link = "https:" + link;
        }
        site = "https://kodik.cc/";
        setKey(Uri.parse(link).getPathSegments().get(1));
        fetch(request(link).build(), html -> voices(new JSONArray(playerjs(html)), -1, -1));
    }
}
