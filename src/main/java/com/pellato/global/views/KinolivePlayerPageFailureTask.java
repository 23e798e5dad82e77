/*
 * Runs on the UI thread when a link request fails. It removes only one '[kinolive]' marker, so the
 * markers of other pending requests stay in searchState.
 */
package com.pellato.global.views;

class KinolivePlayerPageFailureTask implements Runnable {
    final KinolivePlayerPageCallback callback;

    KinolivePlayerPageFailureTask(KinolivePlayerPageCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        VidApi activity = callback.task.callback.activity;
        activity.searchState = activity.searchState.replaceFirst("\\[kinolive\\]", "");
        activity.refreshSources();
    }
}
