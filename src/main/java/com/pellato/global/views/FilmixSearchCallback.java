/*
 * Hands the result of an asynchronous HTTP call to VidApi's runOnUiThread. A response goes to
 * FilmixSearchResponseTask and a failure to FilmixExFailureHandler; each gets this callback so it
 * can reach the activity.
 */
package com.pellato.global.views;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class FilmixSearchCallback implements Callback {
    final VidApi activity;

    FilmixSearchCallback(VidApi activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call call, Response response) {
        // The response is processed on the UI thread, where searchState and refreshSources are
        // used.
        activity.runOnUiThread(new FilmixSearchResponseTask(this, response));
    }

    @Override
    public void onFailure(Call call, IOException e) {
        activity.runOnUiThread(new FilmixExFailureHandler(this, e));
    }
}
