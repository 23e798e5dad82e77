/*
 * Handles a matched page on the UI thread. It drops its own marker, takes the player URL from the
 * playerjs.html?file= parameter and the id from the news-id element, then adds a marker back. It
 * then requests the player URL, passing the 'kl_'-prefixed id and the URL to
 * KinolivePlayerStreamCallback.
 */
package com.pellato.global.views;

import app.ads.internal.RegexHelpers;
import app.ads.internal.l72;
import okhttp3.Request;
import okhttp3.Response;

class KinolivePlayerPageTask implements Runnable {
    final KinolivePlayerPageCallback callback;
    final Response response;

    KinolivePlayerPageTask(KinolivePlayerPageCallback callback, Response response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        VidApi activity = callback.task.callback.activity;
        activity.searchState = activity.searchState.replaceFirst("\\[kinolive\\]", "");
        activity.refreshSources();

        try {
            String html = response.body().string();
            String playerUrl = RegexHelpers.firstGroup(html, "playerjs\\.html\\?file=([^\"]+)\"");
            String streamId = "kl_" + RegexHelpers.firstGroup(html, "<div id=\"news-id-([^\"]+)\"");
            Request request = new Request.Builder().url(playerUrl).build();
            // The marker is re-added only after both lookups and the request build succeed; an
            // exception before this point leaves this page with no marker.
            activity.searchState = activity.searchState + "[kinolive]";
            activity.refreshSources();

            l72.f().newCall(request).enqueue(new KinolivePlayerStreamCallback(this, streamId, playerUrl));
        } catch (Exception ignored) {
        }
    }
}
