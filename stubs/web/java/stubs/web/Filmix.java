/*
 * Stand-in for the Filmix mirrors (stand-in web servers, see StandIns): the health page, the app's
 * API and the site pages, built from the data set. The API's search and post
 * (/android.php?do=search&story=, ?newsid=) give a title's id and its Playerjs playlist (Playerjs).
 */
package stubs.web;

import org.json.JSONArray;
import org.json.JSONObject;

class Filmix extends Site {

    @Override
    Reply serve(Request request) throws Exception {
        switch (request.path) {
            case "/healthz.html":
                return Reply.json(new JSONObject().put("status", "ok"));
            case "/api/v2/check_update":
                // the app names its device on every API call
                if (!request.query.containsKey("user_dev_id")) {
                    return Reply.json(new JSONObject().put("error", "no device")).status(401);
                }
                return Reply.json(new JSONObject().put("update", false));
            case "/android.php":
                return android(request);
            default:
                return Reply.notFound();
        }
    }

    /** The search: "title year" finds titles of that year ("title" alone any); the post: one title by its Filmix id. */
    static Reply android(Request request) throws Exception {
        if (request.param("do").equals("search")) {
            String story = request.param("story");
            String year = story.replaceAll(".*?(\\d{4})\\s*$", "$1");
            JSONArray found = new JSONArray();
            for (JSONObject title : Data.search(story.replaceAll("\\s*\\d{4}\\s*$", ""))) {
                if (!year.matches("\\d{4}") || title.get("year").toString().equals(year)) {
                    found.put(new JSONObject().put("id", Data.siteId(title, "filmix")).put("title", title.getString("title"))
                            .put("original_title", title.getString("original")).put("year", title.get("year").toString()));
                }
            }
            return Reply.json(found);
        }
        JSONObject title = Data.bySiteId("filmix", request.param("newsid"));
        if (title == null) {
            return Reply.notFound();
        }
        return Reply.json(new JSONObject().put("id", Data.siteId(title, "filmix")).put("title", title.getString("title"))
                .put("year", title.get("year").toString()).put("playlist", Playerjs.file(title)));
    }
}
