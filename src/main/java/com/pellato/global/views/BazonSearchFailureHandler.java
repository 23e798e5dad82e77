/*
 * On the UI thread, removes "[bazon]" from VidApi's loadingSources and refreshes the loading state
 * after the Bazon search request fails.
 */
package com.pellato.global.views;

class BazonSearchFailureHandler implements Runnable {
    final BazonSearchCallback searchCallback;

    BazonSearchFailureHandler(BazonSearchCallback searchCallback) {
        this.searchCallback = searchCallback;
    }

    @Override
    public void run() {
        searchCallback.vidApi.loadingSources = searchCallback.vidApi.loadingSources.replace("[bazon]", "");
        searchCallback.vidApi.refreshLoadingState();
    }
}
