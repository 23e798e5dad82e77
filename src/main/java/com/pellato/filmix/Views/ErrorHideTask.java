/*
 * Hides the searcher's progress bar on the UI thread after an unsuccessful suggestion response.
 */
package com.pellato.filmix.Views;

import android.view.View;

class ErrorHideTask implements Runnable {

    final SuggestCallback callback;

    ErrorHideTask(final SuggestCallback s) {
        this.callback = s;
    }
    @Override
    public void run() {
        callback.searcher.pr.setVisibility(View.GONE);
    }
}
