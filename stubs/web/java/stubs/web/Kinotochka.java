/*
 * Stand-in for Kinotochka's site kinovibe.vip as the app reaches it, through the relays
 * proxy.fetchcors.workers.dev and relay.example, which take the site's address as their path: the
 * search, a title's page (a film's player file or a series' season list), a season's player embed
 * and its episode playlist.
 */
package stubs.web;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

class Kinotochka extends Site {
    static final String SITE = "https://kinovibe.vip";

    @Override
    Reply serve(Request request) throws Exception {
        String path = request.path.replaceFirst("^/https?:/+kinovibe\\.vip", "");
        if (path.equals(request.path)) {
            return Reply.notFound();
        }
        if (path.equals("/engine/ajax/search.php")) {
            StringBuilder html = new StringBuilder();
            for (JSONObject title : Data.search(request.param("query"))) {
                html.append(String.format(Locale.ROOT, "<a href=\"%s\"><span class=\"searchheading\">%s</span><span>%d, %s</span></a>",
                        page(title, 1), title.getString("title"), title.getInt("year"), title.getJSONArray("genres").getString(0)));
            }
            return Reply.html(html.length() > 0 ? html.toString() : "<span class=\"notfound\">По Вашему запросу ничего не найдено</span>");
        }
        // /{id}-{slug}.html, /embed/{id}, /playlist/{id}.txt; a season's id is {title id}_{season}
        String id = path.replaceFirst("^/(embed/|playlist/)?([0-9_]+)(-.*\\.html|\\.txt)?$", "$2");
        JSONObject title = Data.bySiteId("kinotochka", id.replaceFirst("_.*", ""));
        int season = id.contains("_") ? Integer.parseInt(id.substring(id.indexOf('_') + 1)) : 1;
        if (title == null || id.equals(path) || Data.serial(title) && Tmdb.numbered(title.getJSONArray("seasons"), String.valueOf(season)) == null) {
            return Reply.notFound();
        }
        JSONArray qualities = title.getJSONArray("qualities");
        int best = qualities.getInt(qualities.length() - 1);
        if (!Data.serial(title)) {
            return path.endsWith(".html") ? Reply.html(String.format(Locale.ROOT, "<html><body><h1>%s</h1><script>var player = new Playerjs({id:\"playerjshd\", file:\"%s,%s\"});</script></body></html>",
                    title.getString("title"), Data.stream(title, 0, 0, qualities.getInt(0)), Data.stream(title, 0, 0, best))) : Reply.notFound();
        }
        if (path.startsWith("/embed/")) {
            return Reply.html(String.format(Locale.ROOT, "<html><body><script>var player = new Playerjs({id:\"player\", file:\"%s/playlist/%s.txt\"});</script></body></html>", SITE, id));
        }
        JSONObject current = Tmdb.numbered(title.getJSONArray("seasons"), String.valueOf(season));
        if (path.startsWith("/playlist/")) {
            JSONArray playlist = new JSONArray();
            for (int e = 0; e < current.getJSONArray("episodes").length(); e++) {
                JSONObject episode = current.getJSONArray("episodes").getJSONObject(e);
                playlist.put(new JSONObject().put("comment", String.format(Locale.ROOT, "%d серия<br>%s", episode.getInt("n"), episode.getString("title")))
                        .put("file", Data.stream(title, season, episode.getInt("n"), best)));
            }
            return Reply.json(new JSONObject().put("playlist", playlist));
        }
        StringBuilder html = new StringBuilder("<html><body><div class=\"FullstoryStorySerias\"><ul class=\"seasons-list\">");
        for (int i = 0; i < title.getJSONArray("seasons").length(); i++) {
            int n = title.getJSONArray("seasons").getJSONObject(i).getInt("n");
            html.append(n == season ? String.format(Locale.ROOT, "<li><b>%d сезон</b></li>", n)
                    : String.format(Locale.ROOT, "<li><a href=\"%s\">%d сезон</a></li>", page(title, n), n));
        }
        return Reply.html(html.append("</ul></div></body></html>").toString());
    }

    static String page(JSONObject title, int season) throws Exception {
        return String.format(Locale.ROOT, "%s/%s%s-%s.html", SITE, Data.siteId(title, "kinotochka"), season == 1 ? "" : "_" + season, Data.slug(title));
    }
}
