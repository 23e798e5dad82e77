/*
 * Stand-in for Kodik (stand-in web servers, see StandIns): kodikapi.com's search, one result per
 * voice, and the Playerjs player pages its links name, built from the data set.
 */
package stubs.web;

import org.json.JSONArray;
import org.json.JSONObject;

class Kodik extends Site {

    @Override
    Reply serve(Request request) throws Exception {
        if (request.host.equals("kodikapi.com")) {
            if (!request.path.equals("/search")) {
                return Reply.notFound();
            }
            JSONArray results = new JSONArray();
            for (JSONObject title : Playlists.search(request.param("title"), request.param("year"))) {
                JSONArray voices = title.getJSONArray("voices");
                for (int v = 0; v < voices.length(); v++) {
                    results.put(new JSONObject()
                            .put("link", "//kodik.info/" + (Data.serial(title) ? "serial/" : "video/") + Data.siteId(title, "kodik") + "/" + v + "h/720p")
                            .put("title", title.getString("title")).put("title_orig", title.getString("original")).put("year", title.getInt("year"))
                            .put("quality", "WEB-DL 720p")
                            .put("translation", new JSONObject().put("id", v + 1).put("title", voices.getString(v))));
                }
            }
            return Reply.json(new JSONObject().put("total", results.length()).put("results", results));
        }
        // /serial/{id}/{hash}/720p: every voice; /video/{id}/{voice}h/720p: that voice of a film
        String[] parts = request.path.split("/");
        JSONObject title = parts.length == 5 ? Data.bySiteId("kodik", parts[2]) : null;
        if (title == null || Data.serial(title) != parts[1].equals("serial") || !parts[3].matches("\\d+h")) {
            return Reply.notFound();
        }
        JSONArray playlist = Playlists.voices(title);
        int voice = Integer.parseInt(parts[3].replace("h", ""));
        if (!Data.serial(title)) {
            if (voice >= playlist.length()) {
                return Reply.notFound();
            }
            playlist = new JSONArray().put(playlist.get(voice));
        }
        return Reply.html(Playlists.page(playlist));
    }
}
