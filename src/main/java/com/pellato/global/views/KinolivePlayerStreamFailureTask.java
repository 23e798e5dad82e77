/*
 * Runs on the UI thread when the player URL request fails. It removes one '[kinolive]' marker, the
 * one added before that request.
 */
package com.pellato.global.views;

class KinolivePlayerStreamFailureTask implements Runnable {
    final KinolivePlayerStreamCallback callback;

    KinolivePlayerStreamFailureTask(KinolivePlayerStreamCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        VidApi activity = callback.task.callback.task.callback.activity;
        activity.searchState = activity.searchState.replaceFirst("\\[kinolive\\]", "");
        activity.refreshSources();
    }
}
