package com.pellato.global.services;

import app.ads.internal.wy3;

/**
 * Used after a failed search. It calls wy3.a.d with the activity first, then closes it.
 */
class FinishRunnable implements Runnable {
    final SearchCallback callback;

    FinishRunnable(SearchCallback callback) {
        this.callback = callback;
    }

    public void run() {
        wy3.a.d(callback.cdn);
        callback.cdn.finish();
    }
}
