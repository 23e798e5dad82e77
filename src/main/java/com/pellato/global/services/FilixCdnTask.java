package com.pellato.global.services;

/**
 * Posted with runOnUiThread by SearchCallback when the search reply arrives; hands the reply to
 * the callback's parser on the main thread.
 */
class FilixCdnTask implements Runnable {
    final SearchCallback callback;
    final okhttp3.Response response;

    FilixCdnTask(SearchCallback callback, okhttp3.Response response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        SearchCallback.dispatchResponse(callback, response);
    }
}
