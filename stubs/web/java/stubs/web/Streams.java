/*
 * Stand-in for the video hosts' stream files (stand-in web servers, see StandIns): each quality of a
 * film or an episode of the data set, at the address Data.stream gives it, and a placeholder image;
 * beside them, as video CDNs serve them, an HLS master playlist of its qualities (hls.m3u8, each
 * quality "./720.mp4:hls:manifest.m3u8") and each quality as HLS (its file's address +
 * ":hls:manifest.m3u8").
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
        // /{id}/{quality}.mp4 or /{id}/{season}/{episode}/{quality}.mp4, or hls.m3u8 in place of the quality
        boolean master = request.path.endsWith("/hls.m3u8");
        String[] parts = request.path.replaceFirst(master ? "\\.m3u8$" : "\\.mp4(:hls:manifest\\.m3u8)?$", "").split("/");
        JSONObject title = lookup(String.join("/", java.util.Arrays.copyOf(parts, parts.length - 1)));
        if (title == null) {
            return Reply.notFound();
        }
        JSONArray qualities = title.getJSONArray("qualities");
        if (master) {
            StringBuilder out = new StringBuilder("#EXTM3U\n");
            for (int i = 0; i < qualities.length(); i++) {
                int height = qualities.getInt(i);
                out.append(String.format(java.util.Locale.ROOT, "#EXT-X-STREAM-INF:BANDWIDTH=%d,RESOLUTION=%dx%d\n./%d.mp4:hls:manifest.m3u8\n", height * 2000, height * 16 / 9, height, height));
            }
            return Reply.of(200, "application/vnd.apple.mpegurl", out.toString());
        }
        for (int i = 0; i < qualities.length(); i++) {
            if (String.valueOf(qualities.getInt(i)).equals(parts[parts.length - 1])) {
                if (request.path.endsWith(".m3u8")) {
                    return Reply.of(200, "application/vnd.apple.mpegurl", "#EXTM3U\n#EXT-X-TARGETDURATION:10\n#EXTINF:10.0,\n./"
                            + parts[parts.length - 1] + ".mp4\n#EXT-X-ENDLIST\n");
                }
                String content = "stand-in stream of " + title.getString("original") + " " + request.path;
                return new Reply(200, "video/mp4", content.getBytes(StandardCharsets.UTF_8));
            }
        }
        return Reply.notFound();
    }

    /** The title of "/{id}" (a film) or "/{id}/{season}/{episode}" (an episode it has), or null. */
    static JSONObject lookup(String path) throws Exception {
        String[] parts = path.split("/");
        JSONObject title = parts.length > 1 ? Data.find("id", parts[1]) : null;
        if (title == null || !(parts.length == 2 && !Data.serial(title) || parts.length == 4 && Data.serial(title))) {
            return null;
        }
        JSONObject season = parts.length == 4 ? Tmdb.numbered(title.getJSONArray("seasons"), parts[2]) : null;
        return parts.length == 2 || season != null && Tmdb.numbered(season.getJSONArray("episodes"), parts[3]) != null ? title : null;
    }

    /** The HLS master playlist of a film (season 0) or an episode. */
    static String master(JSONObject title, int season, int episode) throws Exception {
        return Data.stream(title, season, episode, 0).replaceFirst("0\\.mp4$", "hls.m3u8");
    }
}
