/*
 * Stand-in for Cdnmovies (stand-in web servers, see StandIns): /kinopoisk/{kp}/iframe is the title's
 * player page (Playerjs), 404 for an unknown id. The search asks the host that the native CDNM()
 * names (the stand-in answers "placeholder"); the player page is on the stream host.
 */
package stubs.web;

import org.json.JSONObject;

class Cdnmovies extends Site {

    @Override
    Reply serve(Request request) throws Exception {
        String[] parts = request.path.split("/");
        JSONObject title = parts.length == 4 && parts[1].equals("kinopoisk") && parts[3].equals("iframe") ? Data.find("kp", parts[2]) : null;
        return title == null ? Reply.notFound() : PlayerjsPage.page(title);
    }
}
