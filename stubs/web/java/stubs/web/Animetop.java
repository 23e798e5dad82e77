/*
 * Stand-in for Animevost's api.animetop.info (stand-in web servers, see StandIns): POST /v1/search
 * (name) gives one hit per season of an anime, POST /v1/playlist (id) that season's episodes with
 * their std and hd streams.
 */
package stubs.web;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

class Animetop extends Site {

    @Override
    Reply serve(Request request) throws Exception {
        // Non-anime hits get an empty season list and add nothing; each anime season becomes one
        // hit.
        if (request.path.equals("/v1/search")) {
            JSONArray data = new JSONArray();
            for (JSONObject title : Data.search(request.param("name"))) {
                JSONArray seasons = title.optBoolean("anime") ? title.getJSONArray("seasons") : new JSONArray();
                for (int s = 0; s < seasons.length(); s++) {
                    int n = seasons.getJSONObject(s).getInt("n");
                    // The hit id is the site id times 10 plus the season: site id 57, season 3
                    // gives 573, which the playlist splits back.
                    data.put(new JSONObject().put("id", Integer.parseInt(Data.siteId(title, "animetop")) * 10 + n)
                            .put("title", String.format(Locale.ROOT, "%s / %s [1-%d] (%d сезон)", title.getString("title"), title.getString("original"),
                                    seasons.getJSONObject(s).getJSONArray("episodes").length(), n)));
                }
            }
            // The hits come wrapped with state.status "ok" even when none were found.
            return Reply.json(new JSONObject().put("state", new JSONObject().put("status", "ok")).put("data", data));
        }
        if (request.path.equals("/v1/playlist")) {
            JSONArray out = new JSONArray();
            String id = request.param("id");
            // The last character of the id is the season number and the rest is the site id; an id
            // under two characters finds nothing.
            JSONObject title = id.length() < 2 ? null : Data.bySiteId("animetop", id.substring(0, id.length() - 1));
            JSONObject season = title == null ? null : Tmdb.numbered(title.getJSONArray("seasons"), id.substring(id.length() - 1));
            JSONArray qualities = title == null ? null : title.getJSONArray("qualities");
            // With no title or season the loop never runs and the reply is an empty array.
            for (int e = 0; season != null && e < season.getJSONArray("episodes").length(); e++) {
                int n = season.getJSONArray("episodes").getJSONObject(e).getInt("n");
                // std takes the first height in qualities and hd the second, so a title needs at
                // least two.
                out.put(new JSONObject().put("name", n + " серия")
                        .put("std", Data.stream(title, season.getInt("n"), n, qualities.getInt(0)))
                        .put("hd", Data.stream(title, season.getInt("n"), n, qualities.getInt(1))));
            }
            return Reply.json(out);
        }
        return Reply.notFound();
    }
}
