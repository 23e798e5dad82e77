package ru.dalsanix.khd.app.Services;

import android.content.Intent;

import com.pellato.global.services.SourcePlayer;

import ru.dalsanix.khd.apq.R;

/** The HDGO player (new_profile): "hdgo" is the title's HDGO id, whose player page it loads. */
public class HDGO extends SourcePlayer {
    public HDGO() {
        super(R.layout.activity_hdgo, R.string.video_from_hdgo, "hdgo");
    }

    @Override
    protected boolean start(Intent intent) {
        String id = intent.getStringExtra("hdgo");
        if (id == null || id.length() == 0) {
            return false;
        }
        setKey(id);
        page("https://hdgo.example/video/" + id + "/");
        return true;
    }
}
