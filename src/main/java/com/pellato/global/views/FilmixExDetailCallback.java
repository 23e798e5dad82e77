/*
 * Routes the Filmix detail response to FilmixExDetailParser and a failure to
 * FilmixExDetailFailureHandler, both posted to the activity's UI thread through
 * responseTask.callback. The id is passed on to tag the source entries built from the response.
 */
package com.pellato.global.views;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class FilmixExDetailCallback implements Callback {
    final FilmixSearchResponseTask responseTask;
    final String id;

    FilmixExDetailCallback(FilmixSearchResponseTask responseTask, String id) {
        this.responseTask = responseTask;
        this.id = id;
    }

    @Override
    public void onResponse(Call call, Response response) {
        responseTask.callback.activity.runOnUiThread(new FilmixExDetailParser(this, response));
    }

    @Override
    public void onFailure(Call call, IOException ex) {
        responseTask.callback.activity.runOnUiThread(new FilmixExDetailFailureHandler(this));
    }
}
