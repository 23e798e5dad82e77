/*
 * When run on a thread, passes its stored listener, dialog and IOException to the static
 * FilmixMain.Listener.handleFailure, carrying a network failure back to that listener.
 */
package com.pellato.filmix.Views.v2;

import java.io.IOException;

import com.afollestad.materialdialogs.MaterialDialog;

public final class CallbackRunnable implements Runnable {
    public final FilmixMain.Listener listener;
    public final MaterialDialog response;
    public final IOException error;

    public CallbackRunnable(FilmixMain.Listener listener, MaterialDialog response, IOException error) {
        this.listener = listener;
        this.response = response;
        this.error = error;
    }

    @Override
    public final void run() {
        FilmixMain.Listener.handleFailure(this.listener, this.response, this.error);
    }
}
