/*
 * On the UI thread, clears the "[filmixexapi]" marker and reads message.translations.video from
 * the Filmix detail JSON. Each key there is a translation name and each value an encoded link
 * list. Every translation is decoded with FilmixNonApi.decodeLinks, split on commas, and matched
 * by file suffix to quality titles, with the higher qualities gated by pe3.a and yd3.a on the
 * activity. Each translation then adds one FoundSource and one JSON row to the activity's shared
 * lists, and the result list adapter is rebuilt after each one.
 */
package com.pellato.global.views;

import android.os.Parcelable;

import com.pellato.global.services.FilmixNonApi;

import java.util.ArrayList;
import java.util.List;

import app.ads.internal.FoundSource;
import app.ads.internal.FoundSourcesAdapter;
import app.ads.internal.pe3;
import app.ads.internal.yd3;
import okhttp3.Response;

import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;

class FilmixExDetailParser implements Runnable {
    final FilmixExDetailCallback detailCallback;
    final Response response;

    FilmixExDetailParser(FilmixExDetailCallback detailCallback, Response response) {
        this.detailCallback = detailCallback;
        this.response = response;
    }

    @Override
    public void run() {
        detailCallback.responseTask.callback.activity.loadingSources = detailCallback.responseTask.callback.activity.loadingSources.replace("[filmixexapi]", "");
        detailCallback.responseTask.callback.activity.refreshLoadingState();
        try {
            String responseBody = response.body().string();
            JSONObject jsonResponse = new JSONObject(responseBody);
            JSONObject translations = jsonResponse.getJSONObject("message").getJSONObject("translations").getJSONObject("video");
            // names() returns null for an object with no keys, and the resulting exception ends
            // parsing in the empty catch with nothing added.
            for (int i = 0; i < translations.names().length(); i++) {
                String translation = translations.names().getString(i);
                String urls = translations.getString(translation);
                String decodedUrls = FilmixNonApi.decodeLinks(urls, 8);
                String[] splittedUrls = decodedUrls.split(",");
                List<String> links = new ArrayList<>();
                List<String> titles = new ArrayList<>();
                String subtitle = "";
                // Matching is by how each link ends; a piece ending "_720.mp4" adds the 720p title
                // only when pe3.a is true. Links and titles are added in pairs, so they stay
                // index-aligned.
                for (String link : splittedUrls) {
                    if (link.endsWith("_360.mp4")) {
                        links.add(link.replaceAll("\\[.*?\\]", ""));
                        titles.add(detailCallback.responseTask.callback.activity.getString(R.string._360p));
                        subtitle = "360p";
                    }
                    if (link.endsWith("_480.mp4")) {
                        links.add(link.replaceAll("\\[.*?\\]", ""));
                        titles.add(detailCallback.responseTask.callback.activity.getString(R.string._480p));
                        // Each later quality is prepended. For links ordered 360, 480, 720, the
                        // label becomes "720p, 480p, 360p".
                        subtitle = String.format("480p, %s", subtitle);
                    }
                    // The non-short-circuit & evaluates both sides, so pe3.a is called for every
                    // link, not only for 720p ones.
                    if (link.endsWith("_720.mp4") & pe3.a(detailCallback.responseTask.callback.activity)) {
                        links.add(link.replaceAll("\\[.*?\\]", ""));
                        titles.add(detailCallback.responseTask.callback.activity.getString(R.string._720p));
                        subtitle = String.format("720p, %s", subtitle);
                    }
                    // 1080p, 1440p and 2160p need both yd3.a and pe3.a to be true; otherwise those
                    // links are left out of both lists.
                    if (link.endsWith("_1080.mp4") & yd3.a(detailCallback.responseTask.callback.activity) & pe3.a(detailCallback.responseTask.callback.activity)) {
                        links.add(link.replaceAll("\\[.*?\\]", ""));
                        titles.add(detailCallback.responseTask.callback.activity.getString(R.string._1080p));
                        subtitle = String.format("1080p, %s", subtitle);
                    }
                    if (link.endsWith("_1440.mp4") & yd3.a(detailCallback.responseTask.callback.activity) & pe3.a(detailCallback.responseTask.callback.activity)) {
                        links.add(link.replaceAll("\\[.*?\\]", ""));
                        titles.add(detailCallback.responseTask.callback.activity.getString(R.string._1440p));
                        subtitle = String.format("1440p, %s", subtitle);
                    }
                    if (link.endsWith("_2160.mp4") & yd3.a(detailCallback.responseTask.callback.activity) & pe3.a(detailCallback.responseTask.callback.activity)) {
                        links.add(link.replaceAll("\\[.*?\\]", ""));
                        titles.add(detailCallback.responseTask.callback.activity.getString(R.string._2160p));
                        subtitle = "2160p, " + subtitle;
                    }
                }
                // trim turns a trailing ", " into ",", which is then cut, so "720p, 480p, "
                // becomes "720p, 480p".
                subtitle = subtitle.trim();
                if (subtitle.endsWith(",")) {
                    subtitle = subtitle.substring(0, subtitle.length() - 1);
                }
                // A source is added even when no link matched, with empty links and titles, and
                // its info line is "movieTitle / translation".
                detailCallback.responseTask.callback.activity.sourceItems.add(
                        new FoundSource(detailCallback.id,
                                true,
                                null,
                                String.format("%s / %s", detailCallback.responseTask.callback.activity.movieTitle, translation),
                                links,
                                titles,
                                null,
                                null)
                );

                detailCallback.responseTask.callback.activity.resultItems.add(
                        new JSONObject()
                                .put("title", translation)
                                .put("subtitle", subtitle)
                                .put("source", "FilmixEx")
                                .put("id", detailCallback.id)
                                .put("add", "MP4")
                                .toString()
                );
                // The scroll position is saved before the new adapter is set and restored after,
                // so rebuilding for each translation keeps the list in place.
                Parcelable state = detailCallback.responseTask.callback.activity.resultList.onSaveInstanceState();
                FoundSourcesAdapter adapter = new FoundSourcesAdapter(detailCallback.responseTask.callback.activity, detailCallback.responseTask.callback.activity.resultItems);
                detailCallback.responseTask.callback.activity.resultList.setAdapter(adapter);
                detailCallback.responseTask.callback.activity.resultList.onRestoreInstanceState(state);
            }
        } catch (Exception e) {
        }
    }
}
