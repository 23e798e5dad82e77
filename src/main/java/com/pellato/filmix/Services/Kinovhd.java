package com.pellato.filmix.Services;

import com.pellato.global.services.SourcePlayer;

import ru.dalsanix.khd.apq.R;

/** The Kinovhd player (VideoSources' "kinovhd" hit): "u" is its player page, played as SourcePlayer reads it. */
public class Kinovhd extends SourcePlayer {
    public Kinovhd() {
        super(R.layout.activity_kinovhd, R.string.video_from_kinovhd, "kvhd");
    }
}
