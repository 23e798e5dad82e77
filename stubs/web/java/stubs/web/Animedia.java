/*
 * Stand-in for Animedia (stand-in web servers, see StandIns): amedia.lol/anime/{slug} is the anime's
 * page with its data-entry_id; online.animedia.tv/anime/{slug}?id={entry id} its player page (Playerjs).
 */
package stubs.web;

import org.json.JSONObject;

class Animedia extends Site {

    @Override
    Reply serve(Request request) throws Exception {
        String slug = request.path.replaceFirst("^/anime/", "");
        JSONObject title = null;
        for (JSONObject found : Data.titles()) {
            if (found.optBoolean("anime") && Data.slug(found).equals(slug)) {
                title = found;
            }
        }
        if (title == null || !request.path.startsWith("/anime/")) {
            return Reply.notFound();
        }
        String entry = Data.siteId(title, "animedia");
        if (request.host.equals("amedia.lol")) {
            return Reply.html("<html><body><h1>" + title.getString("title") + "</h1><div class=\"media\" data-entry_id=\"" + entry + "\"></div></body></html>");
        }
        return entry.equals(request.param("id")) ? PlayerjsPage.page(title) : Reply.notFound();
    }
}
