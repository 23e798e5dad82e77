/*
 * Clears the "[videocdn]" marker and refreshes VidApi's loading state once the Videocdn search
 * response has arrived, before its entries are parsed.
 */
package com.pellato.global.views;

class VideocdnResponseHandler implements Runnable {
    final VideocdnSearchCallback searchCallback;

    VideocdnResponseHandler(VideocdnSearchCallback searchCallback) {
        this.searchCallback = searchCallback;
    }

    @Override
    public void run() {
        searchCallback.vidApi.loadingSources = searchCallback.vidApi.loadingSources.replace("[videocdn]", "");
        searchCallback.vidApi.refreshLoadingState();
    }
}
