package com.pellato.global.views;

import java.io.IOException;

import app.ads.internal.sb;
import app.ads.internal.vb;
import okhttp3.n;

class KinoliveCallback implements vb {
    final VidApi activity;

    KinoliveCallback(VidApi activity) {
        this.activity = activity;
    }

    /**
     * Both outcomes are posted to the UI thread; a failure only clears the Kinolive marker.
     */
    @Override
    public void a(sb call, n response) {
        activity.runOnUiThread(new KinoliveLinkSearchTask(this, response));
    }

    @Override
    public void b(sb call, IOException e) {
        activity.runOnUiThread(new KinoliveFailureTask(this));
    }
}
