/*
 * Runs on the UI thread after the first request fails. It removes every '[kinolive]' marker from
 * searchState and calls refreshSources, with no retry.
 */
package com.pellato.global.views;

class KinoliveFailureTask implements Runnable {
    final KinoliveCallback callback;

    KinoliveFailureTask(KinoliveCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        VidApi activity = callback.activity;
        activity.searchState = activity.searchState.replace("[kinolive]", "");
        activity.refreshSources();
    }
}
