/*
 * Posted on the UI thread when a suggestion request fails; run does nothing.
 */
package org.pellato.api.views;

class SuggestionFailure implements Runnable {
    final SuggestionCallback callback;

    SuggestionFailure(SuggestionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
    }
}
