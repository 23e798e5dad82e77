/*
 * Runs on the UI thread with the TV-search response, takes the id of the first match and requests
 * that show's episode details for the season and series kept in SearchCallback. The second request
 * is enqueued with EpisodeCallback, which continues in EpisodeDialogTask or EpisodeErrorTask; the
 * loading indicator stays on meanwhile.
 */
package com.pellato.global.frameworks;

import android.net.Uri;
import android.widget.Toast;

import java.util.Locale;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import app.ads.internal.PlayerLoading;
import app.ads.internal.l72;

import org.json.JSONObject;

/**
 * Stage 2 — pick the first matching TV show, then request its per-episode
 * metadata. A parse error surfaces as a "Не удалось получить инфо" toast.
 */
class EpisodeFetcher implements Runnable {
    final SearchCallback searchCallback;
    final Response response;

    EpisodeFetcher(SearchCallback searchCallback, Response response) {
        this.searchCallback = searchCallback;
        this.response = response;
    }

    @Override
    public void run() {
        try {
            String json = response.body().string();
            JSONObject root = new JSONObject(json);
            // An empty results array makes getJSONObject(0) throw, which lands in the catch below.
            String tvId = root.getJSONArray("results").getJSONObject(0).getString("id");
            OkHttpClient innerClient = l72.f();
            Request inner = new Request.Builder()
                    .url(String.format(Locale.getDefault(),
                            "https://api.themoviedb.org/3/tv/%s/season/%s/episode/%s?api_key=YOUR_TMDB_API_KEY",
                            Uri.encode(tvId), Uri.encode(searchCallback.season), Uri.encode(searchCallback.series)))
                    .build();
            // Returns at once; the outcome arrives later on an OkHttp thread.
            innerClient.newCall(inner).enqueue(new EpisodeCallback(this));
        } catch (Exception e) {
            PlayerLoading.show(searchCallback.context, false);
            Toast.makeText(searchCallback.activity, "Не удалось получить инфо", Toast.LENGTH_SHORT).show();
        }
    }
}
