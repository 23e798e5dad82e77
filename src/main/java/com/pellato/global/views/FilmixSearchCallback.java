package com.pellato.global.views;

import java.io.IOException;

import app.ads.internal.sb;
import app.ads.internal.vb;
import okhttp3.n;

class FilmixSearchCallback implements vb {
    final VidApi activity;

    FilmixSearchCallback(VidApi activity) {
        this.activity = activity;
    }

    /**
     * Both outcomes are posted to the UI thread, so every searchState change in the follow-up
     * tasks happens on one thread.
     */
    @Override
    public void a(sb call, n response) {
        activity.runOnUiThread(new FilmixSearchResponseTask(this, response));
    }

    @Override
    public void b(sb call, IOException e) {
        activity.runOnUiThread(new FilmixExFailureHandler(this, e));
    }
}
