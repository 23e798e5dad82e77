/*
 * Stand-in for the video sites whose player is a Playerjs one (stand-in web servers, see
 * StandIns): each title's player page holds the Playerjs "file" built from the data set (a film's
 * voices, each with its qualities; a serial's seasons and episodes, each quality with its voices),
 * its streams at Data.stream. The site of a host is its first name part ("imovies.example" is
 * imovies), but for Zona (w1.zonaplus.tv), FanSerials (domain.example) and Kinolive's player
 * host klplayer.website. Besides the pages: Zona's suggestions, the UAKino and FanSerials
 * searches, Kinolive's player file (an HLS master playlist of a film's qualities), Zona's home
 * page's redirect to its current domain.
 */
package stubs.web;

import java.net.URLDecoder;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

class Playerjs extends Site {

    @Override
    Reply serve(Request request) throws Exception {
        String site = request.host.equals("w1.zonaplus.tv") ? "zona" : request.host.equals("domain.example") ? "fanserials"
                : request.host.equals("klplayer.website") ? "kinolive" : request.host.substring(0, request.host.indexOf('.'));
        String[] parts = request.path.split("/");
        if (site.equals("zona") && request.path.equals("/")) {
            // the home page sends to the current Zona domain (AppRun stores it)
            return Reply.redirect(302, (String) Data.mirrors("zona"));
        }
        if (request.path.equals("/index.php") && request.param("do").equals("search")) {
            return search(site, request.param("story"));
        }
        if (site.equals("zona") && request.path.startsWith("/ajax/suggest/")) {
            JSONArray items = new JSONArray();
            for (JSONObject title : Data.search(URLDecoder.decode(request.path.substring(14), "UTF-8"))) {
                items.put(new JSONObject().put("name_id", Data.slug(title)).put("name", title.getString("title"))
                        .put("year", title.getInt("year")).put("serial", Data.serial(title)));
            }
            return Reply.json(new JSONObject().put("items", items));
        }
        if (parts.length < 3) {
            return Reply.notFound();
        }
        JSONObject title = null;
        if (site.equals("zona")) {
            for (JSONObject each : Data.titles()) {
                if (Data.slug(each).equals(parts[2]) && parts[1].equals(Data.serial(each) ? "tvseries" : "movies")) {
                    title = each;
                }
            }
        } else if (parts[1].equals(site.equals("hdgo") ? "video" : site.equals("fanserials") ? "serial" : site.equals("kinolive") && request.host.startsWith("klplayer") ? "file" : "embed")) {
            title = Data.bySiteId(site, parts[2]);
        }
        if (title == null) {
            return Reply.notFound();
        }
        if (site.equals("fanserials")) {
            return Reply.html("<html><body><div id=\"player\"></div><script>var playlist = " + file(title) + ";</script></body></html>");
        }
        if (request.host.startsWith("klplayer")) {
            return Data.serial(title) ? Reply.text(200, file(title).toString()) : Reply.of(200, "application/vnd.apple.mpegurl", master(title));
        }
        if (site.equals("kinolive")) {
            return Reply.html("<html><body><div id=\"news-id-" + parts[2] + "\" class=\"fullstory\"><h1>" + title.getString("title")
                    + "</h1><iframe src=\"https://klplayer.website/playerjs.html?file=https://klplayer.website/file/" + parts[2] + "\" allowfullscreen></iframe></div></body></html>");
        }
        return Reply.html("<html><body><div id=\"player\"></div><script>var player = new Playerjs({id:\"player\", file:" + file(title) + "});</script></body></html>");
    }

    /** The DLE search of UAKino and FanSerials: "title", "title year" or "title (year)". */
    static Reply search(String site, String story) throws Exception {
        String year = story.replaceAll(".*?\\(?(\\d{4})\\)?\\s*$", "$1");
        String name = story.replaceAll("\\s*\\(?\\d{4}\\)?\\s*$", "");
        StringBuilder html = new StringBuilder("<html><body><div class=\"search-results\">");
        List<JSONObject> found = Data.search(name);
        for (JSONObject title : found) {
            if (!year.matches("\\d{4}") || title.get("year").toString().equals(year)) {
                String id = Data.siteId(title, site);
                if (site.equals("fanserials") && Data.serial(title)) {
                    html.append("<div class=\"item-search-serial\"><a href=\"https://domain.example/serial/").append(id).append("\" title=\"")
                            .append(title.getString("title")).append("\">").append(title.getString("title")).append("</a> <span>")
                            .append(title.getInt("year")).append("</span></div>");
                } else if (!site.equals("fanserials")) {
                    html.append("<div class=\"movie-item\">\n<a href=\"https://").append(site).append(".example/embed/").append(id).append("\">")
                            .append(title.getString("title")).append(" (").append(title.getInt("year")).append(")</a></div>");
                }
            }
        }
        return Reply.html(html.append("</div></body></html>").toString());
    }

    /** The Playerjs file: a film's voices with their qualities, or a serial's seasons of episodes. */
    static JSONArray file(JSONObject title) throws Exception {
        JSONArray out = new JSONArray();
        JSONArray voices = title.getJSONArray("voices");
        if (!Data.serial(title)) {
            for (int v = 0; v < voices.length(); v++) {
                out.put(new JSONObject().put("title", voices.getString(v)).put("file", qualities(title, 0, 0, null)));
            }
            return out;
        }
        JSONArray seasons = title.getJSONArray("seasons");
        for (int s = 0; s < seasons.length(); s++) {
            JSONArray episodes = seasons.getJSONObject(s).getJSONArray("episodes");
            JSONArray folder = new JSONArray();
            for (int e = 0; e < episodes.length(); e++) {
                JSONObject episode = episodes.getJSONObject(e);
                folder.put(new JSONObject().put("title", episode.getString("title"))
                        .put("file", qualities(title, seasons.getJSONObject(s).getInt("n"), episode.getInt("n"), voices)));
            }
            out.put(new JSONObject().put("title", "Сезон " + seasons.getJSONObject(s).getInt("n")).put("folder", folder));
        }
        return out;
    }

    /** "[480p]url,[720p]url", each url (with voices) "{voice}url;{voice}url". */
    static String qualities(JSONObject title, int season, int episode, JSONArray voices) throws Exception {
        StringBuilder out = new StringBuilder();
        JSONArray qualities = title.getJSONArray("qualities");
        for (int q = 0; q < qualities.length(); q++) {
            String url = Data.stream(title, season, episode, qualities.getInt(q));
            out.append(q > 0 ? "," : "").append("[").append(qualities.getInt(q)).append("p]");
            if (voices == null) {
                out.append(url);
            } else {
                for (int v = 0; v < voices.length(); v++) {
                    out.append(v > 0 ? ";" : "").append("{").append(voices.getString(v)).append("}").append(url);
                }
            }
        }
        return out.toString();
    }

    static String master(JSONObject title) throws Exception {
        StringBuilder out = new StringBuilder("#EXTM3U\n");
        JSONArray qualities = title.getJSONArray("qualities");
        for (int q = 0; q < qualities.length(); q++) {
            int height = qualities.getInt(q);
            out.append(String.format(Locale.ROOT, "#EXT-X-STREAM-INF:BANDWIDTH=%d,RESOLUTION=%dx%d\n%s\n",
                    height * 2000, height * 16 / 9, height, Data.stream(title, 0, 0, height)));
        }
        return out.toString();
    }
}
