package com.pellato.global.frameworks;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

/**
 * Callback for the episode request — builds the dialog from the response
 * on the UI thread, or reports the failure there.
 */
class EpisodeCallback implements Callback {
    final EpisodeFetcher fetcher;

    EpisodeCallback(EpisodeFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Both outcomes are posted to the activity's UI thread because their handlers touch views
        // and show toasts.
        fetcher.searchCallback.activity.runOnUiThread(new EpisodeDialogTask(this, response));
    }

    @Override
    public void onFailure(Call call, IOException e) {
        fetcher.searchCallback.activity.runOnUiThread(new EpisodeErrorTask(this));
    }
}
