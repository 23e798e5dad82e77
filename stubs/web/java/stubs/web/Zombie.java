/*
 * Stand-in for Zombie (stand-in web servers, see StandIns): /embed/kp/{kp} is the title's player page
 * (Playerjs); an unknown id gets the site's error page (div error-wrap).
 */
package stubs.web;

import org.json.JSONObject;

class Zombie extends Site {

    @Override
    Reply serve(Request request) throws Exception {
        JSONObject title = request.path.startsWith("/embed/kp/") ? Data.find("kp", request.path.substring(10)) : null;
        return title != null ? PlayerjsPage.page(title)
                : Reply.html("<html><body><div class=\"error-wrap\"><p>Видео не найдено</p></div></body></html>").status(404);
    }
}
