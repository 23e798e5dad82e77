/*
 * Stand-in for Alloha (stand-in web servers, see StandIns): api.apbugall.org finds a title by its
 * Kinopoisk id or by name and year; bayas.newplayjj.com is its player page (Playerjs) by Kinopoisk id.
 */
package stubs.web;

import org.json.JSONObject;

class Alloha extends Site {

    @Override
    Reply serve(Request request) throws Exception {
        JSONObject title = request.param("kp").isEmpty() ? null : Data.find("kp", request.param("kp"));
        if (request.host.equals("bayas.newplayjj.com")) {
            return title == null ? Reply.notFound() : PlayerjsPage.page(title);
        }
        if (title == null && !request.param("name").isEmpty()) {
            for (JSONObject found : Data.search(request.param("name"))) {
                if (String.valueOf(found.getInt("year")).equals(request.param("year"))) {
                    title = found;
                }
            }
        }
        if (title == null) {
            return Reply.json(new JSONObject().put("status", "error").put("error_info", "not movie"));
        }
        JSONObject data = new JSONObject().put("id", Data.siteId(title, "alloha")).put("name", title.getString("title"))
                .put("original_name", title.getString("original")).put("year", title.getInt("year"))
                .put("kp", title.getInt("kp")).put("iframe", "https://bayas.newplayjj.com/?kp=" + title.getInt("kp") + "&token=" + request.param("token"));
        return Reply.json(new JSONObject().put("status", "success").put("data", data));
    }
}
