/*
 * Stand-in for the video hosts' stream files (stand-in web servers, see StandIns): each quality of a
 * film or an episode of the data set, at the address Data.stream gives it, and a placeholder image.
 */
package stubs.web;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.json.JSONArray;
import org.json.JSONObject;

class Streams extends Site {
    // a 1x1 grey PNG: the placeholder poster of every stand-in image URL
    static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGNoaGgAAAMEAYFL09IQAAAAAElFTkSuQmCC";

    static Reply poster() throws Exception {
        return new Reply(200, "image/png", Base64.getDecoder().decode(PNG));
    }

    @Override
    Reply serve(Request request) throws Exception {
        // /{id}/{quality}.mp4 or /{id}/{season}/{episode}/{quality}.mp4
        String[] parts = request.path.replaceFirst("\\.mp4$", "").split("/");
        JSONObject title = parts.length > 1 ? Data.find("id", parts[1]) : null;
        if (title == null || !(parts.length == 3 && !Data.serial(title) || parts.length == 5 && Data.serial(title))) {
            return Reply.notFound();
        }
        if (parts.length == 5) {
            JSONObject season = Tmdb.numbered(title.getJSONArray("seasons"), parts[2]);
            if (season == null || Tmdb.numbered(season.getJSONArray("episodes"), parts[3]) == null) {
                return Reply.notFound();
            }
        }
        JSONArray qualities = title.getJSONArray("qualities");
        for (int i = 0; i < qualities.length(); i++) {
            if (String.valueOf(qualities.getInt(i)).equals(parts[parts.length - 1])) {
                String content = "stand-in stream of " + title.getString("original") + " " + request.path;
                return new Reply(200, "video/mp4", content.getBytes(StandardCharsets.UTF_8));
            }
        }
        return Reply.notFound();
    }
}
