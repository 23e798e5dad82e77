/*
 * Stand-in for streamguard.cc's update lists (stand-in web servers, see StandIns), which KPMain's rows
 * and KPList read: /api/movies_updates.json and /api/serials_updates.json, with category Russian or
 * Anime and a page, built from the data set; films stand at the top level, series inside "serial".
 */
package stubs.web;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class Streamguard extends Site {
    static final int PAGE = 10;

    @Override
    Reply serve(Request request) throws Exception {
        boolean serials = request.path.equals("/api/serials_updates.json");
        if (!serials && !request.path.equals("/api/movies_updates.json")) {
            return Reply.notFound();
        }
        if (request.param("api_token").isEmpty()) {
            return Reply.json(new JSONObject().put("error", "api_token is required")).status(403);
        }
        String category = request.param("category");
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject title : Data.titles()) {
            if (Data.serial(title) == serials && (category.isEmpty()
                    || category.equals("Russian") && Kinopoisk.join(title, "countries").contains("Россия")
                    || category.equals("Anime") && title.optBoolean("anime"))) {
                found.add(title);
            }
        }
        // the latest years first, as an update list runs
        Collections.sort(found, new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                return b.optInt("year") - a.optInt("year");
            }
        });
        int page = request.param("page").isEmpty() ? 1 : Integer.parseInt(request.param("page"));
        JSONArray updates = new JSONArray();
        for (int i = (page - 1) * PAGE; i >= 0 && i < found.size() && i < page * PAGE; i++) {
            JSONObject item = item(found.get(i));
            updates.put(serials ? new JSONObject().put("serial", item) : item);
        }
        return Reply.json(new JSONObject().put("total_count", found.size()).put("page", page).put("updates", updates));
    }

    /** One title as the moonwalk-type APIs (this one and Moonwalk) give it. */
    static JSONObject item(JSONObject title) throws Exception {
        JSONObject material = new JSONObject().put("kinopoisk_rating", Kinopoisk.rating(title, 0))
                .put("imdb_rating", Kinopoisk.rating(title, 1)).put("genres", title.getJSONArray("genres"))
                .put("countries", title.getJSONArray("countries")).put("actors", title.getJSONArray("actors"))
                .put("directors", title.getJSONArray("directors")).put("description", title.getString("description"));
        return new JSONObject().put("kinopoisk_id", title.getInt("kp")).put("imdb_id", title.getString("imdb"))
                .put("title_ru", title.getString("title")).put("title_en", title.getString("original"))
                .put("year", title.getInt("year")).put("material_data", material);
    }
}
