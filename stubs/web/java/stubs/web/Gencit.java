/*
 * Stand-in for the reyohoho cache (api4.rhserv.vu, which lists a Kinopoisk id's players) and for
 * Gencit (gencit.info): a series' page holds its seasons, episodes and voices as JSON in the
 * inputData div; the player answer gives an episode's stream.
 */
package stubs.web;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

class Gencit extends Site {

    @Override
    Reply serve(Request request) throws Exception {
        if (request.host.equals("api4.rhserv.vu")) {
            JSONObject title = request.path.equals("/cache") ? Data.find("kp", request.param("kinopoisk")) : null;
            JSONArray players = new JSONArray();
            if (title != null && Data.serial(title)) {
                players.put(new JSONObject().put("name", "gencit").put("iframe", "https://gencit.info/embed/" + Data.siteId(title, "gencit")));
            }
            return Reply.json(players);
        }
        if (request.path.equals("/player/responce.php")) {
            String id = request.param("video_id");
            long n = id.matches("\\d{5,12}") ? Long.parseLong(id) : 0;
            JSONObject title = Data.bySiteId("gencit", String.valueOf(n / 100000));
            JSONObject season = title == null || !Data.serial(title) ? null : Tmdb.numbered(title.getJSONArray("seasons"), String.valueOf(n / 1000 % 100));
            if (season == null || Tmdb.numbered(season.getJSONArray("episodes"), String.valueOf(n / 10 % 100)) == null) {
                return Reply.json(new JSONObject().put("error", "video not found")).status(404);
            }
            JSONArray qualities = title.getJSONArray("qualities");
            return Reply.json(new JSONObject().put("src", Data.stream(title, (int) (n / 1000 % 100), (int) (n / 10 % 100), qualities.getInt(qualities.length() - 1)))
                    .put("subtitles", new JSONArray()));
        }
        // /embed/{id}: the page of a series
        JSONObject title = request.path.startsWith("/embed/") ? Data.bySiteId("gencit", request.path.substring(7)) : null;
        if (title == null || !Data.serial(title)) {
            return Reply.notFound();
        }
        JSONObject data = new JSONObject();
        for (int i = 0; i < title.getJSONArray("seasons").length(); i++) {
            JSONObject season = title.getJSONArray("seasons").getJSONObject(i);
            JSONObject episodes = new JSONObject();
            for (int e = 0; e < season.getJSONArray("episodes").length(); e++) {
                int n = season.getJSONArray("episodes").getJSONObject(e).getInt("n");
                JSONArray voices = new JSONArray();
                for (int v = 0; v < title.getJSONArray("voices").length(); v++) {
                    long videoId = Long.parseLong(Data.siteId(title, "gencit")) * 100000 + season.getInt("n") * 1000 + n * 10 + v;
                    voices.put(new JSONObject().put("voice_name", title.getJSONArray("voices").getString(v)).put("video_id", String.valueOf(videoId))
                            .put("season", String.valueOf(season.getInt("n"))).put("episode", String.valueOf(n)));
                }
                episodes.put(String.valueOf(n), voices);
            }
            data.put(String.valueOf(season.getInt("n")), episodes);
        }
        return Reply.html(String.format(Locale.ROOT, "<html><body>%n<div id=\"inputData\" style=\"display:none\">%s</div>%n<div id=\"player\"></div></body></html>", data));
    }
}
