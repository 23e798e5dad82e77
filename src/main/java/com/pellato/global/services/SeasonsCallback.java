/*
 * Receives the season-list reply for a series and passes it to SeasonsParseTask on the UI thread.
 * On a network failure it also moves to the UI thread, because it then hides the loading
 * indicator, shows a short toast and closes the activity, all of which touch the screen.
 */
package com.pellato.global.services;

import android.widget.Toast;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import app.ads.internal.PlayerLoading;
import okhttp3.Response;

class SeasonsCallback implements Callback {
    final ParseInfoTask parseTask;

    SeasonsCallback(ParseInfoTask parseTask) {
        this.parseTask = parseTask;
    }

    @Override
    public void onResponse(Call call, Response response) {
        parseTask.infoCallback.vibix.runOnUiThread(new SeasonsParseTask(this, response));
    }

    @Override
    public void onFailure(Call call, IOException e) {
        parseTask.infoCallback.vibix.runOnUiThread(() -> showErrorAndFinish());
    }

    private void showErrorAndFinish() {
        // Undoes the PlayerLoading.show(..., true) call made before the request.
        PlayerLoading.show(parseTask.infoCallback.vibix, false);
        // The activity is closed right after the toast, since without seasons the screen has
        // nothing to show.
        Toast.makeText(parseTask.infoCallback.vibix, "Не удалось получить данные", Toast.LENGTH_SHORT).show();
        parseTask.infoCallback.vibix.finish();
    }
}
