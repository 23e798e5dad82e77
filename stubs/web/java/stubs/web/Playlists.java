/*
 * Stand-in web servers (see StandIns): the playlists the video sites carry, built from the data
 * set, every quality of a film or an episode at its Data.stream address; and the search the
 * sites share.
 */
package stubs.web;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

final class Playlists {

    /** "[480p]url,[720p]url": the qualities of a film (season 0) or of an episode. */
    static String file(JSONObject title, int season, int episode) throws Exception {
        JSONArray qualities = title.getJSONArray("qualities");
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < qualities.length(); i++) {
            out.append(i > 0 ? "," : "").append('[').append(qualities.getInt(i)).append("p]")
                    .append(Data.stream(title, season, episode, qualities.getInt(i)));
        }
        return out.toString();
    }

    /** A series' seasons in the Playerjs form: [{title: "Сезон 1", folder: [{title: "Серия 1. Шторм", file}]}]. */
    static JSONArray seasons(JSONObject title) throws Exception {
        JSONArray out = new JSONArray();
        JSONArray seasons = title.getJSONArray("seasons");
        for (int i = 0; i < seasons.length(); i++) {
            JSONObject season = seasons.getJSONObject(i);
            JSONArray episodes = new JSONArray();
            for (int j = 0; j < season.getJSONArray("episodes").length(); j++) {
                JSONObject episode = season.getJSONArray("episodes").getJSONObject(j);
                episodes.put(new JSONObject().put("title", "Серия " + episode.getInt("n") + ". " + episode.getString("title"))
                        .put("file", file(title, season.getInt("n"), episode.getInt("n"))));
            }
            out.put(new JSONObject().put("title", "Сезон " + season.getInt("n")).put("folder", episodes));
        }
        return out;
    }

    /** The Playerjs playlist, one entry per voice: a film's {title, file}, a series' {title, folder: seasons}. */
    static JSONArray voices(JSONObject title) throws Exception {
        JSONArray out = new JSONArray();
        JSONArray voices = title.getJSONArray("voices");
        for (int i = 0; i < voices.length(); i++) {
            JSONObject voice = new JSONObject().put("title", voices.getString(i));
            out.put(Data.serial(title) ? voice.put("folder", seasons(title)) : voice.put("file", file(title, 0, 0)));
        }
        return out;
    }

    /** The JSON playlist of one title: {title, file} or {title, seasons: [{title, episodes: [{title, file}]}]}. */
    static JSONObject item(JSONObject title) throws Exception {
        JSONObject item = new JSONObject().put("title", title.getString("title"));
        if (!Data.serial(title)) {
            return item.put("file", file(title, 0, 0));
        }
        JSONArray seasons = seasons(title);
        for (int i = 0; i < seasons.length(); i++) {
            JSONObject season = seasons.getJSONObject(i);
            season.put("episodes", season.remove("folder"));
        }
        return item.put("seasons", seasons);
    }

    /** A Playerjs player page around a playlist. */
    static String page(Object playlist) {
        return "<html><body><div id=\"player\"></div><script>var player = new Playerjs({id:\"player\", file:" + playlist + "});</script></body></html>";
    }

    /** The titles a site finds for "name" or "name year"; a year, given or at the end, must match. */
    static List<JSONObject> search(String query, String year) throws Exception {
        String name = query.trim();
        if (year.isEmpty() && name.matches(".* \\d{4}")) {
            year = name.substring(name.length() - 4);
            name = name.substring(0, name.length() - 5);
        }
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject title : Data.search(name)) {
            if (year.isEmpty() || String.valueOf(title.getInt("year")).equals(year)) {
                out.add(title);
            }
        }
        return out;
    }
}
