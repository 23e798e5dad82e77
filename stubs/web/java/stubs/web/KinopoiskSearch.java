/*
 * Stand-in for Kinopoisk's app API search (stand-in web servers, see StandIns): the title
 * suggestions of getKPSearchInFilms, built from the data set's titles.
 */
package stubs.web;

import org.json.JSONArray;
import org.json.JSONObject;

class KinopoiskSearch extends Site {

    @Override
    Reply serve(Request request) throws Exception {
        if (!request.path.endsWith("/getKPSearchInFilms")) {
            return Reply.notFound();
        }
        String keyword = request.param("keyword");
        JSONObject data = new JSONObject().put("keyword", keyword);
        JSONArray films = new JSONArray();
        for (JSONObject title : Data.search(keyword)) {
            films.put(new JSONObject().put("id", String.valueOf(title.getInt("kp"))).put("type", "KPFilm")
                    .put("nameRU", title.getString("title")).put("nameEN", title.getString("original"))
                    .put("year", String.valueOf(title.getInt("year")))
                    .put("description", title.getJSONArray("countries").join(", ").replace("\"", "") + ", " + title.getJSONArray("genres").getString(0)));
        }
        // a search that finds nothing carries no film list
        if (films.length() > 0) {
            data.put("searchFilmsCountResult", films.length()).put("searchFilms", films);
        }
        return Reply.json(new JSONObject().put("resultCode", 0).put("message", "").put("data", data));
    }
}
