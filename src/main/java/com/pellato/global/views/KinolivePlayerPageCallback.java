package com.pellato.global.views;

import java.io.IOException;

import app.ads.internal.sb;
import app.ads.internal.vb;
import okhttp3.n;

class KinolivePlayerPageCallback implements vb {
    final KinoliveLinkSearchTask task;

    KinolivePlayerPageCallback(KinoliveLinkSearchTask task) {
        this.task = task;
    }

    @Override
    public void a(sb call, n response) {
        // Both outcomes run on the UI thread, reaching the activity through the link-search task's
        // callback.
        task.callback.activity.runOnUiThread(new KinolivePlayerPageTask(this, response));
    }

    @Override
    public void b(sb call, IOException e) {
        task.callback.activity.runOnUiThread(new KinolivePlayerPageFailureTask(this));
    }
}
