/*
 * Parses the info reply on the UI thread and branches on its "type" field. A movie with more than
 * one voiceover gets a chooser whose pick goes to VibixVoiceSelectListener; otherwise the player
 * opens at once. Any other type is handled as a series: its iframe URL is stored on the activity,
 * a loading indicator is shown and a second request for the season list is handed to
 * SeasonsCallback. Any exception while parsing closes the activity.
 */
package com.pellato.global.services;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

import mobi.zona.utils.CppUtil;

import app.ads.internal.PlayerLoading;
import app.ads.internal.l72;
import com.afollestad.materialdialogs.MaterialDialog;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;

class ParseInfoTask implements Runnable {

    private final Response response;
    final InfoCallback infoCallback;

    ParseInfoTask(InfoCallback infoCallback, Response response) {
        this.infoCallback = infoCallback;
        this.response = response;
    }

    @Override
    public void run() {
        try {
            // A null body or text that is not JSON throws here and reaches the catch below, which
            // finishes the activity.
            String response_text = response.body().string();
            JSONObject object;
            object = new JSONObject(response_text);

            // Only "movie", in any letter case, takes this branch; every other value goes down the
            // series path, and a missing "type" key throws.
            if (object.getString("type").equalsIgnoreCase("movie")) {
                infoCallback.vibix.contentType = "movie";
                String translation_url = object.getString("iframe_url");
                // With one voiceover, or an empty array, the player opens directly on iframe_url;
                // a missing "voiceovers" key throws.
                if (object.getJSONArray("voiceovers").length() > 1) {
                    JSONArray voices_array = object.getJSONArray("voiceovers");
                    List<String> voiceovers = new ArrayList<>();
                    List<String> voiceovers_ids = new ArrayList<>();
                    // Both lists are filled in the same order, so the position of a chosen dialog
                    // item is also the index of its id in voiceovers_ids.
                    for (int i = 0; i < voices_array.length(); i++) {
                        voiceovers.add(voices_array.getJSONObject(i).getString("name"));
                        voiceovers_ids.add(voices_array.getJSONObject(i).getString("id"));
                    }
                    // Cancelling the chooser finishes the activity rather than leaving an empty
                    // screen.
                    new MaterialDialog.Builder(infoCallback.vibix)
                            .title(R.string.mw_choose_voice).items(voiceovers)
                            .itemsCallback(new VibixVoiceSelectListener(this, voiceovers_ids, translation_url))
                            .cancelListener(dialog -> finishWithDialog(dialog)).show();
                } else {
                    // Открыть видеоплеер напрямую, если есть только одна озвучка
                    infoCallback.vibix.openPlayer(translation_url);
                }
            } else {
                // Загрузка списка сезонов для сериала
                infoCallback.vibix.contentType = "tv";
                // Vibix.onListItemClick later appends the season and episode parameters to this
                // URL.
                infoCallback.vibix.iframeUrl = object.getString("iframe_url");

                String API_URL = "https://vibix.org/api/v1/serials/kp/";
                String token = CppUtil.decrypt("U2FsdGVkX1/GPcIsWGVFAzGu24owgvRMJZlQn1wbjIbXRCS1RsI2ox6GyjjMDAhCBRIQIk196j4bGpFKjVtlTEQE0UkDSGVOFX5oaIeis1A=");
                // The indicator stays up until SeasonsParseTask runs or SeasonsCallback's failure
                // path hides it.
                PlayerLoading.show(infoCallback.vibix, true);
                // SeasonsCallback keeps this task so the later steps can reach the activity
                // through infoCallback.vibix.
                l72.f()
                        .newCall(new Request.Builder()
                                .url(API_URL + infoCallback.vibix.kinopoiskId)
                                .addHeader("authorization", token)
                                .addHeader("user-agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/131.0.0.0 Safari/537.36")
                                .build())
                        .enqueue(new SeasonsCallback(this));
            }
        } catch (Exception ignore) {
            // Malformed responses close the screen
            infoCallback.vibix.finish();
        }
    }

    /**
     * The dialog argument is not used; a cancel only finishes the activity.
     */
    private void finishWithDialog(DialogInterface dialog) {
        infoCallback.vibix.finish();
    }
}
