package com.pellato.global.services;

import app.ads.internal.RegexHelpers;

import ru.dalsanix.khd.apq.R;

/** Kinobase: u is the suggestion's address on the site, "/film/{id}-{slug}". */
public class Kinobase extends SourcePlayer {
    public Kinobase() {
        super(R.layout.activity_kinobase, R.string.video_from_kinobase, "kinobase");
    }

    @Override
    protected void open(String u) {
        setKey(RegexHelpers.firstGroup(u, "/(\\d+)"));
        page(u.startsWith("/") ? "https://kinovod240425.pro" + u : u);
    }
}
