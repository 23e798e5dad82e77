package com.pellato.global.services;

import ru.dalsanix.khd.apq.R;

/** The Imovies player (VideoSources' "imovies" hit): "u" is its player page, played as SourcePlayer reads it. */
public class Imovies extends SourcePlayer {
    public Imovies() {
        super(R.layout.activity_imovies, R.string.video_from_imovies, "imov");
    }
}
