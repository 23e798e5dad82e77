/*
 * Handles the reply to the embed request that Kinotochka sends for a chosen season. On success it
 * moves to the UI thread, turns PlayerLoading off, pulls out the player's file value and passes it
 * to loadEpisodes. On a network failure it posts an ErrorRunnable.
 */
package com.pellato.global.services;

import android.widget.Toast;

import java.io.IOException;

import app.ads.internal.RegexHelpers;
import okhttp3.Call;
import okhttp3.Callback;
import app.ads.internal.PlayerLoading;

class EmbedCallback implements Callback {
    final Kinotochka activity;

    EmbedCallback(Kinotochka activity) {
        this.activity = activity;
    }

    private void parseEmbed(okhttp3.Response response) {
        try {
            PlayerLoading.show(activity, false);
            String resp = response.body().string();
            // The lazy group stops at the first closing quote. Any exception while reading or
            // matching ends in the short error toast.
            String epFile = RegexHelpers.firstGroup(resp, "file:\"(.*?)\"");

            activity.loadEpisodes(epFile);
        } catch (Exception e) {
            Toast.makeText(activity, "запрос не обработан", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResponse(Call call, okhttp3.Response response) {
        activity.runOnUiThread(() -> parseEmbed(response));
    }

    @Override
    public void onFailure(Call call, IOException e) {
        activity.runOnUiThread(new ErrorRunnable(this));
    }
}
