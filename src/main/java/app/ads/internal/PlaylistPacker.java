package app.ads.internal;

import android.util.Base64;

import java.nio.charset.Charset;

/**
 * Packs a playlist (JSON text) into the "url" field of a VideoSources entry as one line of
 * Base64 (UTF-8), so the player screen that gets it as extra "u" decodes it back.
 */
public class PlaylistPacker {
    public static class Line {
        public static String pack(String value) {
            return Base64.encodeToString(value.getBytes(Charset.forName("UTF-8")), Base64.NO_WRAP);
        }
    }
}
