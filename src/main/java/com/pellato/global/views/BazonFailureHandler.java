/*
 * Clears the "[bazon]" marker from the VidApi's loadingSources, reached through a
 * BazonSearchFailureHandler, and then refreshes the loading state.
 */
package com.pellato.global.views;

class BazonFailureHandler implements Runnable {
    final BazonSearchFailureHandler failureHandler;

    BazonFailureHandler(BazonSearchFailureHandler failureHandler) {
        this.failureHandler = failureHandler;
    }

    @Override
    public void run() {
        failureHandler.searchCallback.vidApi.loadingSources = failureHandler.searchCallback.vidApi.loadingSources.replace("[bazon]", "");
        failureHandler.searchCallback.vidApi.refreshLoadingState();
    }
}
