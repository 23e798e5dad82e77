/*
 * Stand-in for iframe.video and its player site videoframe.space (stand-in web servers, see
 * StandIns): the search by Kinopoisk id (/api/v2/search?kp=, {"results":[{path}]}), a title's
 * player pages (a film's token; a series' voice bar, its season bar and a season's episode links,
 * newest first) and POST /loadvideo (type, token), which answers the stream's HLS master as "src".
 * The Vibix iframes there (/embed/..., /embed-serials/...) are Vibix's.
 */
package stubs.web;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

class Iframe extends Site {
    static final String SITE = "https://videoframe.space";

    @Override
    Reply serve(Request request) throws Exception {
        if (request.host.equals("iframe.video")) {
            JSONObject title = request.path.equals("/api/v2/search") ? Data.find("kp", request.param("kp")) : null;
            JSONArray results = new JSONArray();
            if (title != null) {
                results.put(new JSONObject().put("id", Data.siteId(title, "iframe")).put("kp_id", title.getInt("kp")).put("title", title.getString("title"))
                        .put("type", Data.serial(title) ? "serial" : "movie")
                        .put("path", String.format(Locale.ROOT, "%s/%s/%s/iframe", SITE, Data.serial(title) ? "serial" : "movie", Data.siteId(title, "iframe"))));
            }
            return Reply.json(new JSONObject().put("results", results));
        }
        if (request.path.startsWith("/embed")) {
            return new Vibix().serve(request);
        }
        if (request.path.equals("/loadvideo") && request.method.equals("POST")) {
            // a film's token is its id, an episode's {id}-{season}-{episode}
            String[] token = request.param("token").split("-");
            JSONObject title = Data.bySiteId("iframe", token[0]);
            boolean serial = request.param("type").equals("serial") && token.length == 3;
            String path = title == null ? null : "/" + title.getInt("id") + (serial ? "/" + token[1] + "/" + token[2] : "");
            return Reply.json(new JSONObject().put("src", path != null && Streams.lookup(path) != null && (serial || token.length == 1)
                    ? Streams.master(title, serial ? Integer.parseInt(token[1]) : 0, serial ? Integer.parseInt(token[2]) : 0) : ""));
        }
        // /movie/{id}/iframe, /serial/{id}/iframe, /serial/{id}/{voice}/iframe, /serial/{id}/{voice}/season/{n}/iframe
        String[] parts = request.path.split("/");
        JSONObject title = parts.length > 3 && request.path.endsWith("/iframe") ? Data.bySiteId("iframe", parts[2]) : null;
        if (title == null || !parts[1].equals(Data.serial(title) ? "serial" : "movie")) {
            return Reply.notFound();
        }
        if (!Data.serial(title)) {
            return parts.length == 4 ? Reply.html("<html><body><div id='player' data-type='movie'></div><script>var token='" + parts[2] + "';</script></body></html>") : Reply.notFound();
        }
        JSONArray voices = title.getJSONArray("voices");
        int voice = parts.length > 4 && parts[3].matches("\\d+") ? Integer.parseInt(parts[3]) : 1;
        JSONObject season = parts.length == 7 && parts[4].equals("season") ? Tmdb.numbered(title.getJSONArray("seasons"), parts[5]) : null;
        if (voice < 1 || voice > voices.length() || parts.length != 4 && parts.length != 5 && season == null) {
            return Reply.notFound();
        }
        String base = "/serial/" + parts[2] + "/" + voice;
        StringBuilder html = new StringBuilder("<html><body><div id='player' data-type='serial'></div>");
        if (season != null) {
            html.append("<div class='episodes'><span><span class='muted'>Серии:</span>");
            for (int e = season.getJSONArray("episodes").length() - 1; e >= 0; e--) {
                int n = season.getJSONArray("episodes").getJSONObject(e).getInt("n");
                html.append(String.format(Locale.ROOT, " <a href='/serial/%s-%d-%d/%d/iframe'>Серия %d</a>", parts[2], season.getInt("n"), n, voice, n));
            }
            return Reply.html(html.append("</span></div></body></html>").toString());
        }
        html.append("<div class='bar-button pull-right'>");
        for (int v = 0; v < voices.length(); v++) {
            html.append(String.format(Locale.ROOT, "<a href='/serial/%s/%d/iframe' title='%3$s'>%3$s</a>", parts[2], v + 1, voices.getString(v)));
        }
        html.append("</div><div class='bar-button'>");
        for (int i = title.getJSONArray("seasons").length() - 1; i >= 0; i--) {
            int n = title.getJSONArray("seasons").getJSONObject(i).getInt("n");
            html.append(String.format(Locale.ROOT, "<a href='%s/season/%d/iframe'>Сезон %d</a>", base, n, n));
        }
        return Reply.html(html.append("</div></body></html>").toString());
    }
}
