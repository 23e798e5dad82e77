/*
 * Stand-in for Seasonvar (stand-in web servers, see StandIns), at the address Library.getBaseUrl()
 * gives it (https://api.example/get): the autocomplete and the series pages, whose Playerjs
 * player carries the series' voices and seasons; it has series only.
 */
package stubs.web;

import org.json.JSONArray;
import org.json.JSONObject;

class Seasonvar extends Site {

    static String page(JSONObject title) throws Exception {
        return "serial-" + Data.siteId(title, "seasonvar") + "-" + Data.slug(title) + ".html";
    }

    @Override
    Reply serve(Request request) throws Exception {
        if (request.path.equals("/get/autocomplete.php")) {
            JSONArray names = new JSONArray();
            JSONArray pages = new JSONArray();
            for (JSONObject title : Data.search(request.param("query"))) {
                if (Data.serial(title)) {
                    names.put(title.getString("title") + " / " + title.getString("original"));
                    pages.put(page(title));
                }
            }
            return Reply.json(new JSONObject().put("query", request.param("query")).put("suggestions", names).put("data", pages));
        }
        for (JSONObject title : Data.titles()) {
            if (Data.serial(title) && request.path.equals("/get/" + page(title))) {
                return Reply.html(Playlists.page(Playlists.voices(title)));
            }
        }
        return Reply.notFound();
    }
}
