/*
 * On the UI thread, clears the "[filmixexapi]" marker from the activity's loadingSources and
 * refreshes the loading state after the Filmix detail request fails.
 */
package com.pellato.global.views;

class FilmixExDetailFailureHandler implements Runnable {
    final FilmixExDetailCallback detailCallback;

    FilmixExDetailFailureHandler(FilmixExDetailCallback detailCallback) {
        this.detailCallback = detailCallback;
    }

    @Override
    public void run() {
        detailCallback.responseTask.callback.activity.loadingSources = detailCallback.responseTask.callback.activity.loadingSources.replace("[filmixexapi]", "");
        detailCallback.responseTask.callback.activity.refreshLoadingState();
    }
}
