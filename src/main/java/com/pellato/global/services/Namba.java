package com.pellato.global.services;

import ru.dalsanix.khd.apq.R;

/** The Namba player (VideoSources' "namba" hit): "u" is its player page, played as SourcePlayer reads it. */
public class Namba extends SourcePlayer {
    public Namba() {
        super(R.layout.activity_namba, R.string.video_from_namba, "namba");
    }
}
