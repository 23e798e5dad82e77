/*
 * Stand-in for the Filmix mirrors and the app's API host (stand-in web servers, see StandIns): the
 * health page, the JSON API of android.php and /api/v2 (search, suggestions, catalogue, post and
 * person info, comments, the signed-in user's lists, logins, tokens, devices, PRO status, torrents: TorrentData) and the
 * site pages the app reads (comments, reviews, subscriptions, a random title), built from the data set; the catalogue
 * and the site search give PAGE titles a page. Its users
 * are the data set's "filmix_users"; what they post, mark or link is kept in memory.
 */
package stubs.web;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

class Filmix extends Site {
    static final String SITE = "https://filmix.tech";
    /** Per user id: lists (favourites, watch_later, history, subscriptions, what each subscription follows) and devices. */
    final Map<String, JSONObject> users = new HashMap<>();
    final List<JSONObject> comments = new ArrayList<>();
    int nextDevice = 1;
    /** Per title id: the site's votes for and against, changed by rating.php. */
    final Map<Integer, int[]> votes = new HashMap<>();
    /** The site's country and genre codes (c1.., g1..), in the order its filter lists number them. */
    static final List<String> COUNTRIES = Arrays.asList("США", "Россия", "СССР", "Великобритания", "Франция", "Германия", "Италия",
            "Испания", "Канада", "Япония", "Южная Корея", "Китай", "Индия", "Украина", "Австралия", "Турция");
    static final List<String> GENRES = Arrays.asList("Аниме", "Биография", "Боевик", "Вестерн", "Военный", "Детектив", "Документальный",
            "Драма", "Исторический", "Комедия", "Криминал", "Мелодрама", "Мультфильм", "Мюзикл", "Приключения", "Семейный", "Спорт",
            "Триллер", "Ужасы", "Фантастика", "Фэнтези");
    /** Rows per page of the site search and of the catalogue (the data set is small). */
    static final int PAGE = 2;

    @Override
    synchronized Reply serve(Request request) throws Exception {
        if (users.isEmpty()) {
            load();
        }
        Reply torrents = TorrentData.filmix(request);
        if (torrents != null) {
            return torrents;
        }
        String path = request.path;
        JSONObject user = user(request);
        if (path.startsWith("/posters/")) {
            return Streams.poster();
        }
        if (path.endsWith("/reviews")) {
            return reviews(path);
        }
        if (path.startsWith("/api/v2/post/")) {
            return post(path.substring("/api/v2/post/".length()), user, false);
        }
        if (path.startsWith("/api/v2/comments/")) {
            return Reply.json(comments(path.substring("/api/v2/comments/".length())));
        }
        switch (path) {
            case "/healthz.html":
                return Reply.json(new JSONObject().put("status", "ok"));
            case "/api/v2/check_update":
                // the app names its device on every API call
                if (!request.query.containsKey("user_dev_id")) {
                    return Reply.json(new JSONObject().put("error", "no device")).status(401);
                }
                return Reply.json(new JSONObject().put("update", false));
            case "/android.php":
                return android(request, user);
            case "/api/v2/search":
                return Reply.json(items(Data.search(query(request.param("story"))), user));
            case "/api/v2/suggestions":
                return suggestions(request.param("search_word"));
            case "/api/v2/catalog":
                return Reply.json(items(category(request.param("category"), request.param("page")), user));
            case "/api/v2/top_views":
                return Reply.json(items(category("", request.param("page")), user));
            case "/api/v2/person":
                return person(request.param("name"), user);
            case "/api/v2/token_request":
                return token(request, user);
            case "/api/v2/user_profile":
                return user == null ? Reply.json(new JSONObject().put("error", "auth")).status(401) : Reply.json(profile(user));
            case "/api/v2/favourites":
            case "/api/v2/watch_later":
                return user == null ? Reply.json(new JSONObject().put("error", "auth")).status(401)
                        : Reply.json(items(titles(user.getJSONArray(path.endsWith("later") ? "watch_later" : "favourites")), user));
            case "/api/movies/list_watched":
                return watched(user);
            case "/api/movies/add_last_seen":
            case "/api/movies/add_watched":
                return mark(user, "history", request.param("post_id"), true);
            case "/api/movies/future":
                return mark(user, "watch_later", request.param("post_id"), request.param("action").equals("add"));
            case "/engine/ajax/sphinx_search.php":
                return sphinx(request);
            case "/engine/ajax/random_movie.php":
                return random(request.param("filter"));
            case "/engine/ajax/rating.php":
                return rate(request.param("news_id"), request.param("go_rate"));
            case "/engine/ajax/favorites.php":
                return mark(user, "favourites", request.param("fav_id"), request.param("action").equals("plus"));
            case "/api/v2/subscribe/vo":
            case "/api/v2/subscribe/quality":
            case "/api/v2/subscribe/vo-episode":
                return subscribe(user, path.substring(path.lastIndexOf('/') + 1), request.param("post_id"), request.param("vo"),
                        !request.param("remove").equals("true"));
            case "/api/v2/subscriptions/post":
                JSONObject kinds = user == null ? null : subscription(user, request.param("post_id"));
                return kinds == null ? Reply.json(new JSONObject().put("error", "auth")).status(401) : Reply.json(kinds.length() == 0 ? "[]" : kinds);
            case "/engine/ajax/comments_handler.php":
                return comment(request, user);
            case "/engine/ajax/user_auth.php":
                return login(request.param("login_name"), request.param("login_password"), "AUTHORIZED");
            case "/loader.php":
                return loader(request, user);
            case "/adgvn/device/list":
            case "/adgvn/device/remove":
                return devices(request, user);
            default:
                return players(request);
        }
    }

    /** The site's player data and a series' playlist, as FilmixNonApi reads them. */
    static Reply players(Request request) throws Exception {
        String[] parts = request.path.split("/");
        String id = request.path.startsWith("/api/movies/playlist/") ? parts[parts.length - 1]
                : request.path.equals("/api/movies/player_data") ? request.param("post_id") : null;
        JSONObject title = id == null ? null : Data.bySiteId("filmix", id);
        if (title == null) {
            return Reply.notFound();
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

    void load() throws Exception {
        JSONArray all = Data.root().getJSONArray("filmix_users");
        for (int i = 0; i < all.length(); i++) {
            JSONObject user = new JSONObject(all.getJSONObject(i).toString());
            user.put("devices", new JSONArray());
            users.put(user.get("id").toString(), user);
        }
        JSONArray seeded = Data.root().getJSONArray("filmix_comments");
        for (int i = 0; i < seeded.length(); i++) {
            comments.add(seeded.getJSONObject(i));
        }
    }

    /** android.php: the old API, one "do" (or get_profile) per call. */
    Reply android(Request request, JSONObject user) throws Exception {
        if (request.query.containsKey("get_profile")) {
            if (request.method.equals("POST")) {
                return login(request.param("login_name"), request.param("login_password"), null);
            }
            return user == null ? Reply.json(new JSONObject().put("error", "auth")) : Reply.json(profile(user));
        }
        if (request.query.containsKey("newsid")) {
            return post(request.param("newsid"), user, true);
        }
        switch (request.param("do")) {
            case "search":
                return Reply.json(items(Data.search(query(request.param("story"))), user));
            case "catalog":
                return Reply.json(items(category(request.param("cat"), request.param("page")), user));
            case "person":
                return person(request.param("name"), user);
            case "comments":
                return Reply.json(comments(request.param("post_id")));
            case "token_request":
                return token(request, user);
            default:
                return Reply.json(new JSONArray());
        }
    }

    /** A query that ends in a year ("Quiet Harbour 2019") finds the titles of that year. */
    static String query(String story) {
        return story.replaceAll("\\s+(19|20)\\d\\d$", "");
    }

    /** The signed-in user of the login cookies, or null. */
    JSONObject user(Request request) throws Exception {
        String cookie = request.header("Cookie");
        if (cookie == null) {
            return null;
        }
        String id = cookie.replaceAll(".*dle_user_id=([^;]*).*", "$1");
        JSONObject user = users.get(id);
        return user != null && cookie.contains("dle_password=" + secret(user) + ";")
                || user != null && cookie.endsWith("dle_password=" + secret(user)) ? user : null;
    }

    static String secret(JSONObject user) throws Exception {
        return Integer.toHexString((user.getString("login") + user.getString("password")).hashCode());
    }

    /** A right login answers the account's cookies; a wrong one is refused. */
    Reply login(String login, String password, String body) throws Exception {
        for (JSONObject user : users.values()) {
            if (user.getString("login").equals(login) && user.getString("password").equals(password)) {
                Reply reply = body == null ? Reply.json(profile(user)) : Reply.text(200, body);
                String[] cookies = {"FILMIXNET=" + secret(user) + "net", "dle_user_id=" + user.get("id"),
                        "dle_password=" + secret(user), "dle_hash=" + secret(user) + "h"};
                for (String cookie : cookies) {
                    reply.header("Set-Cookie", cookie + "; path=/");
                }
                return reply;
            }
        }
        return body == null ? Reply.json(new JSONObject().put("error", "Неверный логин или пароль"))
                : Reply.text(403, "Неверный логин или пароль");
    }

    static JSONObject profile(JSONObject user) throws Exception {
        return new JSONObject().put("user_data", new JSONObject().put("login", user.getString("login"))
                .put("is_pro", user.optBoolean("pro")).put("is_pro_plus", user.optBoolean("pro_plus"))
                .put("pro_date", user.optString("pro_date")));
    }

    /** A device token; with the login cookies the device joins the user's device list. */
    Reply token(Request request, JSONObject user) throws Exception {
        // a device without an id is known by its name
        String device = request.param("user_dev_id").isEmpty() ? request.param("user_dev_name") : request.param("user_dev_id");
        String token = Integer.toHexString(("token" + device).hashCode());
        if (user != null) {
            JSONArray devices = user.getJSONArray("devices");
            boolean known = false;
            for (int i = 0; i < devices.length(); i++) {
                known |= devices.getJSONObject(i).getString("device").equals(device);
            }
            if (!known) {
                devices.put(new JSONObject().put("id", String.valueOf(nextDevice++)).put("device", device)
                        .put("model", request.param("user_dev_name")));
            }
        }
        return Reply.json(new JSONObject().put("code", token.substring(0, 6)).put("token", token));
    }

    Reply devices(Request request, JSONObject user) throws Exception {
        if (user == null) {
            return Reply.json(new JSONObject().put("message", "Требуется авторизация")).status(401);
        }
        JSONArray devices = user.getJSONArray("devices");
        if (request.path.endsWith("/list")) {
            return Reply.json(new JSONObject().put("items", devices));
        }
        for (int i = 0; i < devices.length(); i++) {
            if (devices.getJSONObject(i).getString("id").equals(request.param("id"))) {
                devices.remove(i);
                return Reply.json(new JSONObject().put("message", "Устройство удалено!"));
            }
        }
        return Reply.json(new JSONObject().put("message", "Устройство не найдено"));
    }

    /** Adds or removes a title of one of the user's lists. */
    Reply mark(JSONObject user, String list, String postId, boolean add) throws Exception {
        JSONObject title = Data.bySiteId("filmix", postId);
        if (user == null || title == null) {
            return Reply.json(new JSONObject().put("success", false)).status(user == null ? 401 : 404);
        }
        JSONArray ids = user.getJSONArray(list);
        for (int i = ids.length() - 1; i >= 0; i--) {
            if (ids.getInt(i) == title.getInt("id")) {
                ids.remove(i);
            }
        }
        if (add) {
            ids.put(title.getInt("id"));
        }
        return Reply.json(new JSONObject().put("success", true));
    }

    /** What the user follows of a title ("vo" new voices, "quality", "episode_vo" voices' episodes); empty for none. */
    static JSONObject subscription(JSONObject user, String postId) throws Exception {
        JSONObject title = Data.bySiteId("filmix", postId);
        JSONObject all = user.getJSONObject("subscribed");
        if (title != null && !all.has(title.get("id").toString())) {
            all.put(title.get("id").toString(), new JSONObject());
        }
        return title == null ? new JSONObject() : all.getJSONObject(title.get("id").toString());
    }

    /** /api/v2/subscribe/{vo,quality,vo-episode}; the title stays in "subscriptions" while the user follows any of it. */
    Reply subscribe(JSONObject user, String kind, String postId, String voice, boolean add) throws Exception {
        if (user == null) {
            return mark(null, "subscriptions", postId, add);
        }
        JSONObject kinds = subscription(user, postId);
        if (kind.equals("vo-episode")) {
            JSONArray voices = kinds.has("episode_vo") ? kinds.getJSONArray("episode_vo") : new JSONArray();
            for (int i = voices.length() - 1; i >= 0; i--) {
                if (voices.getString(i).equals(voice)) {
                    voices.remove(i);
                }
            }
            kinds.put("episode_vo", add ? voices.put(voice) : voices);
            if (voices.length() == 0) {
                kinds.remove("episode_vo");
            }
        } else if (add) {
            kinds.put(kind, true);
        } else {
            kinds.remove(kind);
        }
        return mark(user, "subscriptions", postId, kinds.length() > 0);
    }

    static List<JSONObject> titles(JSONArray ids) throws Exception {
        List<JSONObject> out = new ArrayList<>();
        for (int i = ids.length() - 1; i >= 0; i--) {
            out.add(Data.find("id", String.valueOf(ids.getInt(i))));
        }
        return out;
    }

    static boolean has(JSONObject user, String list, JSONObject title) throws Exception {
        return user != null && contains(user.getJSONArray(list), title.getInt("id"));
    }

    /** One page (PAGE rows; an empty page, 0 and 1 are the first) of a list. */
    static List<JSONObject> page(List<JSONObject> all, String page) {
        int n = Math.max(1, page.matches("\\d+") ? Integer.parseInt(page) : 1);
        int from = Math.min(all.size(), (n - 1) * PAGE);
        return all.subList(from, Math.min(all.size(), from + PAGE));
    }

    /** The titles of a top bar category, PAGE a page. */
    static List<JSONObject> category(String category, String page) throws Exception {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject title : Data.titles()) {
            boolean anime = title.optBoolean("anime");
            boolean serial = Data.serial(title);
            boolean uhd = contains(title.getJSONArray("qualities"), 2160);
            boolean in;
            switch (category) {
                case "films": in = !serial && !anime; break;
                case "serials": in = serial && !anime; break;
                case "anime": in = anime; break;
                case "uhd": in = uhd; break;
                case "cartoons": case "cartoon_series": case "tv": in = false; break;
                default: in = true;
            }
            if (in) {
                out.add(title);
            }
        }
        return page(out, page);
    }

    /** The list item of a title, as search, catalogue and the user's lists give it. */
    static JSONObject item(JSONObject title, JSONObject user) throws Exception {
        boolean serial = Data.serial(title);
        JSONObject last = new JSONObject();
        if (serial) {
            JSONArray seasons = title.getJSONArray("seasons");
            JSONObject season = seasons.getJSONObject(seasons.length() - 1);
            JSONArray episodes = season.getJSONArray("episodes");
            last.put("season", season.getInt("n")).put("episode", episodes.getJSONObject(episodes.length() - 1).getInt("n"))
                    .put("translation", title.getJSONArray("voices").getString(0));
        }
        JSONArray qualities = title.getJSONArray("qualities");
        return new JSONObject().put("id", Data.siteId(title, "filmix")).put("title", title.getString("title"))
                .put("original_title", title.getString("original")).put("year", String.valueOf(title.getInt("year")))
                .put("poster", poster(title)).put("actors", title.getJSONArray("actors"))
                .put("quality", quality(qualities.getInt(qualities.length() - 1)))
                .put("rating", String.valueOf(title.getInt("id") % 7 + 3)).put("favorited", has(user, "favourites", title))
                .put("serial_stats", serial ? new JSONObject().put("status", "1") : JSONObject.NULL).put("last_episode", last)
                .put("categories", join(title.getJSONArray("genres")));
    }

    static JSONArray items(List<JSONObject> titles, JSONObject user) throws Exception {
        JSONArray out = new JSONArray();
        for (JSONObject title : titles) {
            out.put(item(title, user));
        }
        return out;
    }

    static boolean contains(JSONArray array, Object value) throws Exception {
        for (int i = 0; i < array.length(); i++) {
            if (array.get(i).equals(value)) {
                return true;
            }
        }
        return false;
    }

    /** The site's quality label: "4K UHD", "FHD 1080", "HD 720" or "SD 480". */
    static String quality(int best) {
        return best >= 2160 ? "4K UHD" : best >= 1080 ? "FHD " + best : best >= 720 ? "HD " + best : "SD " + best;
    }

    static String poster(JSONObject title) throws Exception {
        return SITE + "/posters/orig/" + Data.slug(title) + ".jpg";
    }

    static String link(JSONObject title) throws Exception {
        return SITE + "/film/" + Data.siteId(title, "filmix") + "-" + Data.slug(title) + ".html";
    }

    static String join(JSONArray parts) throws Exception {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < parts.length(); i++) {
            out.append(i > 0 ? ", " : "").append(parts.getString(i));
        }
        return out.toString();
    }

    Reply suggestions(String word) throws Exception {
        JSONArray posts = new JSONArray();
        for (JSONObject title : Data.search(query(word))) {
            JSONObject item = item(title, null);
            posts.put(item.put("original_name", title.getString("original")));
        }
        return Reply.json(new JSONObject().put("posts", posts));
    }

    /**
     * One title's info, with the streams of each voice, season and episode, and the Playerjs
     * "playlist" that the players read (android.php's in Filmix's shape, /api/v2's in FxApi's).
     */
    Reply post(String postId, JSONObject user, boolean android) throws Exception {
        JSONObject title = Data.bySiteId("filmix", postId.replaceAll("\\D", ""));
        if (title == null) {
            return Reply.json(new JSONObject().put("error", "not found")).status(404);
        }
        JSONArray voices = title.getJSONArray("voices");
        JSONArray qualities = title.getJSONArray("qualities");
        JSONArray movie = new JSONArray();
        JSONObject playlist = new JSONObject();
        for (int v = 0; v < voices.length(); v++) {
            if (!Data.serial(title)) {
                movie.put(new JSONObject().put("translation", voices.getString(v))
                        .put("link", Data.stream(title, 0, 0, qualities.getInt(qualities.length() - 1))).put("qualities", qualities));
                continue;
            }
            JSONArray seasons = title.getJSONArray("seasons");
            for (int s = 0; s < seasons.length(); s++) {
                JSONObject season = seasons.getJSONObject(s);
                JSONObject byVoice = playlist.optJSONObject(String.valueOf(season.getInt("n")));
                if (byVoice == null) {
                    playlist.put(String.valueOf(season.getInt("n")), byVoice = new JSONObject());
                }
                JSONObject episodes = new JSONObject();
                for (int e = 0; e < season.getJSONArray("episodes").length(); e++) {
                    int n = season.getJSONArray("episodes").getJSONObject(e).getInt("n");
                    episodes.put(String.valueOf(n), new JSONObject().put("qualities", qualities)
                            .put("link", Data.stream(title, season.getInt("n"), n, qualities.getInt(qualities.length() - 1))));
                }
                byVoice.put(voices.getString(v), episodes);
            }
        }
        JSONObject post = item(title, user).put("kp_id", String.valueOf(title.getInt("kp")))
                .put("countries", title.getJSONArray("countries")).put("directors", title.getJSONArray("directors"))
                .put("genres", title.getJSONArray("genres")).put("found_in", voices).put("short_story", title.getString("description"))
                .put("duration", Data.serial(title) ? 45 : 100).put("date_added", title.getInt("year") + "-01-01")
                .put("rating_kp", "7.5 (" + title.getInt("kp") % 1000 + ")").put("rating_imdb", "7.1 (" + title.getInt("id") + ")")
                .put("type", Data.serial(title) ? "S" : "M").put("url", link(title))
                .put("watch_later", has(user, "watch_later", title))
                .put("player_links", new JSONObject().put("movie", movie).put("playlist", playlist))
                .put("playlist", android ? Playerjs.file(title) : Playlists.voices(title));
        return Reply.json(post);
    }

    /** A person's titles, as actor or director. */
    Reply person(String name, JSONObject user) throws Exception {
        List<JSONObject> found = new ArrayList<>();
        JSONArray roles = new JSONArray();
        for (JSONObject title : Data.titles()) {
            boolean actor = contains(title.getJSONArray("actors"), name);
            boolean director = contains(title.getJSONArray("directors"), name);
            if (actor || director) {
                found.add(title);
            }
            if (actor && !contains(roles, "Актёр")) {
                roles.put("Актёр");
            }
            if (director && !contains(roles, "Режиссёр")) {
                roles.put("Режиссёр");
            }
        }
        if (found.isEmpty()) {
            return Reply.json(new JSONObject().put("error", "not found")).status(404);
        }
        return Reply.json(new JSONObject().put("name", name).put("roles", roles).put("items", items(found, user)));
    }

    JSONArray comments(String postId) throws Exception {
        JSONArray out = new JSONArray();
        JSONObject title = Data.bySiteId("filmix", postId.replaceAll("\\D", ""));
        for (JSONObject comment : comments) {
            if (title != null && comment.getInt("post") == title.getInt("id")) {
                out.put(new JSONObject(comment.toString()).put("avatar", SITE + "/posters/avatar.png"));
            }
        }
        return out;
    }

    /** A signed-in user's new comment is kept and shows from then on. */
    Reply comment(Request request, JSONObject user) throws Exception {
        JSONObject title = Data.bySiteId("filmix", request.param("post_id"));
        if (user == null || title == null || request.param("comments").trim().isEmpty()) {
            return Reply.json(new JSONObject().put("success", false).put("message", "Комментарий не добавлен")).status(user == null ? 401 : 400);
        }
        comments.add(new JSONObject().put("post", title.getInt("id")).put("name", user.getString("login"))
                .put("date", "сегодня").put("text", request.param("comments")));
        return Reply.json(new JSONObject().put("success", true));
    }

    /** History grouped by day, as list_watched gives it. */
    Reply watched(JSONObject user) throws Exception {
        if (user == null) {
            return Reply.json(new JSONObject().put("message", new JSONObject())).status(401);
        }
        JSONArray day = new JSONArray();
        for (JSONObject title : titles(user.getJSONArray("history"))) {
            JSONObject last = item(title, user).getJSONObject("last_episode");
            day.put(new JSONObject().put("link", link(title)).put("title", title.getString("title"))
                    .put("year", String.valueOf(title.getInt("year"))).put("season", last.optInt("season"))
                    .put("episode", last.optInt("episode")).put("translation", last.optString("translation"))
                    .put("w_date", "2024-05-01 20:15:00").put("display_date", "1 мая"));
        }
        return Reply.json(new JSONObject().put("message", new JSONObject().put("2024-05-01", day)));
    }

    /**
     * loader.php: a title page (newsid), the site's comments block of a post, the catalogue (a top
     * bar category, or top_views: what is watched now) and the user's lists as site articles.
     */
    Reply loader(Request request, JSONObject user) throws Exception {
        if (request.query.containsKey("newsid")) {
            return page(request.param("newsid"), user);
        }
        if (request.param("do").isEmpty() || request.param("do").equals("top_views")) {
            return Reply.html(articles(category(request.param("category"), request.param("cstart"))));
        }
        if (request.param("do").equals("post_info")) {
            StringBuilder html = new StringBuilder("<div class=\"comments\">");
            JSONArray all = comments(request.param("post_id"));
            for (int i = 0; i < all.length(); i++) {
                JSONObject c = all.getJSONObject(i);
                html.append(String.format(Locale.ROOT, "<li class=\"comment-item\"><img class=\"avatar\" src=\"%s\">"
                        + "<span class=\"name\">%s</span><span class=\"date\">%s</span><div class=\"comment-text\">%s</div></li>",
                        c.getString("avatar"), c.getString("name"), c.getString("date"), c.getString("text")));
            }
            return Reply.html(html.append("</div>").toString());
        }
        String list = request.param("do").equals("subscriptions") ? "subscriptions"
                : request.param("do").equals("watch_later") ? "watch_later" : "favourites";
        if (user == null) {
            return Reply.html("<span class=\"href guest\" data-action=\"authblock\">Войдите</span>");
        }
        return Reply.html(articles(request.param("cstart").isEmpty() ? titles(user.getJSONArray(list)) : new ArrayList<JSONObject>()));
    }

    /** The site's short stories of these titles, as its lists, catalogue and search show them. */
    String articles(List<JSONObject> titles) throws Exception {
        StringBuilder html = new StringBuilder("<div class=\"playlist-articles\">");
        for (JSONObject title : titles) {
            String id = Data.siteId(title, "filmix");
            int[] votes = votes(title);
            html.append(String.format(Locale.ROOT, "<article class=\"shortstory line\" data-id=\"%s\"><span class=\"like\" data-id=\"%s\"><i></i></span>"
                    + "<a class=\"fancybox\" href=\"%s\"><h2 class=\"name\" itemprop=\"name\" content=\"%s\"><a itemprop=\"url\" href=\"%s\">%s</a></h2>"
                    + "<a itemprop=\"copyrightYear\" href=\"/year/%d\">%d</a><div class=\"quality\">%s</div>%s"
                    + "<span class=\"rateinf ratePos\">%d</span><span class=\"rateinf rateNeg\">%d</span>"
                    + "<p itemprop=\"description\">%s</p></article>",
                    id, id, poster(title), title.getString("title"), link(title), title.getString("title"), title.getInt("year"),
                    title.getInt("year"), item(title, null).getString("quality"), added(title), votes[0], votes[1], title.getString("description")));
        }
        return html.append("</div>").toString();
    }

    /** A series' latest episode, as the site notes it ("2 сезон 3 серия"); nothing for a film. */
    static String added(JSONObject title) throws Exception {
        if (!Data.serial(title)) {
            return "";
        }
        JSONObject last = item(title, null).getJSONObject("last_episode");
        return "<span class=\"added-info\">" + last.getInt("season") + " сезон " + last.getInt("episode") + " серия</span>";
    }

    int[] votes(JSONObject title) throws Exception {
        int id = title.getInt("id");
        if (!votes.containsKey(id)) {
            votes.put(id, new int[] {id % 7 + 10, id % 3});
        }
        return votes.get(id);
    }

    /** rating.php: a vote for (1) or against (-1) a title; answers the new balance under "error", as the site does. */
    Reply rate(String postId, String go) throws Exception {
        JSONObject title = Data.bySiteId("filmix", postId);
        if (title == null || !go.matches("-?1")) {
            return Reply.json(new JSONObject().put("success", false)).status(404);
        }
        int[] votes = votes(title);
        votes[go.startsWith("-") ? 1 : 0]++;
        int balance = votes[0] - votes[1];
        return Reply.json(new JSONObject().put("error", new JSONObject().put("rate", (balance > 0 ? "+" : "") + balance)));
    }

    /** The site search (sphinx_search.php, POST): the matches of "story", PAGE a page; search_start 0 and 1 are the first. */
    Reply sphinx(Request request) throws Exception {
        return Reply.html(articles(page(Data.search(query(request.param("story"))), request.param("search_start"))));
    }

    /**
     * random_movie.php: a random title of the filter's years ("y1990;2000"), country (-cN), genre
     * (-gN) and type (-m7 films, -m14 series), as the short story the site lists it in; nothing
     * when none matches.
     */
    Reply random(String filter) throws Exception {
        Matcher years = Pattern.compile("^y(\\d+);(\\d+)").matcher(filter);
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject title : Data.titles()) {
            int year = title.getInt("year");
            if (years.find(0) && year >= Integer.parseInt(years.group(1)) && year <= Integer.parseInt(years.group(2))
                    && named(filter, "c", COUNTRIES, title.getJSONArray("countries")) && named(filter, "g", GENRES, title.getJSONArray("genres"))
                    && !(filter.contains("-m7") && Data.serial(title)) && !(filter.contains("-m14") && !Data.serial(title))) {
                found.add(title);
            }
        }
        return Reply.html(found.isEmpty() ? "" : articles(Collections.singletonList(found.get(new Random().nextInt(found.size())))));
    }

    /** The filter names no "-<key>N", or the N-th of the site's names is one of the title's values. */
    static boolean named(String filter, String key, List<String> names, JSONArray values) throws Exception {
        Matcher code = Pattern.compile("-" + key + "(\\d+)").matcher(filter);
        if (!code.find()) {
            return true;
        }
        int n = Integer.parseInt(code.group(1)) - 1;
        for (int i = 0; n >= 0 && n < names.size() && i < values.length(); i++) {
            if (values.getString(i).equalsIgnoreCase(names.get(n))) {
                return true;
            }
        }
        return false;
    }

    /** The title page (loader.php?newsid=), with the labels, ratings, marks and related titles the app reads. */
    Reply page(String postId, JSONObject user) throws Exception {
        JSONObject title = Data.bySiteId("filmix", postId);
        if (title == null) {
            return Reply.notFound();
        }
        boolean serial = Data.serial(title);
        int[] votes = votes(title);
        JSONArray qualities = title.getJSONArray("qualities");
        StringBuilder html = new StringBuilder("<html><body><div class=\"full min\">");
        html.append(String.format(Locale.ROOT, "<div class=\"crumbs\"><a href=\"%s/\">Главная</a><span class=\"separetor\">&raquo;</span><a href=\"%s/%s/\">%s</a></div>"
                + "<a class=\"fancybox\" rel=\"group\" href=\"%s\"><img src=\"%s\"></a>"
                + "<h1 class=\"name\" itemprop=\"name\">%s</h1><div class=\"origin-name\" itemprop=\"alternativeHeadline\">%s</div>"
                + "<div class=\"quality\">%s</div><span class=\"rateinf ratePos\">%d</span><span class=\"rateinf rateNeg\">%d</span>"
                + "<span class=\"kinopoisk btn-tooltip\"><p>7.5</p><p>%d</p></span><span class=\"imdb btn-tooltip\"><p>7.1</p><p>%d</p></span>",
                SITE, SITE, serial ? "seria" : "film", serial ? "Сериалы" : "Фильмы", poster(title), poster(title),
                title.getString("title"), title.getString("original"), quality(qualities.getInt(qualities.length() - 1)),
                votes[0], votes[1], title.getInt("kp") % 1000, title.getInt("id")));
        html.append(label("Режиссер:", persons(title.getJSONArray("directors")))).append(label("В ролях:", persons(title.getJSONArray("actors"))))
                .append(label("Жанр:", join(title.getJSONArray("genres")))).append(label("Страна:", join(title.getJSONArray("countries"))))
                .append(label("Год:", String.format(Locale.ROOT, "<a itemprop=\"copyrightYear\" href=\"/year/%d\">%d</a>", title.getInt("year"), title.getInt("year"))))
                .append(label("Перевод:", join(title.getJSONArray("voices"))));
        html.append(String.format(Locale.ROOT, "<div class=\"item durarion\" itemprop=\"duration\" content=\"%d\"></div>"
                + "<meta itemprop=\"dateCreated\" content=\"%d-01-01\">01.01.%d</time><div class=\"full-story\">%s</div>",
                serial ? 45 : 100, title.getInt("year"), title.getInt("year"), title.getString("description")));
        if (serial) {
            html.append(added(title)).append("<span class=\"ico\">В эфире</span>");
        }
        html.append(String.format(Locale.ROOT, "<a href=\"#\" data-id=\"%s\" class=\"favorite%s\"></a><a href=\"#\" data-id=\"%s\" class=\"future%s\"></a><ul class=\"slider\">",
                postId, has(user, "favourites", title) ? " active" : "", postId, has(user, "watch_later", title) ? " active" : ""));
        for (JSONObject other : Data.titles()) {
            if (other != title) {
                html.append(String.format(Locale.ROOT, "<li class=\"slider-item\"><a href=\"%s\"><img src=\"%s\" alt=\"\"><div class=\"film-name\">%s</div><span class=\"year\">%d</span></a></li>",
                        link(other), poster(other), other.getString("title"), other.getInt("year")));
            }
        }
        JSONObject first = serial ? title.getJSONArray("seasons").getJSONObject(0) : null;
        String trailer = Data.stream(title, serial ? first.getInt("n") : 0, serial ? first.getJSONArray("episodes").getJSONObject(0).getInt("n") : 0, qualities.getInt(0));
        return Reply.html(html.append("</ul><script>var trailerVideoLink = '").append(trailer).append("';</script></div></body></html>").toString());
    }

    static String label(String name, String value) {
        return "<div class=\"item\"><span class=\"label\">" + name + "</span><span class=\"item-content\">" + value + "</span></div>";
    }

    /** Persons as the site links them: "<a href=..>A</a>, <a href=..>B</a>". */
    static String persons(JSONArray names) throws Exception {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < names.length(); i++) {
            out.append(i > 0 ? ", " : "").append("<a href=\"/persons/").append(names.getString(i).replace(' ', '-')).append("\">").append(names.getString(i)).append("</a>");
        }
        return out.toString();
    }

    /** A title page's reviews: /film/<id>[-slug][.html]/reviews. */
    Reply reviews(String path) throws Exception {
        String id = path.replaceAll(".*/(\\d+)[^/]*/reviews$", "$1");
        JSONObject title = Data.bySiteId("filmix", id);
        if (title == null) {
            return Reply.notFound();
        }
        StringBuilder html = new StringBuilder("<html><body>");
        JSONArray all = Data.root().getJSONArray("filmix_reviews");
        for (int i = 0; i < all.length(); i++) {
            JSONObject r = all.getJSONObject(i);
            if (r.getInt("post") == title.getInt("id")) {
                html.append(String.format(Locale.ROOT, "<div class=\"avatar-block\"><img src=\"/posters/avatar.png\"></div>"
                        + "<div class=\"author\">    <b>%s</b></div><em class=\"count\">%d</em>"
                        + "<span itemprop=\"datePublished\" content=\"%s\">%s</span>"
                        + "<div itemprop=\"headline\" class=\"review-title\">%s</div><div class=\"text-full\">%s</div>",
                        r.getString("user"), r.getInt("count"), r.getString("date"), r.getString("date"), r.getString("title"), r.getString("text")));
            }
        }
        return Reply.html(html.append("<script> var filter_data={};</script></body></html>").toString());
    }
}
