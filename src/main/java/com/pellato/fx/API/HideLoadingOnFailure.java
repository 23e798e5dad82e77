/*
 * Hides the loading bar of the Searcher that a SuggestionCallback holds; the callback posts it to
 * the UI thread when its request fails.
 */
package com.pellato.fx.API;

import android.view.View;

class HideLoadingOnFailure implements Runnable {

    final SuggestionCallback callback;

    HideLoadingOnFailure(SuggestionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.searcher.loadingBar.setVisibility(View.GONE);
    }
}
