/*
 * Stand-in for Videocdn / Lumex (stand-in web servers, see StandIns): portal.lumex.host/api/short
 * (kinopoisk_id) gives {result, data: [{id, title, kinopoisk_id, content_type, iframe_src,
 * translations [{id, title, iframe_src}], episodes [{season_num, num}]}]}; p.lumex.host/embed/{kp}
 * is the web player page (video.js) of a translation, with the season and episode asked.
 */
package stubs.web;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

class Lumex extends Site {

    @Override
    Reply serve(Request request) throws Exception {
        if (request.host.equals("p.lumex.host")) {
            JSONObject title = request.path.startsWith("/embed/") ? Data.find("kp", request.path.substring(7)) : null;
            if (title == null) {
                return Reply.notFound();
            }
            int season = Data.serial(title) ? Integer.parseInt(request.param("season").isEmpty() ? "1" : request.param("season")) : 0;
            int episode = Data.serial(title) ? Integer.parseInt(request.param("episode").isEmpty() ? "0" : request.param("episode")) + 1 : 0;
            // The translation parameter is ignored here and the page always plays the title's
            // first listed quality, unlike the real player, which plays the translation it is
            // asked for.
            return Reply.html("<html><body><div id=\"playlist-params\"><button>season</button><button>episode</button></div>"
                    + "<video id=\"vjs_video_3\" class=\"video-js\" src=\"" + Data.stream(title, season, episode, title.getJSONArray("qualities").getInt(0))
                    + "\"></video><script>console.log('Player Ready!')</script></body></html>");
        }
        JSONObject title = request.path.equals("/api/short") ? Data.find("kp", request.param("kinopoisk_id")) : null;
        if (title == null) {
            return Reply.json(new JSONObject().put("result", false).put("data", new JSONArray()));
        }
        String iframe = "//p.lumex.host/embed/" + title.getInt("kp");
        JSONArray translations = new JSONArray();
        for (int v = 0; v < title.getJSONArray("voices").length(); v++) {
            translations.put(new JSONObject().put("id", v + 1).put("title", title.getJSONArray("voices").getString(v))
                    .put("iframe_src", iframe + "?translation=" + (v + 1)));
        }
        JSONArray episodes = new JSONArray();
        JSONArray seasons = Data.serial(title) ? title.getJSONArray("seasons") : new JSONArray();
        for (int s = 0; s < seasons.length(); s++) {
            for (int e = 0; e < seasons.getJSONObject(s).getJSONArray("episodes").length(); e++) {
                episodes.put(new JSONObject().put("season_num", seasons.getJSONObject(s).getInt("n"))
                        .put("num", String.valueOf(seasons.getJSONObject(s).getJSONArray("episodes").getJSONObject(e).getInt("n"))));
            }
        }
        JSONObject item = new JSONObject().put("id", Data.siteId(title, "lumex")).put("title", title.getString("title"))
                .put("orig_title", title.getString("original")).put("kinopoisk_id", String.valueOf(title.getInt("kp")))
                .put("year", String.format(Locale.ROOT, "%d-01-01", title.getInt("year")))
                .put("content_type", Data.serial(title) ? "tv_series" : "movie").put("iframe_src", iframe)
                .put("translations", translations).put("episodes", episodes);
        return Reply.json(new JSONObject().put("result", true).put("data", new JSONArray().put(item)));
    }
}
