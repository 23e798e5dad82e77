/*
 * Stand-in for AnimeVost's API (api.animevost.org: a title's episodes as single-quoted JSON in
 * "series") and its player pages on play.aniland.org, whose download links ("filehd"/"filestd")
 * name the stand-in streams of an episode.
 */
package stubs.web;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

class Animevost extends Site {

    @Override
    Reply serve(Request request) throws Exception {
        if (request.host.equals("api.animevost.org")) {
            // /animevost/api/v0.2/GetInfo/{id}: the title's first season
            JSONObject title = request.path.startsWith("/animevost/api/v0.2/GetInfo/") ? Data.bySiteId("animevost", request.path.substring(28)) : null;
            // An unknown id, a non-anime title or a film gets status error with empty data.
            if (title == null || !title.optBoolean("anime") || !Data.serial(title)) {
                return Reply.json(new JSONObject().put("state", new JSONObject().put("status", "error")).put("data", new JSONArray()));
            }
            JSONObject series = new JSONObject();
            JSONArray episodes = title.getJSONArray("seasons").getJSONObject(0).getJSONArray("episodes");
            for (int e = 0; e < episodes.length(); e++) {
                int n = episodes.getJSONObject(e).getInt("n");
                // Keys read "N серия" and each value is the episode's play id, site id times 100
                // plus N: site id 4521, episode 7 gives "452107".
                series.put(n + " серия", String.valueOf(Long.parseLong(Data.siteId(title, "animevost")) * 100 + n));
            }
            // The series object is sent as a string with every double quote turned into a single
            // quote, so the client must read single-quoted JSON.
            return Reply.json(new JSONObject().put("state", new JSONObject().put("status", "ok")).put("data", new JSONArray()
                    .put(new JSONObject().put("id", Integer.parseInt(Data.siteId(title, "animevost"))).put("title", title.getString("title"))
                            .put("series", series.toString().replace('"', '\'')))));
        }
        // play.aniland.org/{id}: an episode's page with a download link per quality
        String id = request.path.substring(1);
        // Only 5 to 12 digits count, else 0; the id splits back as n / 100 for the site id and n %
        // 100 for the episode.
        long n = id.matches("\\d{5,12}") ? Long.parseLong(id) : 0;
        JSONObject title = Data.bySiteId("animevost", String.valueOf(n / 100));
        // Only the first season's episodes are served, as in the API reply above.
        if (title == null || !Data.serial(title) || Tmdb.numbered(title.getJSONArray("seasons").getJSONObject(0).getJSONArray("episodes"), String.valueOf(n % 100)) == null) {
            return Reply.notFound();
        }
        JSONArray qualities = title.getJSONArray("qualities");
        int season = title.getJSONArray("seasons").getJSONObject(0).getInt("n");
        // 480p links the stream of the first height in qualities and 720p that of the last,
        // whatever heights they hold.
        return Reply.html(String.format(Locale.ROOT, "<html><body><div class=\"download\"><a download=\"invoice\" target=\"_blank\" href=\"%s?type=filestd\">480p</a>"
                + "<a download=\"invoice\" target=\"_blank\" href=\"%s?type=filehd\">720p</a></div></body></html>",
                Data.stream(title, season, (int) (n % 100), qualities.getInt(0)), Data.stream(title, season, (int) (n % 100), qualities.getInt(qualities.length() - 1))));
    }
}
