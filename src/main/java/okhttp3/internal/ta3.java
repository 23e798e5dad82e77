/*
 * Turns an HTML page into a serial playlist JSON object. Each text chunk after a data-cdn_url
 * marker becomes one episode. Its comma-separated URLs are filed under quality keys, and its
 * season, episode and id attributes are read by regex. Episodes are grouped by season id, then
 * emitted as titled entries from the last season key to the first.
 */
package okhttp3.internal;

import app.ads.internal.RegexHelpers;

import org.json.JSONArray;
import org.json.JSONObject;

public class ta3 {
    /* Builds a season/episode playlist from the data-cdn_url attributes of the page; null if none or on error. */
    public static JSONObject a(String html) {
        try {
            if (html.contains("data-cdn_url=\"")) {
                String[] split = html.split("data-cdn_url=\"");
                JSONObject seasonsById = new JSONObject();
                JSONArray playlist = new JSONArray();
                // Index 0 is the text before the first marker, so the loop starts at 1.
                for (int i = 1; i < split.length; i++) {
                    String chunk = split[i];
                    JSONObject episode = new JSONObject();
                    // The attribute value runs up to the next quote and is split on commas into
                    // URL entries.
                    String[] urls = chunk.substring(0, chunk.indexOf("\"")).trim().split(",");
                    String seasonId = RegexHelpers.firstGroup(chunk, "data-season_id=\"([^\"]+)\"");
                    String episodeId = RegexHelpers.firstGroup(chunk, "data-episode_id=\"([^\"]+)\"");
                    String id = RegexHelpers.firstGroup(chunk, "data-id=\"([^\"]+)\"");
                    JSONObject files = new JSONObject();
                    for (String url : urls) {
                        if (url.contains(" ")) {
                            // An entry with a space is cut from its first "http" through ".mp4".
                            // If the cut fails, the exception is caught and the whole method
                            // returns null.
                            url = url.substring(url.indexOf("http"), url.indexOf(".mp4") + 4);
                        }
                        // The quality comes from the file-name suffix, and bracketed segments are
                        // removed from the stored URL. A later URL with the same quality
                        // overwrites an earlier one.
                        if (url.endsWith("240.mp4")) {
                            files.put("240", url.replaceAll("\\[.*?\\]", ""));
                        }
                        if (url.endsWith("360.mp4")) {
                            files.put("360", url.replaceAll("\\[.*?\\]", ""));
                        }
                        if (url.endsWith("480.mp4")) {
                            files.put("480", url.replaceAll("\\[.*?\\]", ""));
                        }
                        if (url.endsWith("720.mp4")) {
                            files.put("720", url.replaceAll("\\[.*?\\]", ""));
                        }
                        if (url.endsWith("1080.mp4")) {
                            files.put("1080", url.replaceAll("\\[.*?\\]", ""));
                        }
                    }
                    episode.put("episode", episodeId);
                    episode.put("season", seasonId);
                    episode.put("id", id);
                    episode.put("files", files);
                    // Episodes sharing a season id are appended to that season's array in page
                    // order.
                    if (seasonsById.has(seasonId)) {
                        seasonsById.getJSONArray(seasonId).put(episode);
                    } else {
                        seasonsById.put(seasonId, new JSONArray().put(episode));
                    }
                }
                // Because n starts at 1, names().length() - n walks the season keys from last to
                // first.
                for (int n = 1; n <= seasonsById.names().length(); n++) {
                    playlist.put(new JSONObject().put("title", String.format("%s - Сезон", seasonsById.names().getString(seasonsById.names().length() - n))).put("seasons", seasonsById.get(seasonsById.names().getString(seasonsById.names().length() - n))));
                }
                return new JSONObject().put("newsid", "0").put("is_serial", true).put("has_translation", false).put("playlist", playlist);
            }
            return null;
        } catch (Exception unused) {
            return null;
        }
    }
}
