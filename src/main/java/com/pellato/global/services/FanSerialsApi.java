package com.pellato.global.services;

import android.util.Base64;

import ru.dalsanix.khd.apq.R;

/**
 * The FanSerials player (VideoSources' default "fanserials" hit, "id" the title's id): "u" is
 * either the playlist that VideoSources took from the film's page ("var playlist = ...;", packed
 * by PlaylistPacker in Base64) or the address of the serial's page on the site, a Playerjs page (as
 * Fanserials reads it).
 */
public class FanSerialsApi extends SourcePlayer {
    public FanSerialsApi() {
        super(R.layout.activity_fanserialsapi, R.string.video_from_fanserials, "fs");
    }

    @Override
    protected void open(String u) throws Exception {
        setKey(getIntent().getStringExtra("id"));
        if (u.startsWith("http")) {
            page(u);
        } else {
            show(new String(Base64.decode(u, Base64.DEFAULT), "UTF-8"));
        }
    }
}
