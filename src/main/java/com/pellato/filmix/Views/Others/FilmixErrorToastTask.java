/*
 * Main-thread step for a non-2xx Filmix login reply: it closes the progress dialog and shows a
 * toast with the response's status message, the response having already been closed by
 * FilmixResponseCallback.
 */
package com.pellato.filmix.Views.Others;

import android.widget.Toast;

import okhttp3.Response;

class FilmixErrorToastTask implements Runnable {
    final FilmixResponseCallback callback;
    final Response response;

    FilmixErrorToastTask(FilmixResponseCallback callback, Response response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        callback.dialog.dismiss();
        try {
            Toast.makeText(callback.login.settings, response.message(), Toast.LENGTH_SHORT).show();
        } catch (Exception ignored) {
        }
    }
}
