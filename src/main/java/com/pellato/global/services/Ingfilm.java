package com.pellato.global.services;

import ru.dalsanix.khd.apq.R;

/** The Ingfilm player (VideoSources' "videodb" hit): "u" is its player page, played as SourcePlayer reads it. */
public class Ingfilm extends SourcePlayer {
    public Ingfilm() {
        super(R.layout.activity_ingfilm, R.string.video_from_ingfilm, "ingf");
    }
}
