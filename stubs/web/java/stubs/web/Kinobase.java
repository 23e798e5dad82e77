/*
 * Stand-in for Kinobase (stand-in web servers, see StandIns): POST /search (query) gives suggestions
 * {value, url}; /film/{id}-{slug} is the title's page with its Playerjs playlist.
 */
package stubs.web;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

class Kinobase extends Site {

    @Override
    Reply serve(Request request) throws Exception {
        if (request.path.equals("/search")) {
            JSONArray suggestions = new JSONArray();
            for (JSONObject title : Data.search(request.param("query"))) {
                suggestions.put(new JSONObject().put("value", String.format(Locale.ROOT, "%s / %s (%d)", title.getString("title"), title.getString("original"), title.getInt("year")))
                        .put("url", address(title)));
            }
            return Reply.json(new JSONObject().put("query", request.param("query")).put("suggestions", suggestions));
        }
        for (JSONObject title : Data.titles()) {
            if (address(title).equals(request.path)) {
                return PlayerjsPage.page(title);
            }
        }
        return Reply.notFound();
    }

    static String address(JSONObject title) throws Exception {
        return "/film/" + Data.siteId(title, "kinobase") + "-" + Data.slug(title);
    }
}
