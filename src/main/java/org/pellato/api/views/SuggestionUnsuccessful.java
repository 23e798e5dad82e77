/*
 * Posted on the UI thread for a non-success suggestion reply; run does nothing.
 */
package org.pellato.api.views;

class SuggestionUnsuccessful implements Runnable {
    final SuggestionCallback callback;

    SuggestionUnsuccessful(SuggestionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
    }
}
