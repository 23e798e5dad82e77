/*
 * Stand-in for Tortuga (stand-in web servers, see StandIns): kinoukr.tv's search (POST
 * /engine/lazydev/dle_search/ajax.php, story) gives {content: links "Title (year)"}; the title's
 * page /{id}-{slug}.html holds the Tortuga player iframe, tortuga.tw/vod/{id}, a Playerjs page.
 */
package stubs.web;

import org.json.JSONObject;

class Tortuga extends Site {

    @Override
    Reply serve(Request request) throws Exception {
        if (request.path.equals("/engine/lazydev/dle_search/ajax.php")) {
            StringBuilder content = new StringBuilder("<div class=\"search-list\">");
            for (JSONObject title : Data.search(request.param("story"))) {
                content.append("<a href=\"https://kinoukr.tv/").append(Data.siteId(title, "kinoukr")).append("-").append(Data.slug(title))
                        .append(".html\">").append(title.getString("title")).append(" (").append(title.getInt("year")).append(")</a>");
            }
            return Reply.json(new JSONObject().put("content", content.append("</div>").toString()));
        }
        for (JSONObject title : Data.titles()) {
            String vod = Data.siteId(title, "tortuga");
            if (request.host.equals("kinoukr.tv") && request.path.equals("/" + Data.siteId(title, "kinoukr") + "-" + Data.slug(title) + ".html")) {
                return Reply.html("<html><body><h1>" + title.getString("title") + "</h1><iframe width=\"100%\" src=\"https://tortuga.tw/vod/" + vod + "\" allowfullscreen></iframe></body></html>");
            }
            if (request.host.equals("tortuga.tw") && request.path.equals("/vod/" + vod)) {
                return PlayerjsPage.page(title);
            }
        }
        return Reply.notFound();
    }
}
