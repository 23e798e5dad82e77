/*
 * Stand-in for the HDRezka mirrors (stand-in web servers, see StandIns): the site's pages and ajax
 * calls, built from the data set.
 */
package stubs.web;

import org.json.JSONObject;

class Rezka extends Site {

    @Override
    Reply serve(Request request) throws Exception {
        if (request.path.equals("/ajax/send_stats/")) {
            // the app's own client says who it is; anything else is refused
            if (!"1".equals(request.header("X-App-Hdrezka-App"))) {
                return Reply.json(new JSONObject().put("success", false).put("message", "unknown client")).status(403);
            }
            return Reply.json(new JSONObject().put("success", true));
        }
        if (request.path.equals("/") || request.path.isEmpty()) {
            StringBuilder html = new StringBuilder("<html><head><title>HDrezka</title></head><body><div class=\"b-content__inline_items\">");
            for (JSONObject title : Data.titles()) {
                html.append("<div class=\"b-content__inline_item\" data-id=\"").append(title.getInt("id")).append("\">")
                        .append("<div class=\"b-content__inline_item-link\"><a href=\"https://").append(request.host).append('/')
                        .append(Data.serial(title) ? "series" : "films").append('/').append(title.getInt("id")).append(".html\">")
                        .append(title.getString("title")).append("</a><div>").append(title.getInt("year")).append("</div></div></div>");
            }
            return Reply.html(html.append("</div></body></html>").toString());
        }
        if (request.path.equals("/engine/ajax/search.php")) {
            StringBuilder html = new StringBuilder("<div class=\"b-search__section\"><ul class=\"b-search__section_list\">");
            for (JSONObject title : Playlists.search(request.param("q"), "")) {
                html.append("<li><a href=\"").append(page(request.host, title)).append("\"><span class=\"enty\">").append(title.getString("title"))
                        .append("</span> (").append(title.getString("original")).append(", ").append(title.getInt("year")).append(")</a></li>");
            }
            return Reply.html(html.append("</ul></div>").toString());
        }
        for (JSONObject title : Data.titles()) {
            if (page(request.host, title).equals("https://" + request.host + request.path)) {
                // the player's settings carry the streams of the film, or of the episode the page opens on
                String streams = Data.serial(title) ? Playlists.file(title, 1, 1) : Playlists.file(title, 0, 0);
                String call = Data.serial(title) ? "initCDNSeriesEvents(" + title.getInt("id") + ", 1, 1, 1, false, "
                        : "initCDNMoviesEvents(" + title.getInt("id") + ", 1, false, false, false, false, ";
                return Reply.html("<html><head><title>" + title.getString("title") + "</title></head><body><h1>" + title.getString("title")
                        + "</h1><div id=\"cdnplayer\"></div><script>sof.tv." + call
                        + new JSONObject().put("id", "cdnplayer").put("streams", streams).put("default_quality", "720p") + ");</script></body></html>");
            }
        }
        return Reply.notFound();
    }

    /** A title's page, the one the home page links. */
    static String page(String host, JSONObject title) throws Exception {
        return "https://" + host + "/" + (Data.serial(title) ? "series" : "films") + "/" + title.getInt("id") + ".html";
    }
}
