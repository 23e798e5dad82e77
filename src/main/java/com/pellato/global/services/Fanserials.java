package com.pellato.global.services;

import android.content.DialogInterface;
import android.util.Base64;

import app.ads.internal.CancelListener;
import app.ads.internal.RegexHelpers;

import ru.dalsanix.khd.apq.R;

/**
 * FanSerials: for a film (type "m") u is the site's playlist packed in Base64 (PlaylistPacker); for a series u
 * is the serial's page, which holds the Playerjs playlist.
 */
public class Fanserials extends SourcePlayer {
    public Fanserials() {
        super(R.layout.activity_fanserials, R.string.video_from_fanserials, "fanserials");
    }

    public static void handleDialogCancel(Fanserials owner, DialogInterface dialog) {
        owner.cancelled(dialog);
    }

    @Override
    DialogInterface.OnCancelListener cancelListener() {
        return new CancelListener(this);
    }

    @Override
    protected void open(String u) throws Exception {
        if ("m".equalsIgnoreCase(getIntent().getStringExtra("type"))) {
            setKey(fxId != null ? fxId : title);
            show(new String(Base64.decode(u, Base64.DEFAULT), "UTF-8"));
        } else {
            setKey(RegexHelpers.firstGroup(u, "/(\\d+)-"));
            page(u);
        }
    }
}
