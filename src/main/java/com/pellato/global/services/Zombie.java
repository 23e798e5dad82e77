package com.pellato.global.services;

import ru.dalsanix.khd.apq.R;

/** Zombie: u is the player page "https://api.lessornot.ws/embed/kp/{kp}". */
public class Zombie extends SourceScreen {
    @Override
    int layout() {
        return R.layout.activity_zombie;
    }

    @Override
    int name() {
        return R.string.video_from_zombie;
    }

    @Override
    void open(String u) throws Exception {
        key("zombie", u.substring(u.lastIndexOf('/') + 1));
        page(u);
    }
}
