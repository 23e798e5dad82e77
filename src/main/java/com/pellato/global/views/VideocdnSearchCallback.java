package com.pellato.global.views;

import java.io.IOException;

import app.ads.internal.l72;
import app.ads.internal.sb;
import app.ads.internal.vb;
import okhttp3.m;
import okhttp3.n;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Handles the videocdn search reply. Each result whose year and title both match the current movie
 * starts its own detail request.
 */
class VideocdnSearchCallback implements vb {
    final VidApi vidApi;

    VideocdnSearchCallback(VidApi vidApi) {
        this.vidApi = vidApi;
    }

    @Override
    public void a(sb call, n response) {
        // This is posted before parsing, so the [videocdn] marker is cleared even when the body
        // fails to parse.
        vidApi.runOnUiThread(new VideocdnResponseHandler(this));
        try {

            JSONObject jsonObject = new JSONObject(response.a().m());
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); ++i) {
                JSONObject jsonO = jsonArray.getJSONObject(i);
                // Keeps the first four characters, e.g. 2019 from 2019-05-01. A shorter value
                // throws, and the catch skips every remaining result.
                String year = jsonO.getString("year").substring(0, 4);
                String link = jsonO.getString("iframe_src");
                if (link.startsWith("//")) {
                    link = "https:" + link;
                }
                String id = jsonO.getString("id");
                boolean yearMathcing = year.equalsIgnoreCase(vidApi.movieYear);
                boolean titleMathcing = jsonO.getString("title").equalsIgnoreCase(vidApi.movieTitle);
                // Every match adds the [videocdn] marker back while its detail request is pending.
                if (yearMathcing & titleMathcing) {
                    vidApi.loadTypeStarted("[videocdn]");
                    vidApi.refreshLoadingState();
                    l72.f().s(
                            new m.a().h(link).b()).m(new VideocdnDetailCallback(this, id));
                }
            }

        } catch (Exception e) {

        }
    }

    @Override
    public void b(sb call, IOException ex) {
        vidApi.runOnUiThread(new VideocdnFailureHandler(this));
    }
}
