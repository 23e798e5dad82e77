package com.pellato.global.views;

import java.io.IOException;

import app.ads.internal.sb;
import app.ads.internal.vb;
import okhttp3.n;

/**
 * Keeps the search id for the detail request. Success and failure are both posted to the UI
 * thread.
 */
class FilmixExDetailCallback implements vb {
    final FilmixSearchResponseTask responseTask;
    final String id;

    FilmixExDetailCallback(FilmixSearchResponseTask responseTask, String id) {
        this.responseTask = responseTask;
        this.id = id;
    }

    @Override
    public void a(sb call, n response) {
        responseTask.searchCallback.vidApi.runOnUiThread(new FilmixExDetailParser(this, response));
    }

    @Override
    public void b(sb call, IOException ex) {
        responseTask.searchCallback.vidApi.runOnUiThread(new FilmixExDetailFailureHandler(this));
    }
}
