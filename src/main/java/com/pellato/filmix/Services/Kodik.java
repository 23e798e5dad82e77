package com.pellato.filmix.Services;

import android.content.Intent;
import android.net.Uri;

import com.pellato.global.services.SourcePlayer;

import app.ads.internal.l72;
import okhttp3.Request;

import ru.dalsanix.khd.apq.R;

/**
 * Plays a Kodik hit of VideoSources: u is the player's address from kodikapi.com's search
 * ("//kodik.cc/serial/{id}/{hash}/720p" or ".../video/..."), a Playerjs page.
 */
public class Kodik extends SourcePlayer {

    @Override
    protected int layout() {
        return R.layout.activity_kodik;
    }

    @Override
    protected int titleRes() {
        return R.string.video_from_kodik;
    }

    @Override
    protected String site() {
        return "https://kodik.cc/";
    }

    @Override
    protected void load(Intent intent) {
        String link = intent.getStringExtra("u");
        if (link.startsWith("//")) {
            link = "https:" + link;
        }
        key = "kodik_" + Uri.parse(link).getPathSegments().get(1);
        get(l72.f(), new Request.Builder().url(link).build(), body -> show(fromPage(body)));
    }
}
