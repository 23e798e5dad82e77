package com.pellato.global.frameworks;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import app.ads.internal.PlayerLoading;

/**
 * Callback for the first stage of an episode lookup: a JSON list of TV-show
 * matches. On success the response is handed to an {@link EpisodeFetcher}
 * which sends the episode request.
 */
class SearchCallback implements Callback {
    final Context context;
    final String season;
    final String series;
    final Activity activity;

    /**
     * Keeps the activity, context, season and series so that the later stages can build the
     * episode request and the dialog.
     */
    SearchCallback(Activity activity, Context context, String season, String series) {
        this.activity = activity;
        this.context = context;
        this.season = season;
        this.series = series;
    }

    @Override
    public void onResponse(Call call, Response response) {
        // The response is parsed in EpisodeFetcher, which is posted to the UI thread.
        activity.runOnUiThread(new EpisodeFetcher(this, response));
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // Posted to the UI thread because the handler shows a Toast.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PlayerLoading.show(context, false);
                Toast.makeText(context, "Не удалось получить инфо", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
