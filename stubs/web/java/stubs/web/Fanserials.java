/*
 * Stand-in for FanSerials at the app's default domain (FansDomainPrefs, stand-in web servers, see StandIns): the
 * search page (item-search-serial blocks of the series found) and each serial's page with its
 * Playerjs playlist, /{id}-{slug}/.
 */
package stubs.web;

import org.json.JSONObject;

class Fanserials extends Site {

    @Override
    Reply serve(Request request) throws Exception {
        if (request.path.startsWith("/serial/")) {
            // the serial's page in the "var playlist" form, which Playerjs' FanSerials search links
            return new Playerjs().serve(request);
        }
        if (request.path.equals("/index.php")) {
            StringBuilder page = new StringBuilder("<html><body><div class=\"search-results\">");
            for (JSONObject title : Data.search(request.param("story"))) {
                if (Data.serial(title)) {
                    page.append("<div class=\"item-search-serial\"><a href=\"").append(address(title)).append("\" title=\"")
                            .append(title.getString("title")).append("\">").append(title.getString("title"))
                            .append("</a><span class=\"year\">").append(title.getInt("year")).append("</span></div>");
                }
            }
            return Reply.html(page.append("</div></body></html>").toString());
        }
        for (JSONObject title : Data.titles()) {
            if (Data.serial(title) && address(title).endsWith(request.path)) {
                return PlayerjsPage.page(title);
            }
        }
        return Reply.notFound();
    }

    static String address(JSONObject title) throws Exception {
        return "https://domain.example/" + Data.siteId(title, "fanserials") + "-" + Data.slug(title) + "/";
    }
}
