/*
 * Receives the first playlist request's result on OkHttp's callback thread and hands it to the UI
 * thread. A response goes to ResponseRunnable; a failure is logged, then goes to FailureRunnable.
 */
package com.pellato.global.services;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;

class PlaylistCallback implements Callback {
    final Onvix activity;
    final boolean isMovies;

    PlaylistCallback(Onvix activity, boolean isMovies) {
        this.activity = activity;
        this.isMovies = isMovies;
    }

    @Override
    public void onResponse(Call call, okhttp3.Response response) {
        activity.runOnUiThread(new ResponseRunnable(this, response));
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.e("ERR", e.getMessage() + " / ");
        activity.runOnUiThread(new FailureRunnable(this));
    }
}
