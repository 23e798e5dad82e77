package app.ads.internal;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * Playlist data of an HDrezka title page: the player's "streams" value taken from the page's
 * initCDNMoviesEvents / initCDNSeriesEvents call. d() gives it as {"playlist": ...} (null when
 * the page has no player); toString() gives the same JSON text. Serializable, so it can travel
 * as an intent extra.
 */
public class RezkaPlaylist implements Serializable {
    private final String a;

    public RezkaPlaylist(String html) {
        String data = "";
        try {
            String call = RegexHelpers.firstGroup(html, "initCDN(?:Movies|Series)Events\\((.*?)\\);");
            // The player's settings are the last argument, a JSON object.
            JSONObject settings = new JSONObject(call.substring(call.indexOf('{'), call.lastIndexOf('}') + 1));
            JSONObject playlist = new JSONObject();
            playlist.put("playlist", settings.getString("streams"));
            data = playlist.toString();
        } catch (Exception ignored) {
            // a page without a player keeps no data
        }
        this.a = data;
    }

    public JSONObject d() {
        try {
            return a.length() > 0 ? new JSONObject(a) : null;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public String toString() {
        return a;
    }
}
