/*
 * Hands the first HTTP result of the lookup chain to VidApi's runOnUiThread. A response goes to
 * KinoliveLinkSearchTask, and a failure goes to KinoliveFailureTask, which only clears the
 * '[kinolive]' marker.
 */
package com.pellato.global.views;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class KinoliveCallback implements Callback {
    final VidApi activity;

    KinoliveCallback(VidApi activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call call, Response response) {
        activity.runOnUiThread(new KinoliveLinkSearchTask(this, response));
    }

    @Override
    public void onFailure(Call call, IOException e) {
        activity.runOnUiThread(new KinoliveFailureTask(this));
    }
}
