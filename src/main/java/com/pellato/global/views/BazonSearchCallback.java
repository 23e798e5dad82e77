package com.pellato.global.views;

import java.io.IOException;

import app.ads.internal.sb;
import app.ads.internal.vb;
import okhttp3.n;

/**
 * Passes the search reply or failure to the UI thread. Parsing happens there in BazonSearchParser.
 */
class BazonSearchCallback implements vb {
    final VidApi vidApi;

    BazonSearchCallback(VidApi vidApi) {
        this.vidApi = vidApi;
    }

    @Override
    public void a(sb call, n response) {
        vidApi.runOnUiThread(new BazonSearchParser(this, response));
    }

    @Override
    public void b(sb call, IOException ex) {
        vidApi.runOnUiThread(new BazonSearchFailureHandler(this));
    }
}
