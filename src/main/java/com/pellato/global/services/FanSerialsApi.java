package com.pellato.global.services;

import android.content.Intent;
import android.util.Base64;

import java.nio.charset.Charset;

import app.ads.internal.iw2;

import ru.dalsanix.khd.apq.R;

/**
 * The FanSerials player (VideoSources' default "fanserials" hit, "id" the title's id): "u" is
 * either the playlist that VideoSources took from the film's page ("var playlist = ...;", packed
 * by nt3 in Base64) or the address of the serial's page on the site, which holds the same.
 */
public class FanSerialsApi extends PlayerjsPlayer {
    public FanSerialsApi() {
        super(R.layout.activity_fanserialsapi, R.string.video_from_fanserials, "fs");
    }

    @Override
    protected boolean start(Intent intent) {
        String u = intent.getStringExtra("u");
        if (u == null || u.length() == 0) {
            return false;
        }
        setKey(intent.getStringExtra("id"));
        if (u.startsWith("http")) {
            load(u, PAGE);
            return true;
        }
        try {
            show(new String(Base64.decode(u, Base64.DEFAULT), Charset.forName("UTF-8")));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    protected void page(String html) throws Exception {
        show(iw2.a(html, "var playlist\\s*=\\s*(\\[.*\\]);"));
    }
}
