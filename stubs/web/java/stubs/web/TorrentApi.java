/*
 * Stand-in for RARBG's torrentapi.org (stand-in web servers, see StandIns): get_token gives a token,
 * and a search with a token it gave lists the torrents of TorrentData for "title year"
 * (json_extended: title, category, magnet, seeders, leechers, size in bytes, pubdate, info page).
 */
package stubs.web;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

class TorrentApi extends Site {
    final Set<String> tokens = ConcurrentHashMap.newKeySet();

    @Override
    Reply serve(Request request) throws Exception {
        if (!request.path.equals("/pubapi_v2.php")) {
            return Reply.notFound();
        }
        if (request.query.containsKey("get_token")) {
            String token = "standin" + (tokens.size() + 1);
            tokens.add(token);
            return Reply.json(new JSONObject().put("token", token));
        }
        if (!tokens.contains(request.param("token"))) {
            return Reply.json(new JSONObject().put("error", "Invalid token. Use get_token for a new one!").put("error_code", 4));
        }
        JSONArray results = new JSONArray();
        for (TorrentData t : TorrentData.find(request.param("search_string"))) {
            results.put(new JSONObject().put("title", t.latinName()).put("download", t.magnet())
                    .put("category", t.season == 0 ? "Movies/x264/" + t.quality : "TV HD Episodes")
                    .put("seeders", t.seeds()).put("leechers", t.leechs()).put("size", t.bytes())
                    .put("pubdate", DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss Z").format(Instant.ofEpochSecond(t.date()).atZone(ZoneOffset.UTC)))
                    .put("info_page", "https://torrentapi.org/redirect_to_info.php?token=" + request.param("token") + "&p=" + t.id));
        }
        if (results.length() == 0) {
            return Reply.json(new JSONObject().put("error", "No results found").put("error_code", 20));
        }
        return Reply.json(new JSONObject().put("torrent_results", results));
    }
}
