/*
 * Stand-in for apivideo.ru (stand-in web servers, see StandIns): POST /videos.json (kpid, season,
 * episode, identifier) answers a title by Kinopoisk id with its voices ("translator", each with
 * its identifier), its seasons and the asked season's episodes ("playlist") and the HLS master of
 * the film or the asked episode ("manifest"); an unknown title or voice gets {"error"}. The master
 * /manifest/{id}[/{season}/{episode}]/master.m3u8 names each quality's HLS stream in full.
 */
package stubs.web;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

class Apivideo extends Site {

    @Override
    Reply serve(Request request) throws Exception {
        if (request.path.startsWith("/manifest/") && request.path.endsWith("/master.m3u8")) {
            String[] parts = request.path.substring(9, request.path.length() - 12).split("/");
            JSONObject title = Streams.lookup(request.path.substring(9, request.path.length() - 12));
            if (title == null) {
                return Reply.notFound();
            }
            StringBuilder out = new StringBuilder("#EXTM3U\n");
            JSONArray qualities = title.getJSONArray("qualities");
            for (int q = 0; q < qualities.length(); q++) {
                int height = qualities.getInt(q);
                String stream = Data.stream(title, parts.length > 2 ? Integer.parseInt(parts[2]) : 0, parts.length > 2 ? Integer.parseInt(parts[3]) : 0, height);
                out.append(String.format(Locale.ROOT, "#EXT-X-STREAM-INF:RESOLUTION=%dx%d,BANDWIDTH=%d\n%s:hls:manifest.m3u8\n", height * 16 / 9, height, height * 2000, stream));
            }
            return Reply.of(200, "application/vnd.apple.mpegurl", out.toString());
        }
        JSONObject title = request.path.equals("/videos.json") && request.method.equals("POST") ? Data.find("kp", request.param("kpid")) : null;
        String voice = request.param("identifier");
        if (title == null || !voice.isEmpty() && !voice.matches("[1-9]\\d*") || !voice.isEmpty() && Integer.parseInt(voice) > title.getJSONArray("voices").length()) {
            return Reply.json(new JSONObject().put("error", "not found"));
        }
        JSONArray translators = new JSONArray();
        for (int v = 0; v < title.getJSONArray("voices").length(); v++) {
            translators.put(new JSONObject().put("name", title.getJSONArray("voices").getString(v))
                    .put("url", String.format(Locale.ROOT, "/embed/%d/?identifier=%d", title.getInt("kp"), v + 1)));
        }
        JSONArray seasons = new JSONArray();
        JSONArray episodes = new JSONArray();
        String manifest = "https://apivideo.ru/manifest/" + title.getInt("id");
        if (Data.serial(title)) {
            for (int i = 0; i < title.getJSONArray("seasons").length(); i++) {
                seasons.put(new JSONObject().put("name", title.getJSONArray("seasons").getJSONObject(i).getInt("n")));
            }
            // the asked season (the first one before any is asked) and episode
            JSONObject season = Tmdb.numbered(title.getJSONArray("seasons"), request.param("season"));
            season = season != null ? season : title.getJSONArray("seasons").getJSONObject(0);
            for (int e = 0; e < season.getJSONArray("episodes").length(); e++) {
                episodes.put(new JSONObject().put("name", season.getJSONArray("episodes").getJSONObject(e).getInt("n")));
            }
            JSONObject episode = Tmdb.numbered(season.getJSONArray("episodes"), request.param("episode"));
            manifest += "/" + season.getInt("n") + "/" + (episode != null ? episode : season.getJSONArray("episodes").getJSONObject(0)).getInt("n");
        }
        return Reply.json(new JSONObject().put("translator", translators).put("playlist", new JSONObject().put("seasons", seasons).put("episodes", episodes))
                .put("manifest", new JSONObject().put("m3u8", manifest + "/master.m3u8")));
    }
}
