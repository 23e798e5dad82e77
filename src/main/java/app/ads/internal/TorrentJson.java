/*
 * Packs torrent listing fields, and torrent and magnet link pairs, into JSON object strings, with
 * each value stored under its own key.
 */
package app.ads.internal;

import org.json.JSONObject;

/**
 * Builds torrent info and magnet JSON strings.
 */
public class TorrentJson {
    /**
     * Any exception while building the object leaves json at "{}", so the caller gets an empty
     * object rather than null or a thrown error.
     */
    public static String info(String title, String size, String seeds, String leachers, String server) {
        String json = "{}";
        try {
            JSONObject obj = new JSONObject();
            obj.put("title", title);
            obj.put("size", size);
            obj.put("seeds", seeds);
            obj.put("leachers", leachers);
            obj.put("server", server);
            json = obj.toString();
        } catch (Exception ignored) {
        }
        return json;
    }

    /**
     * Same contract as info(): returns "{}" if building the object fails.
     */
    public static String magnet(String torrent, String magnet) {
        String json = "{}";
        try {
            JSONObject obj = new JSONObject();
            obj.put("torrent", torrent);
            obj.put("magnet", magnet);
            json = obj.toString();
        } catch (Exception ignored) {
        }
        return json;
    }
}
