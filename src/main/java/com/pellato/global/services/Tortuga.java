package com.pellato.global.services;

import ru.dalsanix.khd.apq.R;

/** Tortuga: u is the player iframe that the title's kinoukr.tv page holds. */
public class Tortuga extends SourcePlayer {
    public Tortuga() {
        super(R.layout.activity_tortuga, R.string.video_from_tortuga, "tortuga");
    }
}
