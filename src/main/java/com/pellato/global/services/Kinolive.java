package com.pellato.global.services;

import app.ads.internal.RegexHelpers;

import ru.dalsanix.khd.apq.R;

/**
 * The Kinolive player (VideoSources' "kinolive" hit): "u" is the title's Kinolive page, whose
 * player frame "playerjs.html?file=" names the file and whose "news-id-" block the id, as the
 * Kinolive search of global.views reads them.
 */
public class Kinolive extends SourcePlayer {
    public Kinolive() {
        super(R.layout.activity_kinolive, R.string.video_from_kinolive, "kl");
    }

    @Override
    protected void open(String u) {
        fetch(request(u).build(), html -> {
            setKey(RegexHelpers.firstGroup(html, "<div id=\"news-id-([^\"]+)\""));
            show(RegexHelpers.firstGroup(html, "playerjs\\.html\\?file=([^\"]+)\""));
        });
    }
}
