/*
 * Receives the reply to the info request sent by Vibix.loadMovie and passes it to ParseInfoTask on
 * the UI thread; a network failure is only logged.
 */
package com.pellato.global.services;

import java.io.IOException;

import app.ads.internal.DebugLog;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class InfoCallback implements Callback {
    final Vibix vibix;

    InfoCallback(Vibix isv) {
        this.vibix = isv;
    }

    @Override
    public void onResponse(Call call, Response response) {
        vibix.runOnUiThread(new ParseInfoTask(this, response));
    }

    @Override
    public void onFailure(Call call, IOException e) {
        DebugLog.d("FAILED", e.getMessage() + " / ");
    }
}
