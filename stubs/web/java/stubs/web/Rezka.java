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
        return Reply.notFound();
    }
}
