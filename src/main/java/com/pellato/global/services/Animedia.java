package com.pellato.global.services;

import android.net.Uri;

import ru.dalsanix.khd.apq.R;

/** Animedia: u is the title's player page "https://online.animedia.tv/anime/{slug}?id={entry id}". */
public class Animedia extends SourcePlayer {
    public Animedia() {
        super(R.layout.activity_animedia, R.string.video_from_animedia, "animedia");
    }

    @Override
    protected void open(String u) {
        setKey(Uri.parse(u).getQueryParameter("id"));
        page(u);
    }
}
