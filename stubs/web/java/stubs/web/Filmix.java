/*
 * Stand-in for the Filmix mirrors (stand-in web servers, see StandIns): the health page, the app's
 * API and the site pages, built from the data set: the API's search and posts, the site's
 * suggestions and player data (each voice's qualities, or a series' playlist address); the
 * android.php search and post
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
                return players(request);
        }
    }

    /** The app API's search and posts, the site's suggestions and player data, for the player screens. */
    static Reply players(Request request) throws Exception {
        String[] parts = request.path.split("/");
        String id = request.path.startsWith("/api/v2/post/") || request.path.startsWith("/api/movies/playlist/") ? parts[parts.length - 1]
                : request.path.equals("/api/movies/player_data") ? request.param("post_id") : null;
        JSONObject title = id == null ? null : Data.bySiteId("filmix", id);
        if (request.path.startsWith("/api/v2/") && !request.query.containsKey("user_dev_id") && !request.path.equals("/api/v2/suggestions")) {
            return Reply.json(new JSONObject().put("error", "no device")).status(401);
        }
        if (request.path.equals("/api/v2/search") || request.path.equals("/api/v2/suggestions")) {
            JSONArray posts = new JSONArray();
            for (JSONObject found : Playlists.search(request.param(request.path.endsWith("search") ? "story" : "search_word"), "")) {
                posts.put(new JSONObject().put("id", Data.siteId(found, "filmix")).put("title", found.getString("title"))
                        .put("original_title", found.getString("original")).put("year", String.valueOf(found.getInt("year"))));
            }
            return Reply.json(request.path.endsWith("search") ? posts : new JSONObject().put("posts", posts));
        }
        if (title == null) {
            return Reply.notFound();
        }
        if (request.path.startsWith("/api/v2/post/")) {
            return Reply.json(new JSONObject().put("id", id).put("title", title.getString("title")).put("original_title", title.getString("original"))
                    .put("year", title.getInt("year")).put("playlist", Playlists.voices(title)));
        }
        if (request.path.startsWith("/api/movies/playlist/")) {
            return Reply.json(Playlists.seasons(title));
        }
        JSONObject video = new JSONObject();
        JSONArray voices = title.getJSONArray("voices");
        for (int i = 0; i < voices.length(); i++) {
            video.put(voices.getString(i), Data.serial(title) ? "https://" + request.host + "/api/movies/playlist/" + id : Playlists.file(title, 0, 0));
        }
        return Reply.json(new JSONObject().put("type", "ok").put("message", new JSONObject().put("translations", new JSONObject().put("video", video))));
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
