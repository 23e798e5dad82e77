/*
 * Scans the first page's HTML for anchors and clears every earlier '[kinolive]' marker first. For
 * each link whose following text contains the activity title, ignoring case, it adds one marker
 * and requests that link. Each pending page request therefore owns one marker, which later stages
 * remove with replaceFirst.
 */
package com.pellato.global.views;

import app.ads.internal.l72;
import okhttp3.Request;
import okhttp3.Response;

class KinoliveLinkSearchTask implements Runnable {
    final KinoliveCallback callback;
    final Response response;

    KinoliveLinkSearchTask(KinoliveCallback callback, Response response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        VidApi activity = callback.activity;
        activity.searchState = activity.searchState.replace("[kinolive]", "");
        activity.refreshSources();

        try {
            String html = response.body().string();
            while (html.contains("<a href=\"")) {
                // 9 is the length of the anchor prefix, so afterLink starts at the URL; an anchor
                // at index 100 gives a URL starting at 109.
                String afterLink = html.substring(html.indexOf("<a href=\"") + 9);
                int linkEnd = afterLink.indexOf("\"");
                // Skip the closing quote and the markup that precedes the link text
                html = afterLink.substring(linkEnd + 30);
                String link = afterLink.substring(0, linkEnd);
                // If fewer than 30 characters follow the quote, or no '<' follows the text,
                // substring throws and the silent catch ends the scan.
                String titleCandidate = html.substring(0, html.indexOf("<"));
                if (titleCandidate.toLowerCase().trim().contains(activity.title.toLowerCase())) {
                    activity.searchState = String.format("%s[kinolive]", activity.searchState);
                    activity.refreshSources();
                    Request pageRequest = new Request.Builder().url(link).build();
                    l72.f().newCall(pageRequest).enqueue(new KinolivePlayerPageCallback(this));
                }
            }
        } catch (Exception ignored) {
        }
    }
}
