/*
 * Hides the Searcher's loading bar on the UI thread after SuggestionCallback gets an unsuccessful
 * HTTP status and has closed the response.
 */
package com.pellato.fx.API;

import android.view.View;

class HideLoadingOnResponse implements Runnable {

    final SuggestionCallback callback;

    HideLoadingOnResponse(SuggestionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.searcher.loadingBar.setVisibility(View.GONE);
    }
}
