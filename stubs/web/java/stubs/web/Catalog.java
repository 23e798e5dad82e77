/*
 * Stand-in for the app's own catalogue API (stand-in web servers, see StandIns), which
 * org.pellato.api.helpers.Api names: /hdkinoteatr/videos lists the data set's titles, 20 a page
 * (limit, start), filtered by q, actor, director, country (codes), year, min_kp, min_imdb, category
 * (genre ids, 21 cartoons, 24 anime, 29 TV) and serials, sorted by ord or top=kp; the poster proxy
 * images1-focus-opensocial.googleusercontent.com answers a placeholder image.
 */
package stubs.web;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

class Catalog extends Site {
    // the API's own codes: the same tables as the app's Api
    static final List<String> COUNTRIES = Arrays.asList("Россия", "СССР", "Украина", "Беларусь", "Казахстан", "США",
            "Великобритания", "Франция", "Германия", "Италия", "Испания", "Канада", "Австралия", "Япония", "Китай",
            "Корея Южная", "Индия", "Турция", "Швеция", "Дания", "Норвегия", "Польша", "Мексика", "Бразилия");
    static final List<String> COUNTRY_CODES = Arrays.asList("ru", "su", "ua", "by", "kz", "us", "gb", "fr", "de", "it",
            "es", "ca", "au", "jp", "cn", "kr", "in", "tr", "se", "dk", "no", "pl", "mx", "br");
    static final List<String> GENRES = Arrays.asList("боевик", "приключения", "комедия", "драма", "мелодрама", "триллер",
            "ужасы", "фантастика", "фэнтези", "детектив", "криминал", "военный", "исторический", "биография", "семейный",
            "музыка", "спорт", "вестерн", "документальный", "", "мультфильм", "", "", "аниме", "", "", "", "", "тв-передача");

    @Override
    Reply serve(Request request) throws Exception {
        if (request.host.startsWith("images1-focus-opensocial")) {
            return Streams.poster();
        }
        if (!request.path.equals("/hdkinoteatr/videos")) {
            return Reply.notFound();
        }
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject title : Data.titles()) {
            if (matches(title, request)) {
                found.add(title);
            }
        }
        final String ord = request.param("top").equals("kp") ? "-rating_kp" : request.param("ord");
        if (!ord.isEmpty()) {
            Collections.sort(found, new Comparator<JSONObject>() {
                @Override
                public int compare(JSONObject a, JSONObject b) {
                    try {
                        String key = ord.replace("-", "");
                        int order = sortKey(a, key).compareTo(sortKey(b, key));
                        return ord.startsWith("-") ? -order : order;
                    } catch (Exception e) {
                        throw new IllegalStateException(e);
                    }
                }
            });
        }
        int start = number(request.param("start"), 0);
        int limit = number(request.param("limit"), 20);
        JSONArray page = new JSONArray();
        for (int i = start; i < found.size() && i < start + limit; i++) {
            page.put(movie(found.get(i)));
        }
        return Reply.json(page);
    }

    static boolean matches(JSONObject title, Request request) throws Exception {
        String q = request.param("q");
        if (!q.isEmpty() && !Data.search(q).contains(title)) {
            return false;
        }
        if (!has(title.getJSONArray("actors"), request.param("actor")) || !has(title.getJSONArray("directors"), request.param("director"))) {
            return false;
        }
        if (!request.param("year").isEmpty() && !request.param("year").equals(String.valueOf(title.getInt("year")))) {
            return false;
        }
        if (!request.param("serials").isEmpty() && request.param("serials").equals("1") != Data.serial(title)) {
            return false;
        }
        if (Double.parseDouble(Kinopoisk.rating(title, 0)) < number(request.param("min_kp"), 0)
                || Double.parseDouble(Kinopoisk.rating(title, 1)) < number(request.param("min_imdb"), 0)) {
            return false;
        }
        return anyOf(request.param("country"), COUNTRY_CODES, COUNTRIES, title.getJSONArray("countries"), false)
                && anyOf(request.param("category"), null, GENRES, title.getJSONArray("genres"), title.optBoolean("anime"));
    }

    /** An empty name matches; else one of the values holds it, ignoring case. */
    static boolean has(JSONArray values, String name) throws Exception {
        for (int i = 0; i < values.length(); i++) {
            if (values.getString(i).toLowerCase(Locale.ROOT).contains(name.toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return name.isEmpty();
    }

    /** An empty list of codes matches; else one code (a country code, or a 1-based genre id) names one of the values. */
    static boolean anyOf(String codes, List<String> keys, List<String> names, JSONArray values, boolean anime) throws Exception {
        if (codes.isEmpty()) {
            return true;
        }
        for (String code : codes.split(",")) {
            int at = keys != null ? keys.indexOf(code) : number(code, 0) - 1;
            String name = at >= 0 && at < names.size() ? names.get(at) : "";
            if (name.equals("аниме") && anime) {
                return true;
            }
            for (int i = 0; !name.isEmpty() && i < values.length(); i++) {
                if (values.getString(i).equalsIgnoreCase(name)) {
                    return true;
                }
            }
        }
        return false;
    }

    static Comparable sortKey(JSONObject title, String key) throws Exception {
        switch (key) {
            case "name":
                return title.getString("title");
            case "year":
                return title.getInt("year");
            case "date":
            case "premiere":
                return date(title);
            case "rating_kp":
                return Kinopoisk.rating(title, 0);
            case "rating_imdb":
                return Kinopoisk.rating(title, 1);
            default:
                // the data set keeps no budget: the list keeps its order
                return 0;
        }
    }

    /** The day a title came out: its first season's, else the first of June of its year. */
    static String date(JSONObject title) throws Exception {
        return Data.serial(title) ? title.getJSONArray("seasons").getJSONObject(0).getString("air")
                : title.getInt("year") + "-06-01";
    }

    static int number(String value, int otherwise) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** One title as the API gives it; the app's model reads these fields in this order. */
    static JSONObject movie(JSONObject title) throws Exception {
        // the catalogue numbers a title as Filmix does, and its page is on www.hdkinoteatr.com (the Filmix stand-in), so
        // the title page's comments and reviews are that title's
        String id = Data.siteId(title, "filmix");
        return new JSONObject().put("id", Integer.parseInt(id)).put("kpid", title.getInt("kp"))
                .put("name", title.getString("title")).put("name_eng", title.getString("original"))
                .put("descr", title.getString("description")).put("year", title.getInt("year"))
                .put("image", "/uploads/posters/" + Data.slug(title) + ".jpg")
                .put("director", Kinopoisk.join(title, "directors")).put("actors", Kinopoisk.join(title, "actors"))
                .put("producer", "").put("time", 0).put("translation", Kinopoisk.join(title, "voices"))
                .put("rating_kp", Double.parseDouble(Kinopoisk.rating(title, 0))).put("rating_kp_votes", Kinopoisk.votes(title))
                .put("rating_imdb", Double.parseDouble(Kinopoisk.rating(title, 1))).put("rating_imdb_votes", Kinopoisk.votes(title) * 2)
                .put("date", date(title) + " 12:00:00").put("isserial", Data.serial(title) ? 1 : 0)
                .put("country", Kinopoisk.join(title, "countries").replace(", ", ","))
                .put("genre", Kinopoisk.join(title, "genres").replace(", ", ","))
                .put("page", "http://www.hdkinoteatr.com/" + id + "-" + Data.slug(title) + ".html")
                .put("link", "");
    }
}
