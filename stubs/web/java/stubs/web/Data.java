/*
 * Stand-in web servers (see StandIns): the data set stubs/web/data.json that every stand-in site
 * answers from: a few films and series, the mirrors and which stand-in hosts are down.
 */
package stubs.web;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public final class Data {
    static final String STREAMS = "https://video.standin.example";
    static JSONObject root;

    static void load(File file) throws Exception {
        root = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    public static JSONObject root() throws Exception {
        return root;
    }

    /** A host the data set lists under "down" is served but answers 503. */
    static boolean down(String host) throws Exception {
        JSONArray down = root.getJSONArray("down");
        for (int i = 0; i < down.length(); i++) {
            if (down.getString(i).equalsIgnoreCase(host)) {
                return true;
            }
        }
        return false;
    }

    public static List<JSONObject> titles() throws Exception {
        List<JSONObject> out = new ArrayList<>();
        JSONArray all = root.getJSONArray("titles");
        for (int i = 0; i < all.length(); i++) {
            out.add(all.getJSONObject(i));
        }
        return out;
    }

    /** Titles whose title or original title holds the query, ignoring case; an empty query finds none. */
    public static List<JSONObject> search(String query) throws Exception {
        List<JSONObject> out = new ArrayList<>();
        String q = query.trim().toLowerCase(Locale.ROOT);
        if (q.isEmpty()) {
            return out;
        }
        for (JSONObject title : titles()) {
            if (title.getString("title").toLowerCase(Locale.ROOT).contains(q)
                    || title.getString("original").toLowerCase(Locale.ROOT).contains(q)) {
                out.add(title);
            }
        }
        return out;
    }

    /** The title whose field (such as "id", "kp" or "tmdb") has this value, or null. */
    public static JSONObject find(String field, String value) throws Exception {
        for (JSONObject title : titles()) {
            if (title.has(field) && title.get(field).toString().equals(value)) {
                return title;
            }
        }
        return null;
    }

    /**
     * The title's id on one site: the one the data set gives under "ids", else a number of that
     * site's own, the same at every call.
     */
    public static String siteId(JSONObject title, String site) throws Exception {
        if (title.has("ids") && title.getJSONObject("ids").has(site)) {
            return title.getJSONObject("ids").get(site).toString();
        }
        return String.valueOf((Math.abs(site.hashCode()) % 90 + 10) * 1000 + title.getInt("id"));
    }

    /** The title that has this id on this site, or null. */
    public static JSONObject bySiteId(String site, String id) throws Exception {
        for (JSONObject title : titles()) {
            if (siteId(title, site).equals(id)) {
                return title;
            }
        }
        return null;
    }

    /** The original title as a page address part: "the-last-flight". */
    public static String slug(JSONObject title) throws Exception {
        return title.getString("original").toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", "");
    }

    public static boolean serial(JSONObject title) throws Exception {
        return title.has("seasons");
    }

    /** The stream file of one quality of a film (season 0) or of one episode, served by Streams. */
    public static String stream(JSONObject title, int season, int episode, int quality) throws Exception {
        return season == 0 ? String.format(Locale.ROOT, "%s/%d/%d.mp4", STREAMS, title.getInt("id"), quality)
                : String.format(Locale.ROOT, "%s/%d/%d/%d/%d.mp4", STREAMS, title.getInt("id"), season, episode, quality);
    }

    /** The mirror list or value the data set keeps under "mirrors". */
    public static Object mirrors(String name) throws Exception {
        return root.getJSONObject("mirrors").get(name);
    }
}
