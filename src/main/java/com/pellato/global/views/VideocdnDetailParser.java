/*
 * Runs on the UI thread for each Videocdn page. After clearing the "[videocdn]" marker, it
 * lowercases the HTML, pulls the JSON from the hidden "files" input, and treats each key as a
 * translation id. For each id, the display name comes from the bundled videocdn_translations
 * resource and the value goes through sn.a. The last comma piece of that result supplies the
 * server path and the available MP4 qualities. Each translation adds one FoundSource and one JSON
 * row, and the result list adapter is rebuilt after each one.
 */
package com.pellato.global.views;

import android.net.Uri;
import android.os.Parcelable;
import android.text.Html;

import java.util.ArrayList;
import java.util.List;

import app.ads.internal.FoundSource;
import app.ads.internal.FoundSourcesAdapter;
import app.ads.internal.RawResources;
import app.ads.internal.sn;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;

class VideocdnDetailParser implements Runnable {
    final VideocdnDetailCallback detailCallback;
    final Response response;

    VideocdnDetailParser(VideocdnDetailCallback detailCallback, Response response) {
        this.detailCallback = detailCallback;
        this.response = response;
    }

    @Override
    public void run() {
        detailCallback.searchCallback.vidApi.loadingSources = detailCallback.searchCallback.vidApi.loadingSources.replace("[videocdn]", "");
        detailCallback.searchCallback.vidApi.refreshLoadingState();
        try {
            // Lowercasing lets the markers below match regardless of case, but it also lowercases
            // the JSON keys and values, including the data passed to sn.a.
            String html = response.body().string().toLowerCase();
            // A "not found" page yields no sources; only the marker cleanup above takes effect.
            if (!html.contains("<title>not found</title>")) {
                // 39 is the length of the marker, so the value starts right after it
                html = html.substring(html.indexOf("<input type=\"hidden\" id=\"files\" value=\"") + 39);
                // Ends the value at the first "\">" after it, the close of the input's value
                // attribute.
                html = html.substring(0, html.indexOf("\">"));
                // Unescapes entities such as &quot; in the attribute value so the text parses as
                // JSON.
                html = Html.fromHtml(html).toString();
                JSONObject jsonObject = new JSONObject(html);
                JSONArray jsonArray = jsonObject.names();
                for (int i = 0; i < jsonArray.length(); i++) {
                    // name1 is the translation id. name2 defaults to that id with " (Стандартный)"
                    // appended when no resource entry matches.
                    String name1 = jsonArray.getString(i);
                    String name2 = name1 + " (Стандартный)";

                    // The resource is read and parsed again for each translation. A matching "id"
                    // replaces the default, and when several match, the last one wins.
                    JSONArray translations = new JSONArray(RawResources.read(detailCallback.searchCallback.vidApi, R.raw.videocdn_translations));
                    for (int j = 0; j < translations.length(); j++) {
                        if (translations.getJSONObject(j).getString("id").equals(name1)) {
                            name2 = translations.getJSONObject(j).getString("title");
                        }

                    }
                    String translation_name = name2;
                    String files = jsonObject.getString(name1);
                    // Only the last comma piece of sn.a's output is used; with three pieces, the
                    // third supplies the server path and qualities.
                    String fileUrl = sn.a(files);
                    String qualities[] = fileUrl.split(",");
                    String serverlink = qualities[qualities.length - 1];
                    // The piece may hold alternatives joined by " or "; the first one, stripped of
                    // [...] tags, gives the base URL.
                    serverlink = serverlink.split(" or ")[0].replaceAll("\\[.*?\\]", "");
                    if (serverlink.startsWith("//")) {
                        // Protocol-relative URLs get "https:" prepended so Uri.parse sees a scheme
                        // and host.
                        serverlink = "https:" + serverlink;
                    }
                    Uri videoUri = Uri.parse(serverlink);
                    // Removing the last path segment leaves the directory, so ".../abc/720.mp4"
                    // becomes ".../abc/", and quality file names are appended to it. replace
                    // removes every occurrence of that text, not only the final one.
                    serverlink = serverlink.replace(videoUri.getLastPathSegment(), "");
                    JSONObject videolinks = new JSONObject();
                    // Every alternative in the last piece is checked. A quality found in any of
                    // them maps to serverlink plus its file name, and repeats overwrite the same
                    // key.
                    String[] videosArray = qualities[qualities.length - 1].split(" or ");
                    for (String video : videosArray) {
                        if (video.contains("240.mp4")) {
                            videolinks.put("240", serverlink + "240.mp4");
                        }
                        if (video.contains("360.mp4")) {
                            videolinks.put("360", serverlink + "360.mp4");
                        }
                        if (video.contains("480.mp4")) {
                            videolinks.put("480", serverlink + "480.mp4");
                        }
                        if (video.contains("720.mp4")) {
                            videolinks.put("720", serverlink + "720.mp4");
                        }
                        if (video.contains("1080.mp4")) {
                            videolinks.put("1080", serverlink + "1080.mp4");
                        }
                    }
                    // Lists are built in fixed ascending order from videolinks, so links and
                    // titles pair by index whatever order the page used.
                    List<String> links = new ArrayList<>();
                    List<String> titles = new ArrayList<>();
                    String quals = "";
                    if (videolinks.has("240")) {
                        links.add(videolinks.getString("240"));
                        titles.add(detailCallback.searchCallback.vidApi.getString(R.string._240));
                        // 240p starts the label and each higher quality is prepended, so 240, 480
                        // and 720 give "720p, 480p, 240p".
                        quals += "240p";
                    }
                    if (videolinks.has("360")) {
                        links.add(videolinks.getString("360"));
                        titles.add(detailCallback.searchCallback.vidApi.getString(R.string._360p));
                        quals = "360p, " + quals;
                    }
                    if (videolinks.has("480")) {
                        links.add(videolinks.getString("480"));
                        titles.add(detailCallback.searchCallback.vidApi.getString(R.string._480p));
                        quals = "480p, " + quals;
                    }
                    if (videolinks.has("720")) {
                        links.add(videolinks.getString("720"));
                        titles.add(detailCallback.searchCallback.vidApi.getString(R.string._720p));
                        quals = "720p, " + quals;
                    }
                    if (videolinks.has("1080")) {
                        links.add(videolinks.getString("1080"));
                        titles.add(detailCallback.searchCallback.vidApi.getString(R.string._1080p));
                        quals = "1080p, " + quals;
                    }
                    // Without 240p the label ends in ", "; trim plus the comma cut turn "1080p,
                    // 720p, " into "1080p, 720p".
                    quals = quals.trim();
                    if (quals.endsWith(",")) {
                        quals = quals.substring(0, quals.length() - 1);
                    }
                    // A source is added even when no quality matched, with empty lists, and its
                    // info line is "movieTitle / translation name".
                    detailCallback.searchCallback.vidApi.sourceItems.add(
                            new FoundSource(detailCallback.id, true, null,
                                    String.format("%s / %s", detailCallback.searchCallback.vidApi.movieTitle, translation_name),
                                    links,
                                    titles,
                                    null,
                                    null
                            )
                    );
                    detailCallback.searchCallback.vidApi.resultItems.add(
                            new JSONObject()
                                    .put("title", translation_name)
                                    .put("subtitle", quals)
                                    .put("source", "Videocdn")
                                    .put("id", detailCallback.id)
                                    .put("add", "MP4")
                                    .toString()
                    );
                    // The scroll position is saved before the new adapter is set and restored
                    // after, so the list keeps its place as rows are added.
                    Parcelable state = detailCallback.searchCallback.vidApi.resultList.onSaveInstanceState();
                    FoundSourcesAdapter adapter = new FoundSourcesAdapter(detailCallback.searchCallback.vidApi, detailCallback.searchCallback.vidApi.resultItems);
                    detailCallback.searchCallback.vidApi.resultList.setAdapter(adapter);
                    detailCallback.searchCallback.vidApi.resultList.onRestoreInstanceState(state);
                }
            }
        } catch (Exception e) {
        }
    }
}
