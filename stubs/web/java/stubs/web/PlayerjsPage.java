/*
 * Stand-in web servers (see StandIns): the Playerjs player page that several video sites serve, as
 * the app's players read it (global.services.SourcePlayer): `new Playerjs({id:"player", file:[...]});`
 * with a film's voices, or seasons, episodes and voices; each voice lists its qualities
 * "[480p]url,[720p]url" of the data set's streams.
 */
package stubs.web;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every voice of a title gets the same stream addresses, since Data.stream is called without the
 * voice, and a serial's episodes are named only "Серия n"; the page holds nothing but the player
 * div and its script.
 */
final class PlayerjsPage {

    static Site.Reply page(JSONObject title) throws Exception {
        return Site.Reply.html("<html><body><div id=\"player\"></div><script>var player = new Playerjs({id:\"player\", file:"
                + file(title) + "});</script></body></html>");
    }

    static JSONArray file(JSONObject title) throws Exception {
        if (!Data.serial(title)) {
            return voices(title, 0, 0);
        }
        JSONArray out = new JSONArray();
        JSONArray seasons = title.getJSONArray("seasons");
        for (int s = 0; s < seasons.length(); s++) {
            JSONObject season = seasons.getJSONObject(s);
            JSONArray episodes = new JSONArray();
            for (int e = 0; e < season.getJSONArray("episodes").length(); e++) {
                JSONObject episode = season.getJSONArray("episodes").getJSONObject(e);
                episodes.put(new JSONObject().put("title", String.format(Locale.ROOT, "Серия %d", episode.getInt("n")))
                        .put("folder", voices(title, season.getInt("n"), episode.getInt("n"))));
            }
            out.put(new JSONObject().put("title", String.format(Locale.ROOT, "Сезон %d", season.getInt("n"))).put("folder", episodes));
        }
        return out;
    }

    static JSONArray voices(JSONObject title, int season, int episode) throws Exception {
        JSONArray out = new JSONArray();
        JSONArray voices = title.getJSONArray("voices");
        JSONArray qualities = title.getJSONArray("qualities");
        for (int v = 0; v < voices.length(); v++) {
            StringBuilder file = new StringBuilder();
            for (int q = 0; q < qualities.length(); q++) {
                file.append(q == 0 ? "" : ",").append("[").append(qualities.getInt(q)).append("p]")
                        .append(Data.stream(title, season, episode, qualities.getInt(q)));
            }
            out.put(new JSONObject().put("title", voices.getString(v)).put("file", file.toString()));
        }
        return out;
    }
}
