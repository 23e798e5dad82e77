package com.pellato.global.services;

import java.io.IOException;

import app.ads.internal.sb;
import app.ads.internal.vb;
import app.ads.internal.wy3;

/**
 * Both outcomes switch to the UI thread before touching the activity.
 */
class PageLoadCallback implements vb {
    final VideoFrame frame;

    PageLoadCallback(VideoFrame videoFrame) {
        this.frame = videoFrame;
    }

    @Override
    public void a(sb call, okhttp3.n response) {
        frame.runOnUiThread(new ResponseHandler(this, response));
    }

    @Override
    public void b(sb call, IOException e) {
        frame.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showErrorAndFinish();
            }
        });
    }

    /**
     * Shows the wy3 error, clears the state set in loadPage and closes the activity.
     */
    private void showErrorAndFinish() {
        wy3.a.d(frame);
        wy3.a(frame, false);
        frame.finish();
    }
};
