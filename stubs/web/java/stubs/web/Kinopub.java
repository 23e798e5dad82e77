/*
 * Stand-in for the Kinopub API (stand-in web servers, see StandIns): the autocomplete and the
 * items, each with its JSON playlist; every call needs the account's bearer token header.
 */
package stubs.web;

import org.json.JSONArray;
import org.json.JSONObject;

class Kinopub extends Site {

    @Override
    Reply serve(Request request) throws Exception {
        String auth = request.header("Authorization");
        if (auth == null || !auth.startsWith("Bearer")) {
            return Reply.json(new JSONObject().put("status", 401).put("error", "unauthorized")).status(401);
        }
        if (request.path.equals("/v1.1/autocomplete")) {
            JSONArray out = new JSONArray();
            for (JSONObject title : Playlists.search(request.param("query"), "")) {
                out.put(new JSONObject().put("id", Data.siteId(title, "kinopub"))
                        .put("value", title.getString("title") + " / " + title.getString("original") + " (" + title.getInt("year") + ")"));
            }
            return Reply.json(out);
        }
        JSONObject title = request.path.startsWith("/v1.1/items/") ? Data.bySiteId("kinopub", request.path.substring(12)) : null;
        if (title == null) {
            return Reply.json(new JSONObject().put("status", 404).put("error", "not found")).status(404);
        }
        return Reply.json(new JSONObject().put("status", 200).put("item", Playlists.item(title).put("id", Data.siteId(title, "kinopub"))));
    }
}
