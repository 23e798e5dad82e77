/*
 * Parses the Bazon search response on the UI thread. From the first entry of "results" it builds
 * the values for a detail request: the link, its last path segment as id, a "translation /
 * quality" title, an ads tag, and a "rus / year" info line. It then sets the "[bazon]" marker
 * again and enqueues a GET of the link with a referer header, handled by BazonDetailCallback.
 */
package com.pellato.global.views;

import android.net.Uri;
import android.util.Log;

import app.ads.internal.l72;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

class BazonSearchParser implements Runnable {
    final BazonSearchCallback searchCallback;
    final Response response;

    BazonSearchParser(BazonSearchCallback searchCallback, Response response) {
        this.searchCallback = searchCallback;
        this.response = response;
    }

    @Override
    public void run() {
        searchCallback.vidApi.loadingSources = searchCallback.vidApi.loadingSources.replace("[bazon]", "");
        searchCallback.vidApi.refreshLoadingState();
        try {
            String resp = response.body().string();
            Log.e("RESSS", resp + " / ");
            JSONObject responseJSON = new JSONObject(resp);
            // Only the first result is used. An empty array or a missing key throws, and the empty
            // catch ends the search with no request.
            JSONObject jsonObject = responseJSON.getJSONArray("results"
            ).getJSONObject(0);
            String link = jsonObject.getString("link");
            String id = Uri.parse(link).getLastPathSegment();
            String bzlite = jsonObject.getString("translation") + " / " + jsonObject.getString("quality");
            // An "ads" value of "1" (any case) gives " | +AD"; anything else gives "HLS".
            String add = jsonObject.getString("ads").equalsIgnoreCase("1") ? " | +AD" : "HLS";
            String info = jsonObject.getJSONObject("info").getString("rus") + " / " + jsonObject.getJSONObject("info").getString("year");
            // The marker was cleared at the top and is set again here, so loading shows until the
            // detail request finishes or fails.
            searchCallback.vidApi.loadTypeStarted("[bazon]");
            searchCallback.vidApi.refreshLoadingState();
            Log.e("LI K", link);
            l72.f().newCall(
                    new Request.Builder()
                            .addHeader("referer", "https://bazon.cc/")
                            .url(link).build())
                    .enqueue(new BazonDetailCallback(this, id, info, link, bzlite, add));
        } catch (Exception e) {
        }
    }
}
