/*
 * Stand-in for Onvix's playlists (stand-in web servers, see StandIns) on onvix.standin.example (the
 * app names no host: its player takes the playlist address as extra "u"). Every playlist is
 * {"channels":[{title, playlist_url | stream_url, logo_30x30}]} and needs a token: a film
 * (/{id}/movies) lists its voices (logo translate.png), a voice its qualities; a series
 * (/{id}/serials) lists its seasons, a season its voices (or, with one voice, its episodes), a
 * voice its episodes, whose stream addresses hold "%s" for the quality. The app asks for a voice's
 * episodes at its playlist address + "&quality=%s", a request line the JDK's HTTP server refuses
 * (400), so these addresses end in "#" and that suffix stays in the app.
 */
package stubs.web;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

class Onvix extends Site {
    static final String SITE = "https://onvix.standin.example";

    @Override
    Reply serve(Request request) throws Exception {
        String token = request.param("token");
        // /{id}/movies[/{voice}] or /{id}/serials[/{season}[/{voice}]]
        String[] parts = request.path.split("/");
        JSONObject title = parts.length > 2 ? Data.bySiteId("onvix", parts[1]) : null;
        JSONArray channels = new JSONArray();
        if (token.isEmpty()) {
            return Reply.json(new JSONObject().put("error", "token required")).status(403);
        }
        if (title == null || !parts[2].equals(Data.serial(title) ? "serials" : "movies")) {
            return Reply.json(new JSONObject().put("channels", channels));
        }
        String base = SITE + "/" + parts[1] + "/" + parts[2];
        JSONArray voices = title.getJSONArray("voices");
        JSONArray qualities = title.getJSONArray("qualities");
        JSONObject season = parts.length > 3 && Data.serial(title) ? Tmdb.numbered(title.getJSONArray("seasons"), parts[3]) : null;
        int voice = parts.length == (Data.serial(title) ? 5 : 4) ? Integer.parseInt(parts[parts.length - 1]) : 0;
        if (voice > voices.length() || parts.length > (Data.serial(title) ? 5 : 4) || parts.length > 3 && Data.serial(title) && season == null) {
            return Reply.json(new JSONObject().put("channels", channels));
        }
        if (Data.serial(title) && parts.length == 3) {
            for (int i = 0; i < title.getJSONArray("seasons").length(); i++) {
                int n = title.getJSONArray("seasons").getJSONObject(i).getInt("n");
                channels.put(channel(n + " сезон", "playlist_url", base + "/" + n + "?token=" + token + "#", "folder"));
            }
        } else if (voice == 0 && (!Data.serial(title) || voices.length() > 1)) {
            for (int v = 0; v < voices.length(); v++) {
                channels.put(channel(voices.getString(v), "playlist_url", SITE + request.path + "/" + (v + 1) + "?token=" + token + "#", "translate"));
            }
        } else if (!Data.serial(title)) {
            for (int q = 0; q < qualities.length(); q++) {
                channels.put(channel(qualities.getInt(q) + "p", "stream_url", Data.stream(title, 0, 0, qualities.getInt(q)), "play"));
            }
        } else {
            for (int e = 0; e < season.getJSONArray("episodes").length(); e++) {
                int n = season.getJSONArray("episodes").getJSONObject(e).getInt("n");
                channels.put(channel(n + " серия", "stream_url", Data.stream(title, season.getInt("n"), n, 0).replaceFirst("0\\.mp4$", "%s.mp4"), "play"));
            }
        }
        return Reply.json(new JSONObject().put("channels", channels));
    }

    static JSONObject channel(String title, String key, String url, String logo) throws Exception {
        return new JSONObject().put("title", title).put(key, url).put("logo_30x30", String.format(Locale.ROOT, "%s/img/%s.png", SITE, logo));
    }
}
