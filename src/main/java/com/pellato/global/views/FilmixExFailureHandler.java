package com.pellato.global.views;

import android.util.Log;

import java.io.IOException;

/**
 * Runs on the UI thread after the Filmix search request fails. It clears [filmixexapi] and logs
 * the exception message.
 */
class FilmixExFailureHandler implements Runnable {
    final FilmixSearchCallback searchCallback;
    final IOException exception;

    FilmixExFailureHandler(FilmixSearchCallback searchCallback, IOException exception) {
        this.searchCallback = searchCallback;
        this.exception = exception;
    }

    @Override
    public void run() {
        searchCallback.vidApi.loadingSources = searchCallback.vidApi.loadingSources.replace("[filmixexapi]", "");
        searchCallback.vidApi.refreshLoadingState();
        // A null message is logged as "null / ".
        Log.e("IOE", exception.getMessage() + " / ");
    }
}
