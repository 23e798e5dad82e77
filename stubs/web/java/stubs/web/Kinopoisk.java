/*
 * Stand-in for Kinopoisk's mobile API (stand-in web servers, see StandIns): ma.kinopoisk.ru's film
 * search (getKPSearchInFilms) and film page (getKPFilmDetailView), built from the data set's titles
 * by their Kinopoisk id; st.kp.yandex.nes answers a placeholder poster.
 */
package stubs.web;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

class Kinopoisk extends Site {

    @Override
    Reply serve(Request request) throws Exception {
        if (request.host.equals("st.kp.yandex.nes")) {
            // Any path on this host gets the same placeholder poster, while the real image host
            // serves each film's own poster.
            return Streams.poster();
        }
        if (request.path.equals("/ios/5.0.0/getKPSearchInFilms")) {
            JSONArray films = new JSONArray();
            for (JSONObject title : Data.search(request.param("keyword"))) {
                films.put(new JSONObject().put("id", String.valueOf(title.getInt("kp"))).put("type", type(title))
                        .put("nameRU", title.getString("title")).put("nameEN", title.getString("original"))
                        .put("year", String.valueOf(title.getInt("year"))).put("rating", rating(title, 0))
                        .put("description", join(title, "genres") + ", " + join(title, "countries"))
                        .put("posterURL", "film_iphone/iphone60_" + title.getInt("kp") + ".jpg"));
            }
            // a search without hits carries no searchFilms list
            JSONObject data = new JSONObject().put("keyword", request.param("keyword")).put("pagesCount", films.length() > 0 ? 1 : 0);
            if (films.length() > 0) {
                data.put("searchFilms", films);
            }
            return Reply.json(new JSONObject().put("resultCode", 0).put("message", "").put("data", data));
        }
        if (request.path.equals("/ios/5.0.0/getKPFilmDetailView")) {
            JSONObject title = Data.find("kp", request.param("filmID"));
            if (title == null) {
                return Reply.json(new JSONObject().put("resultCode", 1).put("message", "Фильм не найден")).status(404);
            }
            JSONArray directors = new JSONArray();
            JSONArray actors = new JSONArray();
            for (int i = 0; i < title.getJSONArray("directors").length(); i++) {
                directors.put(new JSONObject().put("nameRU", title.getJSONArray("directors").getString(i)).put("professionKey", "director"));
            }
            for (int i = 0; i < title.getJSONArray("actors").length(); i++) {
                actors.put(new JSONObject().put("nameRU", title.getJSONArray("actors").getString(i)).put("professionKey", "actor"));
            }
            JSONObject data = new JSONObject().put("filmID", String.valueOf(title.getInt("kp"))).put("type", type(title))
                    .put("nameRU", title.getString("title")).put("nameEN", title.getString("original"))
                    .put("year", String.valueOf(title.getInt("year"))).put("country", join(title, "countries"))
                    .put("genre", join(title, "genres")).put("description", title.getString("description"))
                    .put("posterURL", "film_iphone/iphone360_" + title.getInt("kp") + ".jpg")
                    .put("ratingData", new JSONObject().put("rating", rating(title, 0)).put("ratingVoteCount", String.valueOf(votes(title)))
                            .put("ratingIMDb", rating(title, 1)))
                    .put("creators", new JSONArray().put(directors).put(actors));
            return Reply.json(new JSONObject().put("resultCode", 0).put("message", "").put("data", data));
        }
        return Reply.notFound();
    }

    static String type(JSONObject title) throws Exception {
        return Data.serial(title) ? "KPSerial" : "KPFilm";
    }

    /**
     * The data set keeps no ratings: a title's Kinopoisk (0) or IMDb (1) rating is a number of its
     * own, the same at every call and on every stand-in that shows it.
     */
    static String rating(JSONObject title, int site) throws Exception {
        // Real Kinopoisk and IMDb ratings come from votes, but this one is worked out from the
        // title's data-set id, and Locale.ROOT keeps the decimal point: id 10 gives 10 % 7 = 3, so
        // 6.0 + 1.2 = "7.2" for Kinopoisk and 7.2 - 0.3 = "6.9" for IMDb.
        return String.format(Locale.ROOT, "%.1f", 6.0 + (title.getInt("id") % 7) * 0.4 - site * 0.3);
    }

    static int votes(JSONObject title) throws Exception {
        // The vote count is worked out the same way, 37 times the id (id 10 gives 370), not
        // counted from real votes.
        return title.getInt("id") * 37;
    }

    /** A list field of the title as "a, b". */
    static String join(JSONObject title, String field) throws Exception {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < title.getJSONArray(field).length(); i++) {
            out.append(i > 0 ? ", " : "").append(title.getJSONArray(field).getString(i));
        }
        return out.toString();
    }
}
