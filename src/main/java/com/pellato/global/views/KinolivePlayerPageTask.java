package com.pellato.global.views;

import app.ads.internal.iw2;
import app.ads.internal.l72;
import okhttp3.m;
import okhttp3.n;

class KinolivePlayerPageTask implements Runnable {
    final KinolivePlayerPageCallback callback;
    final n response;

    KinolivePlayerPageTask(KinolivePlayerPageCallback callback, n response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        VidApi activity = callback.task.callback.activity;
        // Cleared first so a failed extraction leaves the marker off.
        activity.searchState = activity.searchState.replace("[kinolive]", "");
        activity.refreshSources();

        try {
            String html = response.a().m();
            String playerUrl = iw2.a(html, "playerjs\\.html\\?file=([^\"]+)\"");
            String streamId = "kl_" + iw2.a(html, "<div id=\"news-id-([^\"]+)\"");
            // Set again before the playlist request so Kinolive still shows as pending until that
            // request finishes or fails.
            activity.searchState = activity.searchState + "[kinolive]";
            activity.refreshSources();

            m request = new m.a().h(playerUrl).b();
            l72.f().s(request).m(new KinolivePlayerStreamCallback(this, streamId, playerUrl));
        } catch (Exception ignored) {
        }
    }
}
