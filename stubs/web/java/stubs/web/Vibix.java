/*
 * Stand-in for Vibix (stand-in web servers, see StandIns): its publisher API on vibix.org (a title by
 * Kinopoisk id, a series' seasons; any authorization is taken, as the app's key stays hidden) and the
 * Playerjs pages of its iframes on videoframe.space, which VideoFrame reads through the host
 * 672431256.space.
 */
package stubs.web;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

class Vibix extends Site {

    @Override
    Reply serve(Request request) throws Exception {
        String[] parts = request.path.split("/");
        if (request.host.equals("vibix.org")) {
            // Any non-empty Authorization header is taken in this stub, unlike vibix.org, which
            // checks the key it carries.
            if (request.header("Authorization") == null || request.header("Authorization").isEmpty()) {
                return Reply.json(new JSONObject().put("message", "Unauthenticated.")).status(401);
            }
            // /api/v1/publisher/videos/kp/{kp} or /api/v1/serials/kp/{kp}
            boolean serials = request.path.startsWith("/api/v1/serials/kp/");
            JSONObject title = serials || request.path.startsWith("/api/v1/publisher/videos/kp/") ? Data.find("kp", parts[parts.length - 1]) : null;
            if (title == null || serials && !Data.serial(title)) {
                return Reply.json(new JSONObject().put("message", "Not found")).status(404);
            }
            if (serials) {
                JSONArray seasons = new JSONArray();
                for (int i = 0; i < title.getJSONArray("seasons").length(); i++) {
                    JSONObject season = title.getJSONArray("seasons").getJSONObject(i);
                    JSONArray series = new JSONArray();
                    for (int e = 0; e < season.getJSONArray("episodes").length(); e++) {
                        int n = season.getJSONArray("episodes").getJSONObject(e).getInt("n");
                        series.put(new JSONObject().put("id", season.getInt("n") * 1000 + n).put("name", String.valueOf(n)));
                    }
                    seasons.put(new JSONObject().put("name", String.valueOf(season.getInt("n"))).put("series", series));
                }
                return Reply.json(new JSONObject().put("seasons", seasons));
            }
            JSONArray voices = new JSONArray();
            for (int i = 0; i < title.getJSONArray("voices").length(); i++) {
                voices.put(new JSONObject().put("id", i + 1).put("name", title.getJSONArray("voices").getString(i)));
            }
            return Reply.json(new JSONObject().put("id", Data.siteId(title, "vibix")).put("name", title.getString("title"))
                    .put("kp_id", title.getInt("kp")).put("type", Data.serial(title) ? "serial" : "movie")
                    .put("iframe_url", "https://videoframe.space/" + (Data.serial(title) ? "embed-serials/" : "embed/") + Data.siteId(title, "videoframe"))
                    .put("voiceovers", voices));
        }
        // the iframe: /embed/{id} or /embed-serials/{id}, a Playerjs page
        JSONObject title = parts.length == 3 ? Data.bySiteId("videoframe", parts[2]) : null;
        if (title == null || parts[1].equals("embed-serials") != Data.serial(title)) {
            return Reply.notFound();
        }
        StringBuilder file = new StringBuilder();
        JSONArray voices = title.getJSONArray("voices");
        if (Data.serial(title)) {
            for (int i = 0; i < title.getJSONArray("seasons").length(); i++) {
                JSONObject season = title.getJSONArray("seasons").getJSONObject(i);
                JSONArray folder = new JSONArray();
                for (int e = 0; e < season.getJSONArray("episodes").length(); e++) {
                    int n = season.getJSONArray("episodes").getJSONObject(e).getInt("n");
                    StringBuilder files = new StringBuilder();
                    for (int q = 0; q < title.getJSONArray("qualities").length(); q++) {
                        int quality = title.getJSONArray("qualities").getInt(q);
                        files.append(q == 0 ? "" : ",").append('[').append(quality).append("p]");
                        for (int v = 0; v < voices.length(); v++) {
                            files.append(v == 0 ? "" : ";").append('{').append(voices.getString(v)).append('}')
                                    .append(Data.stream(title, season.getInt("n"), n, quality));
                        }
                    }
                    folder.put(new JSONObject().put("title", String.format(Locale.ROOT, "Серия %d", n)).put("file", files.toString()));
                }
                file.append(i == 0 ? "" : ",").append(new JSONObject().put("title", String.format(Locale.ROOT, "Сезон %d", season.getInt("n"))).put("folder", folder));
            }
        } else {
            for (int v = 0; v < voices.length(); v++) {
                StringBuilder files = new StringBuilder();
                for (int q = 0; q < title.getJSONArray("qualities").length(); q++) {
                    int quality = title.getJSONArray("qualities").getInt(q);
                    // a film's qualities are tagged "[720]", an episode's "[720p]"
                    files.append(q == 0 ? "" : ",").append('[').append(quality).append(']').append(Data.stream(title, 0, 0, quality));
                }
                file.append(new JSONObject().put("title", voices.getString(v)).put("file", files.toString())).append(',');
            }
        }
        return Reply.html("<html><body><div id=\"player\"></div><script>var player = new Playerjs({id:\"player\", file:"
                + (Data.serial(title) ? " " : "") + "[" + file + "]});</script></body></html>");
    }
}
