package com.pellato.global.frameworks;

import android.widget.Toast;

import app.ads.internal.PlayerLoading;

/**
 * Stage 2 UI-thread error path — resets the loading state and toasts
 * "Не удалось получить инфо".
 */
class EpisodeErrorTask implements Runnable {
    final EpisodeCallback callback;

    EpisodeErrorTask(EpisodeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // Uses the context captured by SearchCallback. This always runs on the UI thread.
        PlayerLoading.show(callback.fetcher.searchCallback.context, false);
        Toast.makeText(callback.fetcher.searchCallback.context, "Не удалось получить инфо", Toast.LENGTH_SHORT).show();
    }
}
