/*
 * Starts the Bazon chain. The OkHttp callback posts BazonSearchParser with the search response to
 * the VidApi UI thread, or BazonSearchFailureHandler when the request fails.
 */
package com.pellato.global.views;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class BazonSearchCallback implements Callback {
    final VidApi vidApi;

    BazonSearchCallback(VidApi vidApi) {
        this.vidApi = vidApi;
    }

    @Override
    public void onResponse(Call call, Response response) {
        vidApi.runOnUiThread(new BazonSearchParser(this, response));
    }

    @Override
    public void onFailure(Call call, IOException ex) {
        vidApi.runOnUiThread(new BazonSearchFailureHandler(this));
    }
}
