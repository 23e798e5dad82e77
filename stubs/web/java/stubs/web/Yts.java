/*
 * Stand-in for YTS's API (stand-in web servers, see StandIns): list_movies.json finds the films of
 * the data set (YTS has no series) by "title year", each with its torrents (TorrentData); the
 * torrent files are at /torrent/download/{hash}.
 */
package stubs.web;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Serves torrent files by hash and lists the query's film torrents grouped by title.
 */
class Yts extends Site {

    @Override
    Reply serve(Request request) throws Exception {
        if (request.path.startsWith("/torrent/download/")) {
            TorrentData t = TorrentData.find("hash", request.path.substring("/torrent/download/".length()));
            return t == null ? Reply.notFound() : t.file();
        }
        if (!request.path.equals("/api/v2/list_movies.json")) {
            return Reply.notFound();
        }
        JSONArray movies = new JSONArray();
        JSONObject movie = null;
        for (TorrentData t : TorrentData.find(request.param("query_term"))) {
            if (t.season != 0) {
                continue;
            }
            if (movie == null || movie.getInt("id") != t.title.getInt("id")) {
                movie = new JSONObject().put("id", t.title.getInt("id")).put("title", t.title.getString("original"))
                        .put("year", t.title.getInt("year")).put("language", "en").put("torrents", new JSONArray())
                        .put("url", "https://yts.mx/movies/" + Data.slug(t.title) + "-" + t.title.getInt("year"));
                movies.put(movie);
            }
            movie.getJSONArray("torrents").put(new JSONObject().put("hash", t.hash).put("quality", t.quality + "p")
                    .put("type", "web").put("seeds", t.seeds()).put("peers", t.leechs()).put("size", t.size())
                    .put("size_bytes", t.bytes()).put("date_uploaded_unix", t.date())
                    .put("url", "https://yts.mx/torrent/download/" + t.hash));
        }
        // Fixed at limit 20 and page 1; the real YTS API honors the request's limit and page
        // parameters.
        JSONObject data = new JSONObject().put("movie_count", movies.length()).put("limit", 20).put("page_number", 1);
        if (movies.length() > 0) {
            data.put("movies", movies);
        }
        return Reply.json(new JSONObject().put("status", "ok").put("status_message", "Query was successful").put("data", data));
    }
}
