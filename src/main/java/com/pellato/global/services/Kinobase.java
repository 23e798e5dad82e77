package com.pellato.global.services;

import app.ads.internal.iw2;

import ru.dalsanix.khd.apq.R;

/** Kinobase: u is the suggestion's address on the site, "/film/{id}-{slug}". */
public class Kinobase extends SourceScreen {
    @Override
    int layout() {
        return R.layout.activity_kinobase;
    }

    @Override
    int name() {
        return R.string.video_from_kinobase;
    }

    @Override
    void open(String u) throws Exception {
        key("kinobase", iw2.a(u, "/(\\d+)"));
        page(u.startsWith("/") ? "https://kinovod240425.pro" + u : u);
    }
}
