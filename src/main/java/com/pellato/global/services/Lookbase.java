package com.pellato.global.services;

import ru.dalsanix.khd.apq.R;

/** The Lookbase player (VideoSources' "lookbase" hit): "u" is its player page, played as PlayerjsPlayer reads it. */
public class Lookbase extends PlayerjsPlayer {
    public Lookbase() {
        super(R.layout.activity_lookbase, R.string.video_from_lookbase, "lkb");
    }
}
