/*
 * Receives the outcome of the page request started by VideoFrame.loadPage, which OkHttp delivers
 * off the UI thread, and moves both outcomes onto the UI thread. A response goes to
 * ResponseHandler for parsing, and a network failure shows the connection error and closes the
 * activity.
 */
package com.pellato.global.services;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import app.ads.internal.PlayerLoading;

class PageLoadCallback implements Callback {
    final VideoFrame frame;

    PageLoadCallback(VideoFrame videoFrame) {
        this.frame = videoFrame;
    }

    @Override
    public void onResponse(Call call, okhttp3.Response response) {
        frame.runOnUiThread(new ResponseHandler(this, response));
    }

    @Override
    public void onFailure(Call call, IOException e) {
        frame.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showErrorAndFinish();
            }
        });
    }

    /**
     * Shows the PlayerLoading error, clears the state set in loadPage and closes the activity.
     */
    private void showErrorAndFinish() {
        PlayerLoading.Errors.connection(frame);
        PlayerLoading.show(frame, false);
        frame.finish();
    }
};
