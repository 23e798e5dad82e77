/*
 * Stand-in for the HDRezka mirrors (stand-in web servers, see StandIns): the site's pages and ajax
 * calls, built from the data set: the lists, the search and its suggestions, the title pages with
 * their voices, seasons, episodes and player settings, the comments, and the accounts of
 * data.json's "rezka" users with their bookmarks (kept in memory once changed).
 */
package stubs.web;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Requests are routed by path in serve(). Accounts are data.json's "rezka" users: a login sets a
 * dle_user_id cookie and a dle_password cookie holding the MD5 hex of the stored plain password,
 * and user() recomputes that digest on every request. On first use, bookmarks() copies a user's
 * sections into BOOKMARKS, and addBookmark() changes only that copy, so data.json is never written
 * and the changes last only as long as the process.
 */
class Rezka extends Site {
    /** Titles a list page holds (the data set is small, so two, and a list reaches its second page). */
    static final int PAGE = 2;
    /** A title's page: /kind/id-slug-year[/t-translator][/s-season/e-episode].html */
    static final Pattern TITLE = Pattern.compile("/(?:films|series|animation)/(\\d+)-[a-z0-9-]+(?:/(\\d+)-translator)?(?:/(\\d+)-season/(\\d+)-episode)?\\.html");
    static final Pattern LIST = Pattern.compile("(/|/films/|/series/|/animation/|/favorites/(\\d+)/)(?:page/(\\d+)/)?");
    /** Each user's bookmark sections: user id → section id → data-set title ids, newest first. */
    static final Map<Integer, Map<String, List<Integer>>> BOOKMARKS = new HashMap<>();

    @Override
    Reply serve(Request request) throws Exception {
        String path = request.path;
        // Only the X-App-Hdrezka-App header is checked here, and nothing sent is recorded.
        if (path.equals("/ajax/send_stats/")) {
            // the app's own client says who it is; anything else is refused
            if (!"1".equals(request.header("X-App-Hdrezka-App"))) {
                return Reply.json(new JSONObject().put("success", false).put("message", "unknown client")).status(403);
            }
            return Reply.json(new JSONObject().put("success", true));
        }
        if (path.equals("/ajax/login/")) {
            return login(request);
        }
        if (path.equals("/ajax/favorites/")) {
            return addBookmark(request);
        }
        if (path.equals("/ajax/get_comments/")) {
            return comments(request);
        }
        if (path.equals("/engine/ajax/search.php")) {
            StringBuilder html = new StringBuilder("<div class=\"b-search__section\"><ul class=\"b-search__section_list\">");
            List<JSONObject> found = search(request.param("q"));
            for (JSONObject title : found.subList(0, Math.min(5, found.size()))) {
                html.append("<li><a href=\"").append(page(request.host, title)).append("\"><span class=\"enty\">").append(title.getString("title"))
                        .append("</span> (").append(title.getString("original")).append(", ").append(title.getInt("year")).append(")</a></li>");
            }
            return Reply.html(html.append("</ul></div>").toString());
        }
        if (path.startsWith("/i/")) {
            return Streams.poster();
        }
        if ((path.equals("/search/") || path.equals("/index.php")) && request.param("do").equals("search")) {
            return list(request.host, search(request.param("q")), request.param("page"));
        }
        if (path.equals("/favorites/")) {
            return sections(request);
        }
        Matcher matcher = LIST.matcher(path);
        if (matcher.matches()) {
            String page = matcher.group(3) == null ? "1" : matcher.group(3);
            if (matcher.group(2) == null) {
                return list(request.host, kind(matcher.group(1)), page);
            }
            Map<String, List<Integer>> sections = bookmarks(user(request));
            if (sections == null || !sections.containsKey(matcher.group(2))) {
                return Reply.notFound();
            }
            List<JSONObject> titles = new ArrayList<>();
            for (int id : sections.get(matcher.group(2))) {
                titles.add(Data.find("id", String.valueOf(id)));
            }
            return list(request.host, titles, page);
        }
        matcher = TITLE.matcher(path);
        JSONObject title = matcher.matches() ? Data.bySiteId("rezka", matcher.group(1)) : null;
        if (title != null) {
            int voice = matcher.group(2) == null ? 1 : Integer.parseInt(matcher.group(2));
            int season = matcher.group(3) == null ? (Data.serial(title) ? 1 : 0) : Integer.parseInt(matcher.group(3));
            int episode = matcher.group(4) == null ? season : Integer.parseInt(matcher.group(4));
            return titlePage(request.host, title, voice, season, episode);
        }
        return Reply.notFound();
    }

    static String kindOf(JSONObject title) throws Exception {
        return title.optBoolean("anime") ? "animation" : Data.serial(title) ? "series" : "films";
    }

    /** A title's page on this mirror, in a voice and at an episode (voice 0: the first page). */
    static String page(String host, JSONObject title, int voice, int season, int episode) throws Exception {
        String base = "https://" + host + "/" + kindOf(title) + "/" + Data.siteId(title, "rezka") + "-" + Data.slug(title) + "-" + title.getInt("year");
        if (voice == 0) {
            return base + ".html";
        }
        return base + "/" + voice + "-translator" + (season == 0 ? "" : "/" + season + "-season/" + episode + "-episode") + ".html";
    }

    static String page(String host, JSONObject title) throws Exception {
        return page(host, title, 0, 0, 0);
    }

    /** The titles of a list: the new ones (all, newest first) or one kind. */
    static List<JSONObject> kind(String list) throws Exception {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject title : Data.titles()) {
            if (list.equals("/") || list.equals("/" + kindOf(title) + "/")) {
                out.add(title);
            }
        }
        if (list.equals("/")) {
            out.sort((a, b) -> b.optInt("year") - a.optInt("year"));
        }
        return out;
    }

    /** The search: titles holding the words, and the year when the query ends in one. */
    static List<JSONObject> search(String query) throws Exception {
        String name = query.trim();
        String year = "";
        if (name.matches(".* \\d{4}")) {
            year = name.substring(name.length() - 4);
            name = name.substring(0, name.length() - 5);
        }
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject title : Data.search(name)) {
            if (year.isEmpty() || year.equals(String.valueOf(title.getInt("year")))) {
                out.add(title);
            }
        }
        return out;
    }

    /** One page of a list of titles, in the site's grid markup (one line an item). */
    static Reply list(String host, List<JSONObject> titles, String page) throws Exception {
        // An empty page gives page 1, and so do "0" and negative pages through Math.max; for
        // example, page "2" gives from = 2, so titles 2 and 3 are shown. A page past the end gives
        // an empty grid, not notFound.
        int from = (Math.max(1, page.isEmpty() ? 1 : Integer.parseInt(page)) - 1) * PAGE;
        StringBuilder html = new StringBuilder("<html><head><title>HDrezka</title></head><body><div class=\"b-content__inline_items\">\n");
        for (int i = from; i < Math.min(titles.size(), from + PAGE); i++) {
            JSONObject title = titles.get(i);
            String url = page(host, title);
            String id = Data.siteId(title, "rezka");
            String entity = title.optBoolean("anime") ? "Аниме" : Data.serial(title) ? "Сериал" : "Фильм";
            html.append("<div class=\"b-content__inline_item\" data-id=\"").append(id).append("\" data-url=\"").append(url)
                    .append("\"><div class=\"b-content__inline_item-cover\"><a href=\"").append(url).append("\"><img src=\"https://").append(host)
                    .append("/i/").append(id).append(".jpg\" height=\"250\" width=\"166\" alt=\"\" /><span class=\"cat ").append(kindOf(title))
                    .append("\"><i class=\"entity\">").append(entity).append("</i><i class=\"icon\"></i></span>");
            if (Data.serial(title)) {
                JSONArray seasons = title.getJSONArray("seasons");
                JSONObject last = seasons.getJSONObject(seasons.length() - 1);
                html.append("<span class=\"info\">").append(last.getInt("n")).append(" сезон, ").append(last.getJSONArray("episodes").length()).append(" серия</span>");
            }
            html.append("</a></div><div class=\"b-content__inline_item-link\"><a href=\"").append(url).append("\">").append(title.getString("title"))
                    .append("</a><div>").append(title.getInt("year")).append(", ").append(title.getJSONArray("countries").getString(0)).append(", ")
                    .append(title.getJSONArray("genres").getString(0)).append("</div></div></div>\n");
        }
        return Reply.html(html.append("</div></body></html>").toString());
    }

    static Reply titlePage(String host, JSONObject title, int voice, int season, int episode) throws Exception {
        JSONArray voices = title.getJSONArray("voices");
        JSONObject seasonData = season == 0 ? null : Tmdb.numbered(title.getJSONArray("seasons"), String.valueOf(season));
        if (voice < 1 || voice > voices.length() || (season > 0 && (seasonData == null
                || Tmdb.numbered(seasonData.getJSONArray("episodes"), String.valueOf(episode)) == null))) {
            return Reply.notFound();
        }
        String id = Data.siteId(title, "rezka");
        String poster = "https://" + host + "/i/" + id + ".jpg";
        StringBuilder html = new StringBuilder("<html><head><title>").append(title.getString("title")).append("</title></head><body>\n")
                .append("<div class=\"b-post__title\"><h1 itemprop=\"name\">").append(title.getString("title")).append("</h1></div>\n")
                .append("<div class=\"b-post__origtitle\" itemprop=\"alternativeHeadline\">").append(title.getString("original")).append("</div>\n")
                .append("<div class=\"b-sidecover\"><a href=\"").append(poster).append("\"><img src=\"").append(poster).append("\" /></a></div>\n")
                .append("<table class=\"b-post__info\"><tr><td><h2>Рейтинги</h2>:</td><td><span class=\"b-post__info_rates kp\"><a href=\"https://www.kinopoisk.ru/film/")
                .append(title.getInt("kp")).append("/\" rel=\"nofollow\">Кинопоиск</a></span></td></tr>\n")
                .append("<tr><td><h2>Дата выхода</h2>:</td><td><a href=\"/year/").append(title.getInt("year")).append("/\">").append(title.getInt("year")).append(" года</a></td></tr>\n<tr><td><h2>Страна</h2>:</td><td>");
        for (Object country : items(title.getJSONArray("countries"))) {
            html.append("<a href=\"/country/").append(country).append("/\">").append(country).append("</a> ");
        }
        html.append("</td></tr>\n<tr><td><h2>Жанр</h2>:</td><td>");
        for (Object genre : items(title.getJSONArray("genres"))) {
            html.append("<a href=\"/").append(kindOf(title)).append("/\"><span itemprop=\"genre\">").append(genre).append("</span></a> ");
        }
        html.append("</td></tr>\n<tr><td><h2>В ролях</h2>:</td><td>");
        for (Object actor : items(title.getJSONArray("actors"))) {
            html.append("<span class=\"item\"><span itemprop=\"name\">").append(actor).append("</span></span> ");
        }
        html.append("</td></tr></table>\n<div class=\"b-post__description_text\">").append(title.getString("description")).append("</div>\n")
                .append("<input type=\"hidden\" id=\"post_id\" name=\"post_id\" value=\"").append(id).append("\">\n")
                .append("<ul id=\"translators-list\" class=\"b-translators__list\">");
        for (int t = 1; t <= voices.length(); t++) {
            html.append("<li class=\"b-translator__item").append(t == voice ? " active" : "").append("\" data-translator_id=\"").append(t)
                    .append("\"><a href=\"").append(page(host, title, t, season, episode)).append("\">").append(voices.getString(t - 1)).append("</a></li>");
        }
        html.append("</ul>\n");
        String call;
        if (seasonData != null) {
            StringBuilder tabs = new StringBuilder("<ul id=\"simple-seasons-tabs\" class=\"b-simple_seasons__list\">");
            StringBuilder lists = new StringBuilder();
            for (Object item : items(title.getJSONArray("seasons"))) {
                int s = ((JSONObject) item).getInt("n");
                tabs.append("<li class=\"b-simple_season__item").append(s == season ? " active" : "").append("\" data-tab_id=\"").append(s).append("\">Сезон ").append(s).append("</li>");
                lists.append("<ul id=\"simple-episodes-list-").append(s).append("\" class=\"b-simple_episodes__list\">");
                for (Object ep : items(((JSONObject) item).getJSONArray("episodes"))) {
                    int e = ((JSONObject) ep).getInt("n");
                    lists.append("<li class=\"b-simple_episode__item").append(s == season && e == episode ? " active" : "").append("\" data-season_id=\"").append(s)
                            .append("\" data-episode_id=\"").append(e).append("\"><a href=\"").append(page(host, title, voice, s, e)).append("\">Серия ").append(e).append("</a></li>");
                }
                lists.append("</ul>\n");
            }
            html.append(tabs).append("</ul>\n").append(lists);
            call = "initCDNSeriesEvents(" + id + ", " + voice + ", " + season + ", " + episode + ", false, ";
        } else {
            call = "initCDNMoviesEvents(" + id + ", " + voice + ", false, false, false, false, ";
        }
        // the player's settings: the streams of the film or of the episode, one per quality
        StringBuilder streams = new StringBuilder();
        JSONArray qualities = title.getJSONArray("qualities");
        for (int i = 0; i < qualities.length(); i++) {
            streams.append(i > 0 ? "," : "").append('[').append(qualities.getInt(i)).append("p]").append(Data.stream(title, season, episode, qualities.getInt(i)));
        }
        // default_quality is always "720p", whatever the title's qualities are.
        JSONObject settings = new JSONObject().put("id", "cdnplayer").put("streams", streams.toString()).put("default_quality", "720p");
        return Reply.html(html.append("<div id=\"cdnplayer\"></div><script>$(function () { sof.tv.").append(call).append(settings).append("); });</script>\n</body></html>").toString());
    }

    static Reply comments(Request request) throws Exception {
        JSONObject title = Data.bySiteId("rezka", request.param("news_id"));
        if (title == null) {
            return Reply.json(new JSONObject().put("success", false).put("message", "Новость не найдена"));
        }
        JSONArray all = rezka().getJSONObject("comments").optJSONArray(String.valueOf(title.getInt("id")));
        StringBuilder html = new StringBuilder("<ul class=\"comments-tree-list\">");
        for (int i = 0; all != null && i < all.length(); i++) {
            JSONObject comment = all.getJSONObject(i);
            html.append("<li id=\"comments-tree-item-").append(i + 1).append("\" class=\"comments-tree-item\"><div class=\"b-comment\"><div class=\"ava\"><img src=\"https://")
                    .append(request.host).append("/i/ava.png\" height=\"60\" width=\"60\" /></div><div class=\"message\"><div class=\"info\"><span class=\"name\">")
                    .append(comment.getString("name")).append("</span><span class=\"date\">").append(comment.getString("date")).append("</span></div><div class=\"text\">")
                    .append(comment.getString("text")).append("</div></div></div></li>");
        }
        // All of a title's comments come back in one reply and navigation is empty, so there is
        // never a second page of comments.
        return Reply.json(new JSONObject().put("success", true).put("comments", html.append("</ul>").toString()).put("navigation", ""));
    }

    static List<Object> items(JSONArray array) throws Exception {
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            out.add(array.get(i));
        }
        return out;
    }

    static JSONObject rezka() throws Exception {
        return Data.root().getJSONObject("rezka");
    }

    static String token(String password) throws Exception {
        byte[] md5 = MessageDigest.getInstance("MD5").digest(password.getBytes(StandardCharsets.UTF_8));
        return String.format(Locale.ROOT, "%032x", new BigInteger(1, md5));
    }

    /** The login form's user (by name or e-mail): the session cookies, or the site's refusal. */
    static Reply login(Request request) throws Exception {
        for (Object item : items(rezka().getJSONArray("users"))) {
            JSONObject user = (JSONObject) item;
            String name = request.param("login_name");
            // The password is compared in plain text against data.json.
            if ((name.equalsIgnoreCase(user.getString("login")) || name.equalsIgnoreCase(user.getString("email")))
                    && request.param("login_password").equals(user.getString("password"))) {
                String expires = "; expires=Fri, 31-Dec-2037 23:59:59 GMT; path=/";
                // two Set-Cookie lines: the exchange adds each of these keys as its own header
                return Reply.json(new JSONObject().put("success", true))
                        .header("Set-Cookie", "dle_user_id=" + user.getInt("id") + expires)
                        .header("Set-cookie", "dle_password=" + token(user.getString("password")) + expires);
            }
        }
        return Reply.json(new JSONObject().put("success", false).put("message", "Неверный логин или пароль"));
    }

    /** The signed-in user of a request's cookies, or null. */
    static JSONObject user(Request request) throws Exception {
        String cookie = request.header("Cookie") == null ? "" : request.header("Cookie");
        Matcher id = Pattern.compile("dle_user_id=(\\d+)").matcher(cookie);
        Matcher password = Pattern.compile("dle_password=([0-9a-f]+)").matcher(cookie);
        if (id.find() && password.find()) {
            for (Object item : items(rezka().getJSONArray("users"))) {
                JSONObject user = (JSONObject) item;
                if (id.group(1).equals(String.valueOf(user.getInt("id"))) && password.group(1).equals(token(user.getString("password")))) {
                    return user;
                }
            }
        }
        return null;
    }

    static synchronized Map<String, List<Integer>> bookmarks(JSONObject user) throws Exception {
        if (user == null) {
            return null;
        }
        if (!BOOKMARKS.containsKey(user.getInt("id"))) {
            Map<String, List<Integer>> sections = new java.util.LinkedHashMap<>();
            for (Object item : items(user.getJSONArray("bookmarks"))) {
                JSONObject section = (JSONObject) item;
                List<Integer> titles = new ArrayList<>();
                for (Object id : items(section.getJSONArray("titles"))) {
                    titles.add((Integer) id);
                }
                sections.put(String.valueOf(section.getInt("id")), titles);
            }
            BOOKMARKS.put(user.getInt("id"), sections);
        }
        return BOOKMARKS.get(user.getInt("id"));
    }

    /** The bookmark sections of the signed-in user; a guest is asked to sign in. */
    static Reply sections(Request request) throws Exception {
        JSONObject user = user(request);
        Map<String, List<Integer>> sections = bookmarks(user);
        StringBuilder html = new StringBuilder("<html><head><title>Закладки</title></head><body><div class=\"b-favorites_content__cats_list\">\n");
        if (user == null) {
            html.append("<div class=\"b-info__message\">Закладки доступны после входа на сайт</div>\n");
        } else {
            for (Object item : items(user.getJSONArray("bookmarks"))) {
                JSONObject section = (JSONObject) item;
                String id = String.valueOf(section.getInt("id"));
                html.append("<div id=\"favorite-cat-").append(id).append("\" class=\"b-favorites_content__cats_list_item\" data-cat_id=\"").append(id)
                        .append("\"><a href=\"/favorites/").append(id).append("/\"><span class=\"name\">").append(section.getString("name"))
                        .append("</span><span class=\"num-holder\"><b class=\"fb-1\">").append(sections.get(id).size()).append("</b></span></a></div>\n");
            }
        }
        return Reply.html(html.append("</div></body></html>").toString());
    }

    static Reply addBookmark(Request request) throws Exception {
        Map<String, List<Integer>> sections = bookmarks(user(request));
        if (sections == null) {
            return Reply.json(new JSONObject().put("success", false).put("message", "Необходимо войти на сайт"));
        }
        JSONObject title = Data.bySiteId("rezka", request.param("post_id"));
        List<Integer> section = sections.get(request.param("cat_id"));
        if (title == null || section == null || !request.param("action").equals("add_post")) {
            return Reply.json(new JSONObject().put("success", false).put("message", "Материал или раздел не найден"));
        }
        // This is the lock that the static synchronized bookmarks() also holds, so a section is
        // never reordered while it is being built.
        synchronized (Rezka.class) {
            section.remove((Integer) title.getInt("id"));
            section.add(0, title.getInt("id"));
        }
        return Reply.json(new JSONObject().put("success", true).put("message", "Добавлено в закладки"));
    }
}
