package com.pellato.filmix.Services;

import android.content.Intent;

import com.pellato.global.helpers.Library;
import com.pellato.global.services.SourcePlayer;

import app.ads.internal.iw2;
import okhttp3.Request;

import ru.dalsanix.khd.apq.R;

/**
 * Plays a Seasonvar hit of VideoSources: u is the series page its autocomplete named
 * (Library.getBaseUrl() + "/serial-{id}-{name}.html"), a Playerjs page.
 */
public class Seasonvar extends SourcePlayer {

    @Override
    protected int layout() {
        return R.layout.activity_seasonvar;
    }

    @Override
    protected int titleRes() {
        return R.string.video_from_seasonvar;
    }

    @Override
    protected String site() {
        return "http://seasonvar.ru/";
    }

    @Override
    protected void load(Intent intent) {
        String page = intent.getStringExtra("u");
        key = "sv_" + iw2.a(page, "serial-(\\d+)");
        get(Library.getHttpClient(), new Request.Builder().url(page).build(), body -> show(fromPage(body)));
    }
}
