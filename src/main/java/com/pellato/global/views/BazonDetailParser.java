/*
 * Runs on the UI thread after the Bazon detail page arrives. It clears the "[bazon]" loading
 * marker, cuts out the script that starts with "<script>eval", passes it through Crypt.BzLoading,
 * and reads comma-separated entries tagged like "[720p]" from the result. Each matching entry
 * gives a display title and a link with its bracket tags removed. When at least one entry is
 * found, one FoundSource and one JSON row are appended to VidApi's shared lists, and the result
 * list's adapter is rebuilt.
 */
package com.pellato.global.views;

import android.os.Parcelable;
import android.util.Log;

import com.pellato.global.helpers.Crypt;

import java.util.ArrayList;
import java.util.List;

import app.ads.internal.FoundSource;
import app.ads.internal.FoundSourcesAdapter;
import okhttp3.Response;

import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;

class BazonDetailParser implements Runnable {
    final BazonDetailCallback detailCallback;
    final Response response;

    BazonDetailParser(BazonDetailCallback detailCallback, Response response) {
        this.detailCallback = detailCallback;
        this.response = response;
    }

    @Override
    public void run() {
        // The marker is cleared before parsing, so the loading state updates even if parsing
        // throws below.
        detailCallback.searchParser.searchCallback.vidApi.loadingSources = detailCallback.searchParser.searchCallback.vidApi.loadingSources.replace("[bazon]", "");
        detailCallback.searchParser.searchCallback.vidApi.refreshLoadingState();
        try {
            String resp = response.body().string();
            Log.e("RES", resp + " / ");
            if (resp.contains("<script>eval")) {
                // The +8 skips "<script>" (8 characters), so the kept text starts at "eval" and
                // runs to the next "</script>".
                resp = resp.substring(resp.indexOf("<script>eval") + 8);
                resp = resp.substring(0, resp.indexOf("</script>"));
                Log.e("DDD", resp);
                resp = Crypt.BzLoading(resp, "");

                // Qualities are prepended in ascending order, so the label lists the highest
                // first. With 360p, 720p and 1080p present, the steps give "360p", then "720p,
                // 360p", then "1080p, 720p, 360p". 240p is not checked here, so it never appears
                // in the label.
                String quality = "";
                if (resp.contains("[360p]")) {
                    quality = "360p";
                }
                if (resp.contains("[480p]")) {
                    quality = "480p, " + quality;
                }
                if (resp.contains("[720p]")) {
                    quality = "720p, " + quality;
                }
                if (resp.contains("[1080p]")) {
                    quality = "1080p, " + quality;
                }
                if (resp.contains("[2160p]")) {
                    quality = "2160p, " + quality;
                }

                // When 360p is absent, the string ends in ", ". trim leaves a trailing comma,
                // which is then cut, so "1080p, 720p, " becomes "1080p, 720p". With no quality
                // found, the label stays empty.
                quality = quality.trim();
                if (quality.endsWith(",")) {
                    quality = quality.substring(0, quality.length() - 1);
                }
                // A piece counts only if it starts with its tag. Each such piece adds exactly one
                // title and one link, so titles and linksF stay the same length and index-aligned.
                String[] links = resp.split(",");
                List<String> linksF = new ArrayList<>();
                List<String> titles = new ArrayList<>();
                for (String _links : links) {

                    if (_links.startsWith("[240p]")) {
                        titles.add(detailCallback.searchParser.searchCallback.vidApi.getString(R.string._240));
                        // The lazy regex removes every [...] group, so "[240p]" followed by a URL
                        // leaves just the URL.
                        linksF.add(_links.replaceAll("\\[.*?\\]", ""));
                    }
                    if (_links.startsWith("[360p]")) {
                        titles.add(detailCallback.searchParser.searchCallback.vidApi.getString(R.string._360p));
                        linksF.add(_links.replaceAll("\\[.*?\\]", ""));
                    }
                    if (_links.startsWith("[480p]")) {
                        titles.add(detailCallback.searchParser.searchCallback.vidApi.getString(R.string._480p));
                        linksF.add(_links.replaceAll("\\[.*?\\]", ""));
                    }
                    if (_links.startsWith("[720p]")) {
                        titles.add(detailCallback.searchParser.searchCallback.vidApi.getString(R.string._720p));
                        linksF.add(_links.replaceAll("\\[.*?\\]", ""));
                    }
                    if (_links.startsWith("[1080p]")) {
                        titles.add(detailCallback.searchParser.searchCallback.vidApi.getString(R.string._1080p));
                        linksF.add(_links.replaceAll("\\[.*?\\]", ""));
                    }
                    if (_links.startsWith("[2160p]")) {
                        titles.add(detailCallback.searchParser.searchCallback.vidApi.getString(R.string._2160p));
                        linksF.add(_links.replaceAll("\\[.*?\\]", ""));
                    }
                }
                // Nothing is added when no entry matched, so a page without usable links leaves
                // both lists unchanged.
                if (linksF.size() > 0) {
                    detailCallback.searchParser.searchCallback.vidApi.sourceItems.add(
                            new FoundSource(detailCallback.id,
                                    true,
                                    null,
                                    detailCallback.info,
                                    linksF,
                                    titles,
                                    detailCallback.link,
                                    "bazon"
                            )
                    );

                    // The row title is the "translation / quality" text built by
                    // BazonSearchParser, and "add" is its ads tag.
                    detailCallback.searchParser.searchCallback.vidApi.resultItems.add(new JSONObject()
                            .put("title", detailCallback.title)
                            .put("subtitle", quality)
                            .put("add", detailCallback.add)
                            .put("source", "Bazon")
                            .put("id", detailCallback.id)
                            .toString()
                    );
                    // The scroll state is saved before the adapter is replaced and restored after,
                    // so the list keeps its position when a row is added.
                    Parcelable state = detailCallback.searchParser.searchCallback.vidApi.resultList.onSaveInstanceState();
                    FoundSourcesAdapter adapter = new FoundSourcesAdapter(detailCallback.searchParser.searchCallback.vidApi, detailCallback.searchParser.searchCallback.vidApi.resultItems);
                    detailCallback.searchParser.searchCallback.vidApi.resultList.setAdapter(adapter);
                    detailCallback.searchParser.searchCallback.vidApi.resultList.onRestoreInstanceState(state);
                }
            }
        } catch (Exception e) {
            // Any exception (no "</script>" after the script, a null body, JSON errors) is only
            // logged; the marker was already cleared above.
            Log.e("BAZON", e.getMessage() + " / ");
        }
    }
}
