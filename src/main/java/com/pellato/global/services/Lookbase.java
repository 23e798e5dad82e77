package com.pellato.global.services;

import ru.dalsanix.khd.apq.R;

/** The Lookbase player (VideoSources' "lookbase" hit): "u" is its player page, played as SourcePlayer reads it. */
public class Lookbase extends SourcePlayer {
    public Lookbase() {
        super(R.layout.activity_lookbase, R.string.video_from_lookbase, "lkb");
    }
}
