/*
 * Cdnmovies keys the title by the Kinopoisk id in its address and plays the page as SourcePlayer
 * reads it.
 */
package com.pellato.global.services;

import app.ads.internal.RegexHelpers;

import ru.dalsanix.khd.apq.R;

/** Cdnmovies: u is the player page ".../kinopoisk/{kp}/iframe". */
public class Cdnmovies extends SourcePlayer {
    public Cdnmovies() {
        super(R.layout.activity_cdnmovies, R.string.video_from_cdnmovies, "cdnmovies");
    }

    @Override
    protected void open(String u) {
        // For example, ".../kinopoisk/326/iframe" gives the key "326".
        setKey(RegexHelpers.firstGroup(u, "/kinopoisk/(\\d+)"));
        page(u);
    }
}
