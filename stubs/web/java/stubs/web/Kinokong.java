/*
 * Stand-in for KinoKong (stand-in web servers, see StandIns) on kinokong.standin.example (the app
 * names no host: its player takes the title's page as extra "u"). A title's page /{id}-{slug}.html
 * holds a Playerjs player: a film's "file" (its qualities, "[720p]url" joined by commas), a
 * series' "pl" playlist address; the playlist /playlist/{id}.json lists the seasons, each with
 * its episodes and their qualities.
 */
package stubs.web;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

class Kinokong extends Site {

    @Override
    Reply serve(Request request) throws Exception {
        String id = request.path.replaceFirst("^/(playlist/)?(\\d+)(-.*\\.html|\\.json)$", "$2");
        JSONObject title = id.equals(request.path) ? null : Data.bySiteId("kinokong", id);
        if (title == null || request.path.startsWith("/playlist/") != request.path.endsWith(".json")
                || request.path.endsWith(".html") && !request.path.equals("/" + id + "-" + Data.slug(title) + ".html")) {
            return Reply.notFound();
        }
        if (request.path.endsWith(".html")) {
            String player = Data.serial(title) ? "pl:\"https://" + request.host + "/playlist/" + id + ".json\"" : "file:\"" + Playerjs.qualities(title, 0, 0, null) + "\"";
            return Reply.html(String.format(Locale.ROOT, "<html><body><h1>%s</h1><div id=\"player\"></div><script>var player = new Playerjs({id:\"player\", %s});</script></body></html>",
                    title.getString("title"), player));
        }
        if (!Data.serial(title)) {
            return Reply.notFound();
        }
        JSONArray seasons = new JSONArray();
        for (int i = 0; i < title.getJSONArray("seasons").length(); i++) {
            JSONObject season = title.getJSONArray("seasons").getJSONObject(i);
            JSONArray episodes = new JSONArray();
            for (int e = 0; e < season.getJSONArray("episodes").length(); e++) {
                int n = season.getJSONArray("episodes").getJSONObject(e).getInt("n");
                episodes.put(new JSONObject().put("comment", n + " серия").put("file", Playerjs.qualities(title, season.getInt("n"), n, null)));
            }
            seasons.put(new JSONObject().put("comment", season.getInt("n") + " сезон").put("playlist", episodes));
        }
        return Reply.json(new JSONObject().put("playlist", seasons));
    }
}
