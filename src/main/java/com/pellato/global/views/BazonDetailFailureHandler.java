/*
 * On the UI thread, removes the "[bazon]" marker from the shared loadingSources string of the
 * VidApi reached through the failure callback chain, then asks VidApi to refresh its loading
 * state.
 */
package com.pellato.global.views;

class BazonDetailFailureHandler implements Runnable {
    final BazonDetailFailureCallback failureCallback;

    BazonDetailFailureHandler(BazonDetailFailureCallback failureCallback) {
        this.failureCallback = failureCallback;
    }

    @Override
    public void run() {
        failureCallback.detailCallback.searchParser.searchCallback.vidApi.loadingSources = failureCallback.detailCallback.searchParser.searchCallback.vidApi.loadingSources.replace("[bazon]", "");
        failureCallback.detailCallback.searchParser.searchCallback.vidApi.refreshLoadingState();
    }
}
