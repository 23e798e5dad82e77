/*
 * Handles a search response on the UI thread. It first clears every '[filmixexapi]' marker from
 * searchState, then reads the body as a JSON array and checks only its first element against the
 * activity's year and title, ignoring case. On a match it puts the marker back and posts a form
 * request for that entry's player data, passing an 'f_'-prefixed id to FilmixExDetailCallback.
 * With no match the marker stays cleared, and any exception is only logged under the tag EX.
 */
package com.pellato.global.views;

import android.util.Log;

import com.pellato.filmix.Helpers.Auth;

import okhttp3.FormBody;
import app.ads.internal.PrefsUtils;
import app.ads.internal.l72;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

class FilmixSearchResponseTask implements Runnable {
    final FilmixSearchCallback callback;
    final Response response;

    FilmixSearchResponseTask(FilmixSearchCallback callback, Response response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        VidApi activity = callback.activity;
        activity.searchState = activity.searchState.replace("[filmixexapi]", "");
        activity.refreshSources();

        try {
            String bodyText = response.body().string();
            // An empty array or a body that is not an array throws here, and the catch below logs
            // it, so no request is made.
            JSONObject filmData = new JSONArray(bodyText).getJSONObject(0);

            // Only the first search hit is used, and only when both year and title match
            if (filmData.getString("year").equalsIgnoreCase(activity.year)
                    & filmData.getString("title").equalsIgnoreCase(activity.title)) {
                // For example, an entry with id 123 gives the stream id f_123.
                String streamId = "f_" + filmData.getString("id");
                filmData.getString("link");
                activity.searchState = activity.searchState + "[filmixexapi]";
                activity.refreshSources();

                Request playerRequest = new Request.Builder()
                        .url(PrefsUtils.getFxDomain(activity) + "/api/movies/player_data")
                        .addHeader("x-requested-with", "XMLHttpRequest")
                        .addHeader("Cookie", Auth.buildCookieHeader(activity))
                        .post(new FormBody.Builder()
                                .add("post_id", filmData.getString("id"))
                                .add("showfull", "true")
                                .build())
                        .build();
                l72.f().newCall(playerRequest).enqueue(new FilmixExDetailCallback(this, streamId));
            }
        } catch (Exception error) {
            Log.e("EX", error.getMessage() + " / ");
        }
    }
}
