/*
 * Stand-in for tparser.me (stand-in web servers, see StandIns): /a?q= lists the torrents of
 * TorrentData for "title year" as JSON items, each on one of the trackers it gathers (in turn:
 * rutor, rutracker, nnmclub, underverse, kinozal) with its categories, magnet, size, seeds and
 * leechers.
 */
package stubs.web;

import org.json.JSONArray;
import org.json.JSONObject;

class Tparser extends Site {
    static final String[] TRACKERS = {"rutor", "rutracker", "nnmclub", "underverse", "kinozal"};

    @Override
    Reply serve(Request request) throws Exception {
        if (!request.path.equals("/a")) {
            return Reply.notFound();
        }
        JSONArray items = new JSONArray();
        for (TorrentData t : TorrentData.find(request.param("q"))) {
            items.put(new JSONObject().put("title", t.name()).put("tracker__slug", TRACKERS[Integer.parseInt(t.hash.substring(0, 2), 16) % TRACKERS.length])
                    .put("category", new JSONArray().put("Кино").put(t.season == 0 ? "Зарубежные фильмы" : "Зарубежные сериалы"))
                    .put("t_magnet_url", t.magnet()).put("t_size", t.bytes()).put("t_seed", t.seeds()).put("t_leech", t.leechs()));
        }
        return Reply.json(new JSONObject().put("count", items.length()).put("items", items));
    }
}
