package com.pellato.global.views;

import java.io.IOException;

import app.ads.internal.sb;
import app.ads.internal.vb;
import okhttp3.n;

class KinolivePlayerStreamCallback implements vb {
    final KinolivePlayerPageTask task;
    final String streamId;
    final String playerUrl;

    /**
     * Carries the stream id and player URL from the page task, so the response handler builds the
     * entry without reparsing the page.
     */
    KinolivePlayerStreamCallback(KinolivePlayerPageTask task, String streamId, String playerUrl) {
        this.task = task;
        this.streamId = streamId;
        this.playerUrl = playerUrl;
    }

    @Override
    public void a(sb call, n response) {
        task.callback.task.callback.activity.runOnUiThread(new KinolivePlayerStreamResponseTask(this, response));
    }

    @Override
    public void b(sb call, IOException e) {
        task.callback.task.callback.activity.runOnUiThread(new KinolivePlayerStreamFailureTask(this));
    }
}
