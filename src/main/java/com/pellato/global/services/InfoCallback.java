package com.pellato.global.services;

import java.io.IOException;

import app.ads.internal.mh2;
import app.ads.internal.sb;
import app.ads.internal.vb;
import okhttp3.n;

/**
 * Handles the first info request. Parsing is posted to the UI thread because it updates views.
 */
class InfoCallback implements vb {
    final Vibix vibix;

    InfoCallback(Vibix isv) {
        this.vibix = isv;
    }

    @Override
    public void a(sb call, n response) {
        vibix.runOnUiThread(new ParseInfoTask(this, response));
    }

    @Override
    public void b(sb call, IOException e) {
        // Failure is only logged; the activity stays open with an empty list.
        mh2.a("FAILED", e.getMessage() + " / ");
    }
}
