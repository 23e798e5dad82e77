/*
 * Stand-in for videoframe.online (stand-in web servers, see StandIns): a title's page by
 * Kinopoisk id (/kp/{kp}/; "Sorry, not found" for a miss): a film's player with its data-token, a
 * series' season links (/tv/{id}/{season}/, whose page adds the season's episode items and the
 * stats attributes). A film's stream: POST /loadvideo (token, type) gives a CSRF token
 * ("validate"), and GET /loadvideo with it as X-CSRF-TOKEN the HLS master ("url"); an episode's:
 * GET /stats.php?id={id}_{episode id} gives it.
 */
package stubs.web;

import java.util.Locale;

import org.json.JSONObject;

class VideoframeOnline extends Site {

    @Override
    Reply serve(Request request) throws Exception {
        String[] parts = request.path.split("/");
        if (request.path.equals("/loadvideo")) {
            String token = request.method.equals("POST") ? request.param("token") : String.valueOf(request.header("X-CSRF-TOKEN")).replaceFirst("^csrf-", "");
            JSONObject title = Data.bySiteId("vfonline", token);
            if (title == null || Data.serial(title) || request.method.equals("GET") && !request.header("X-CSRF-TOKEN").startsWith("csrf-")) {
                return request.method.equals("POST") ? Reply.json(new JSONObject().put("error", "not found")) : Reply.json(new JSONObject().put("message", "CSRF token mismatch.")).status(419);
            }
            return Reply.json(request.method.equals("POST") ? new JSONObject().put("show", new JSONObject().put("youtube", new JSONObject().put("validate", "csrf-" + token)))
                    : new JSONObject().put("url", Streams.master(title, 0, 0)));
        }
        if (request.path.equals("/stats.php")) {
            // id: {title id}_{season * 1000 + episode}
            String[] id = request.param("id").split("_");
            JSONObject title = id.length == 2 && id[1].matches("\\d{4,6}") ? Data.bySiteId("vfonline", id[0]) : null;
            int episode = title == null ? 0 : Integer.parseInt(id[1]);
            if (title == null || Streams.lookup("/" + title.getInt("id") + "/" + episode / 1000 + "/" + episode % 1000) == null) {
                return Reply.json(new JSONObject().put("error", "not found"));
            }
            return Reply.json(new JSONObject().put("url", Streams.master(title, episode / 1000, episode % 1000)));
        }
        JSONObject title = parts.length == 3 && parts[1].equals("kp") ? Data.find("kp", parts[2])
                : parts.length == 4 && parts[1].equals("tv") ? Data.bySiteId("vfonline", parts[2]) : null;
        JSONObject season = title != null && parts.length == 4 && Data.serial(title) ? Tmdb.numbered(title.getJSONArray("seasons"), parts[3]) : null;
        if (title == null || !request.path.endsWith("/") || parts.length == 4 && season == null) {
            return Reply.text(200, "Sorry, not found");
        }
        String id = Data.siteId(title, "vfonline");
        if (!Data.serial(title)) {
            return Reply.html("<html><body><div id='player' data-token='" + id + "' data-type='movie'></div></body></html>");
        }
        StringBuilder html = new StringBuilder("<html><body><div id='player' data-cost='0' data-translate='1' data-st='" + id + "' data-valid='vf'></div><div class='seasons'>");
        for (int i = 0; i < title.getJSONArray("seasons").length(); i++) {
            int n = title.getJSONArray("seasons").getJSONObject(i).getInt("n");
            html.append(String.format(Locale.ROOT, "<a href='/tv/%s/%d/'>Сезон %d</a>", id, n, n));
        }
        html.append("</div>");
        if (season != null) {
            html.append("<div class='items'>");
            for (int e = 0; e < season.getJSONArray("episodes").length(); e++) {
                JSONObject episode = season.getJSONArray("episodes").getJSONObject(e);
                html.append(String.format(Locale.ROOT, "<div class='item' data-id='%d' data-num='%d' title='%s'>%2$d серия</div>",
                        season.getInt("n") * 1000 + episode.getInt("n"), episode.getInt("n"), episode.getString("title")));
            }
            html.append("</div>");
        }
        return Reply.html(html.append("<script>var player = new VideoFrame({videoId:\"" + id + "\"});</script></body></html>").toString());
    }
}
