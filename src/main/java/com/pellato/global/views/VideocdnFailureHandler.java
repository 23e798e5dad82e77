/*
 * Runs on the UI thread when the Videocdn search request fails, removing "[videocdn]" from
 * VidApi's loadingSources and refreshing the loading state.
 */
package com.pellato.global.views;

class VideocdnFailureHandler implements Runnable {
    final VideocdnSearchCallback searchCallback;

    VideocdnFailureHandler(VideocdnSearchCallback searchCallback) {
        this.searchCallback = searchCallback;
    }

    @Override
    public void run() {
        searchCallback.vidApi.loadingSources = searchCallback.vidApi.loadingSources.replace("[videocdn]", "");
        searchCallback.vidApi.refreshLoadingState();
    }
}
