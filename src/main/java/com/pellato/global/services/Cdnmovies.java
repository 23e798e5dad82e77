package com.pellato.global.services;

import app.ads.internal.iw2;

import ru.dalsanix.khd.apq.R;

/** Cdnmovies: u is the player page ".../kinopoisk/{kp}/iframe". */
public class Cdnmovies extends SourceScreen {
    @Override
    int layout() {
        return R.layout.activity_cdnmovies;
    }

    @Override
    int name() {
        return R.string.video_from_cdnmovies;
    }

    @Override
    void open(String u) throws Exception {
        key("cdnmovies", iw2.a(u, "/kinopoisk/(\\d+)"));
        page(u);
    }
}
