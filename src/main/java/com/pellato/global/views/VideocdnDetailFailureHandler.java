/*
 * On the UI thread, removes "[videocdn]" from VidApi's loadingSources and refreshes the loading
 * state after a Videocdn detail request fails.
 */
package com.pellato.global.views;

class VideocdnDetailFailureHandler implements Runnable {
    final VideocdnDetailCallback detailCallback;

    VideocdnDetailFailureHandler(VideocdnDetailCallback detailCallback) {
        this.detailCallback = detailCallback;
    }

    @Override
    public void run() {
        detailCallback.searchCallback.vidApi.loadingSources = detailCallback.searchCallback.vidApi.loadingSources.replace("[videocdn]", "");
        detailCallback.searchCallback.vidApi.refreshLoadingState();
    }
}
