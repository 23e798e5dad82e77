package com.pellato.global.services;

import app.ads.internal.PlayerLoading;

/**
 * Used after a failed search. It calls PlayerLoading.Errors.connection with the activity first, then closes it.
 */
class FinishRunnable implements Runnable {
    final SearchCallback callback;

    FinishRunnable(SearchCallback callback) {
        this.callback = callback;
    }

    public void run() {
        PlayerLoading.Errors.connection(callback.cdn);
        callback.cdn.finish();
    }
}
