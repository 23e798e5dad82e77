/*
 * Final stage, run on the UI thread. It removes one '[kinolive]' marker, reads the playlist body
 * and takes its first RESOLUTION value as the subtitle. It then appends a FoundSource to
 * activity.streams and a JSON entry with the same id to activity.sourceEntries, and rebuilds the
 * list adapter. Any exception, including a value with no comma after it, is swallowed and nothing
 * is added.
 */
package com.pellato.global.views;

import android.os.Parcelable;

import app.ads.internal.FoundSource;
import app.ads.internal.FoundSourcesAdapter;
import okhttp3.Response;

import org.json.JSONObject;

class KinolivePlayerStreamResponseTask implements Runnable {
    final KinolivePlayerStreamCallback callback;
    final Response response;

    KinolivePlayerStreamResponseTask(KinolivePlayerStreamCallback callback, Response response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        VidApi activity = callback.task.callback.task.callback.activity;
        activity.searchState = activity.searchState.replaceFirst("\\[kinolive\\]", "");
        activity.refreshSources();

        try {
            String body = response.body().string();
            // The HLS playlist's RESOLUTION attribute is shown as the subtitle
            int resolutionStart = body.indexOf("RESOLUTION=");
            if (resolutionStart < 0) return;
            String resolutionSection = body.substring(resolutionStart + 11);
            // +11 skips "RESOLUTION="; the label runs up to the next comma. If the attribute is
            // missing, nothing is parsed.
            String resolutionLabel = resolutionSection.substring(0, resolutionSection.indexOf(","));

            activity.streams.add(new FoundSource(
                    callback.streamId,
                    false,
                    callback.playerUrl,
                    String.format("%s / %s", activity.title, activity.year),
                    null,
                    null,
                    "http://klplayer.website/",
                    "kinolive"
            ));
            // Each result adds one entry to each list, and the two entries carry the same
            // callback.streamId.
            activity.sourceEntries.add(new JSONObject()
                    .put("title", String.format("%s / %s", activity.title, activity.year))
                    .put("subtitle", resolutionLabel)
                    .put("source", "Kinolive")
                    .put("id", callback.streamId)
                    .put("add", "HLS")
                    .toString());

            // The list's instance state is saved before setAdapter and restored after it, so the
            // new adapter starts from the previous list state.
            Parcelable listState = activity.sourceList.onSaveInstanceState();
            FoundSourcesAdapter adapter = new FoundSourcesAdapter(activity, activity.sourceEntries);
            activity.sourceList.setAdapter(adapter);
            activity.sourceList.onRestoreInstanceState(listState);
        } catch (Exception ignored) {
        }
    }
}
