package com.pellato.filmix.Services;

import com.pellato.global.helpers.Library;
import com.pellato.global.services.SourcePlayer;

import app.ads.internal.RegexHelpers;

import org.json.JSONArray;

import ru.dalsanix.khd.apq.R;

/**
 * Plays a Seasonvar hit of VideoSources: u is the series page its autocomplete named
 * (Library.getBaseUrl() + "/serial-{id}-{name}.html"), a Playerjs page of voices, each with its seasons.
 */
public class Seasonvar extends SourcePlayer {
    public Seasonvar() {
        super(R.layout.activity_seasonvar, R.string.video_from_seasonvar, "sv");
    }

    @Override
    protected void open(String page) {
        site = "http://seasonvar.ru/";
        setKey(RegexHelpers.firstGroup(page, "serial-(\\d+)"));
        fetch(Library.getHttpClient(), request(page).build(), html -> voices(new JSONArray(playerjs(html)), -1, -1));
    }
}
