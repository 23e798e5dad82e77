package com.pellato.global.services;

import android.content.DialogInterface;
import android.util.Base64;

import app.ads.internal.CancelListener;
import app.ads.internal.iw2;

import org.json.JSONArray;

import ru.dalsanix.khd.apq.R;

/**
 * FanSerials: for a film (type "m") u is the site's playlist packed in Base64 (nt3); for a series u
 * is the serial's page, which holds the Playerjs playlist.
 */
public class Fanserials extends SourceScreen {
    @Override
    int layout() {
        return R.layout.activity_fanserials;
    }

    @Override
    int name() {
        return R.string.video_from_fanserials;
    }

    public static void handleDialogCancel(Fanserials owner, DialogInterface dialog) {
        owner.cancelled(dialog);
    }

    @Override
    DialogInterface.OnCancelListener cancelListener() {
        return new CancelListener(this);
    }

    @Override
    void open(String u) throws Exception {
        if ("m".equalsIgnoreCase(getIntent().getStringExtra("type"))) {
            key("fanserials", fxid != null ? fxid : title);
            String playlist = new String(Base64.decode(u, Base64.DEFAULT), "UTF-8").trim();
            show(playlist.startsWith("[") ? new JSONArray(playlist) : playlist.replace("\"", ""));
        } else {
            key("fanserials", iw2.a(u, "/(\\d+)-"));
            page(u);
        }
    }
}
