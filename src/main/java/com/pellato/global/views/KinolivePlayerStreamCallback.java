/*
 * Third-stage callback that holds the stream id and player URL for the final task. It walks back
 * through the stored task chain to the activity and posts KinolivePlayerStreamResponseTask or
 * KinolivePlayerStreamFailureTask via runOnUiThread.
 */
package com.pellato.global.views;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class KinolivePlayerStreamCallback implements Callback {
    final KinolivePlayerPageTask task;
    /**
     * Built as 'kl_' plus the page's news id.
     */
    final String streamId;
    final String playerUrl;

    KinolivePlayerStreamCallback(KinolivePlayerPageTask task, String streamId, String playerUrl) {
        this.task = task;
        this.streamId = streamId;
        this.playerUrl = playerUrl;
    }

    @Override
    public void onResponse(Call call, Response response) {
        task.callback.task.callback.activity.runOnUiThread(new KinolivePlayerStreamResponseTask(this, response));
    }

    @Override
    public void onFailure(Call call, IOException e) {
        task.callback.task.callback.activity.runOnUiThread(new KinolivePlayerStreamFailureTask(this));
    }
}
