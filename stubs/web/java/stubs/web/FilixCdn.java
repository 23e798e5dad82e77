/*
 * Stand-in for FlixCDN (stand-in web servers, see StandIns): its search by Kinopoisk id on
 * api0.flixcdn.biz (the title's type, player iframe and voices; any token is taken, as the app's
 * stays a placeholder) and the iframe page on flixcdn.live, which plays the title's best stream.
 */
package stubs.web;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

class FilixCdn extends Site {

    @Override
    Reply serve(Request request) throws Exception {
        if (request.host.equals("api0.flixcdn.biz")) {
            JSONObject title = request.path.equals("/api/search") ? Data.find("kp", request.param("kinopoisk_id")) : null;
            JSONArray result = new JSONArray();
            if (title != null) {
                JSONArray voices = new JSONArray();
                for (int i = 0; i < title.getJSONArray("voices").length(); i++) {
                    voices.put(new JSONObject().put("id", i + 1).put("title", title.getJSONArray("voices").getString(i)));
                }
                result.put(new JSONObject().put("type", Data.serial(title) ? "serial" : "movie").put("kinopoisk_id", title.getInt("kp"))
                        .put("iframe_url", "https://flixcdn.live/video/" + Data.siteId(title, "filixcdn")).put("translations", voices));
            }
            return Reply.json(new JSONObject().put("result", result));
        }
        JSONObject title = request.path.startsWith("/video/") ? Data.bySiteId("filixcdn", request.path.substring(7)) : null;
        if (title == null) {
            return Reply.notFound();
        }
        JSONArray qualities = title.getJSONArray("qualities");
        int best = qualities.getInt(qualities.length() - 1);
        return Reply.html(String.format(Locale.ROOT, "<html><body><video src=\"%s\"></video></body></html>",
                Data.serial(title) ? Data.stream(title, 1, 1, best) : Data.stream(title, 0, 0, best)));
    }
}
