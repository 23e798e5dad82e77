package com.pellato.global.services;

import ru.dalsanix.khd.apq.R;

/** The KinoMonster player (VideoSources' "kinomonster" hit): "u" is its player page, played as SourcePlayer reads it. */
public class KinoMonster extends SourcePlayer {
    public KinoMonster() {
        super(R.layout.activity_kinomonster, R.string.video_from_kinomonster, "kmon");
    }
}
