package com.pellato.global.services;

import ru.dalsanix.khd.apq.R;

/** Tortuga: u is the player iframe that the title's kinoukr.tv page holds. */
public class Tortuga extends SourceScreen {
    @Override
    int layout() {
        return R.layout.activity_tortuga;
    }

    @Override
    int name() {
        return R.string.video_from_tortuga;
    }

    @Override
    void open(String u) throws Exception {
        key("tortuga", u.substring(u.lastIndexOf('/') + 1));
        page(u);
    }
}
