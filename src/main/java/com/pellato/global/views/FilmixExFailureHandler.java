/*
 * Runs on the UI thread when the Filmix search request fails. It clears the "[filmixexapi]" marker
 * from the activity's loadingSources, refreshes the loading state, and logs the IOException
 * message, which prints "null / " when the exception has no message.
 */
package com.pellato.global.views;

import android.util.Log;

import java.io.IOException;

class FilmixExFailureHandler implements Runnable {
    final FilmixSearchCallback searchCallback;
    final IOException exception;

    FilmixExFailureHandler(FilmixSearchCallback searchCallback, IOException exception) {
        this.searchCallback = searchCallback;
        this.exception = exception;
    }

    @Override
    public void run() {
        searchCallback.activity.loadingSources = searchCallback.activity.loadingSources.replace("[filmixexapi]", "");
        searchCallback.activity.refreshLoadingState();
        Log.e("IOE", exception.getMessage() + " / ");
    }
}
