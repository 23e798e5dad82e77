package com.pellato.global.services;

import ru.dalsanix.khd.apq.R;

/** The Filmux player (VideoSources' "filmux" hit): "u" is its player page, played as SourcePlayer reads it. */
public class Filmux extends SourcePlayer {
    public Filmux() {
        super(R.layout.activity_filmux, R.string.video_from_filmux, "filmux");
    }
}
