/*
 * Second-stage callback for a matched link request. It reaches the activity through the
 * KinoliveLinkSearchTask it keeps and posts KinolivePlayerPageTask for a response or
 * KinolivePlayerPageFailureTask for a failure.
 */
package com.pellato.global.views;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class KinolivePlayerPageCallback implements Callback {
    final KinoliveLinkSearchTask task;

    KinolivePlayerPageCallback(KinoliveLinkSearchTask task) {
        this.task = task;
    }

    @Override
    public void onResponse(Call call, Response response) {
        task.callback.activity.runOnUiThread(new KinolivePlayerPageTask(this, response));
    }

    @Override
    public void onFailure(Call call, IOException e) {
        task.callback.activity.runOnUiThread(new KinolivePlayerPageFailureTask(this));
    }
}
