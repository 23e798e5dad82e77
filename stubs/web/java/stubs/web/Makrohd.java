/*
 * Stand-in for Makrohd's API (stand-in web servers, see StandIns): videos.json finds a title by
 * Kinopoisk id or by title and year and answers its JSON playlist; no hit is an empty list.
 */
package stubs.web;

import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class Makrohd extends Site {

    @Override
    Reply serve(Request request) throws Exception {
        if (!request.path.equals("/api/videos.json")) {
            return Reply.notFound();
        }
        List<JSONObject> found;
        if (request.query.containsKey("id_kp")) {
            JSONObject title = Data.find("kp", request.param("id_kp"));
            found = title == null ? Collections.<JSONObject>emptyList() : Collections.singletonList(title);
        } else {
            found = Playlists.search(request.param("title"), "");
        }
        JSONArray out = new JSONArray();
        for (JSONObject title : found) {
            out.put(Playlists.item(title).put("kinopoisk_id", title.getInt("kp")));
        }
        return Reply.json(out);
    }
}
