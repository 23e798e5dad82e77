package com.pellato.global.services;

import ru.dalsanix.khd.apq.R;

/** Zombie: u is the player page "https://api.lessornot.ws/embed/kp/{kp}". */
public class Zombie extends SourcePlayer {
    public Zombie() {
        super(R.layout.activity_zombie, R.string.video_from_zombie, "zombie");
    }
}
