package com.pellato.global.services;

import ru.dalsanix.khd.apq.R;

/** The Ustore player (VideoSources' "ustore" hit): "u" is its player page, played as SourcePlayer reads it. */
public class Ustore extends SourcePlayer {
    public Ustore() {
        super(R.layout.activity_ustore, R.string.video_from_ustore, "ustr");
    }
}
