package app.ads.internal;

import android.util.Log;

/**
 * Debug log line: writes the message under the tag to the Android log.
 */
public class DebugLog {
    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
