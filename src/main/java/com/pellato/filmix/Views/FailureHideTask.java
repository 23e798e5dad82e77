/*
 * Hides the searcher's progress bar on the UI thread when a suggestion request fails with an
 * IOException.
 */
package com.pellato.filmix.Views;

import android.view.View;

class FailureHideTask implements Runnable {

    final SuggestCallback callback;

    FailureHideTask(final SuggestCallback s) {
        this.callback = s;
    }
    @Override
    public void run() {
        callback.searcher.pr.setVisibility(View.GONE);
    }
}
