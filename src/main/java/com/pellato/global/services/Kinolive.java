package com.pellato.global.services;

import app.ads.internal.iw2;

import ru.dalsanix.khd.apq.R;

/**
 * The Kinolive player (VideoSources' "kinolive" hit): "u" is the title's Kinolive page, whose
 * player frame "playerjs.html?file=" names the file and whose "news-id-" block the id, as the
 * Kinolive search of global.views reads them.
 */
public class Kinolive extends PlayerjsPlayer {
    public Kinolive() {
        super(R.layout.activity_kinolive, R.string.video_from_kinolive, "kl");
    }

    @Override
    protected void page(String html) throws Exception {
        setKey(iw2.a(html, "<div id=\"news-id-([^\"]+)\""));
        load(iw2.a(html, "playerjs\\.html\\?file=([^\"]+)\""), FILE);
    }
}
