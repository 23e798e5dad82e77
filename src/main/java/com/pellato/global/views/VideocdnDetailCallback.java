/*
 * Hands the Videocdn iframe page response to VideocdnDetailParser, or a failure to
 * VideocdnDetailFailureHandler, on the VidApi UI thread. The id is the search result's id that
 * tags the sources built from the page.
 */
package com.pellato.global.views;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class VideocdnDetailCallback implements Callback {
    final VideocdnSearchCallback searchCallback;
    final String id;

    VideocdnDetailCallback(VideocdnSearchCallback searchCallback, String id) {
        this.searchCallback = searchCallback;
        this.id = id;
    }

    @Override
    public void onResponse(Call call, Response response) {
        searchCallback.vidApi.runOnUiThread(new VideocdnDetailParser(this, response));
    }

    @Override
    public void onFailure(Call call, IOException ex) {
        searchCallback.vidApi.runOnUiThread(new VideocdnDetailFailureHandler(this));
    }
}
