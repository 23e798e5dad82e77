package com.pellato.global.services;

import ru.dalsanix.khd.apq.R;

/** The Kinogos player (VideoSources' "kinogo" hit): "u" is its player page, played as SourcePlayer reads it. */
public class Kinogos extends SourcePlayer {
    public Kinogos() {
        super(R.layout.activity_kinogos, R.string.video_from_kinogos, "kgos");
    }
}
