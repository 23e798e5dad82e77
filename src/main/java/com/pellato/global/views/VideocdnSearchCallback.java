/*
 * Handles the Videocdn search response on the OkHttp callback thread. It posts the marker cleanup
 * to the UI thread, then walks the "data" array, keeping entries whose year and title equal
 * VidApi's movieYear and movieTitle, ignoring case. For each match it enqueues a GET of the
 * entry's iframe link with VideocdnDetailCallback. A failed search posts VideocdnFailureHandler
 * instead.
 */
package com.pellato.global.views;

import java.io.IOException;

import app.ads.internal.l72;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

class VideocdnSearchCallback implements Callback {
    final VidApi vidApi;

    VideocdnSearchCallback(VidApi vidApi) {
        this.vidApi = vidApi;
    }

    @Override
    public void onResponse(Call call, Response response) {
        vidApi.runOnUiThread(new VideocdnResponseHandler(this));
        try {

            // Any parse error, or a "year" shorter than four characters, lands in the empty catch
            // and skips the remaining entries.
            JSONObject jsonObject = new JSONObject(response.body().string());
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); ++i) {
                JSONObject jsonO = jsonArray.getJSONObject(i);
                // Only the first four characters are compared, so "2019-05-01" gives "2019".
                String year = jsonO.getString("year").substring(0, 4);
                String link = jsonO.getString("iframe_src");
                if (link.startsWith("//")) {
                    link = "https:" + link;
                }
                String id = jsonO.getString("id");
                // The non-short-circuit & evaluates both comparisons; a match needs both to be
                // true.
                boolean yearMathcing = year.equalsIgnoreCase(vidApi.movieYear);
                boolean titleMathcing = jsonO.getString("title").equalsIgnoreCase(vidApi.movieTitle);
                // Every match adds the [videocdn] marker back while its detail request is pending,
                // on the UI thread after the handler posted above has cleared it.
                if (yearMathcing & titleMathcing) {
                    vidApi.runOnUiThread(() -> {
                        vidApi.loadTypeStarted("[videocdn]");
                        vidApi.refreshLoadingState();
                    });
                    l72.f().newCall(
                            new Request.Builder().url(link).build()).enqueue(new VideocdnDetailCallback(this, id));
                }
            }

        } catch (Exception e) {

        }
    }

    @Override
    public void onFailure(Call call, IOException ex) {
        vidApi.runOnUiThread(new VideocdnFailureHandler(this));
    }
}
