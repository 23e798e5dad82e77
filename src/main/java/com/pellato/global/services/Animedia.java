package com.pellato.global.services;

import android.net.Uri;

import ru.dalsanix.khd.apq.R;

/** Animedia: u is the title's player page "https://online.animedia.tv/anime/{slug}?id={entry id}". */
public class Animedia extends SourceScreen {
    @Override
    int layout() {
        return R.layout.activity_animedia;
    }

    @Override
    int name() {
        return R.string.video_from_animedia;
    }

    @Override
    void open(String u) throws Exception {
        key("animedia", Uri.parse(u).getQueryParameter("id"));
        page(u);
    }
}
