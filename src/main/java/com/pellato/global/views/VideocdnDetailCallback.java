package com.pellato.global.views;

import java.io.IOException;

import app.ads.internal.sb;
import app.ads.internal.vb;
import okhttp3.n;

/**
 * Carries the matched result id into the detail request. Both outcomes are posted to the UI
 * thread, where the lists and views are changed.
 */
class VideocdnDetailCallback implements vb {
    final VideocdnSearchCallback searchCallback;
    final String id;

    VideocdnDetailCallback(VideocdnSearchCallback searchCallback, String id) {
        this.searchCallback = searchCallback;
        this.id = id;
    }

    @Override
    public void a(sb call, n response) {
        searchCallback.vidApi.runOnUiThread(new VideocdnDetailParser(this, response));
    }

    @Override
    public void b(sb call, IOException ex) {
        searchCallback.vidApi.runOnUiThread(new VideocdnDetailFailureHandler(this));
    }
}
