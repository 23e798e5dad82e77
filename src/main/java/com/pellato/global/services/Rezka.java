package com.pellato.global.services;

import android.util.Base64;

import app.ads.internal.PrefsUtils;

import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;

/**
 * Plays a Rezka hit of VideoSources: u is the title page's playlist (RezkaPlaylist) packed by PlaylistPacker, Base64
 * of {"playlist": "[360p]url or url,[720p]url"}, the qualities of the film or of the episode the
 * page opens on.
 */
public class Rezka extends SourcePlayer {
    public Rezka() {
        super(R.layout.activity_rezka, R.string.video_from_rezka, "rezka");
    }

    @Override
    protected void open(String u) throws Exception {
        site = PrefsUtils.getRezkaDomain(this);
        setKey(fxId != null ? fxId : title);
        show(new JSONObject(new String(Base64.decode(u, Base64.DEFAULT), "UTF-8")).getString("playlist"));
    }
}
