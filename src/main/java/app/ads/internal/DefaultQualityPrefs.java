/*
 * Reads and writes the default video quality string in the private "Global" preferences; get
 * returns "0" until set has stored a value.
 */
package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Default video quality: "0", "1" or "2" (settings_3 spinner position).
 */
public class DefaultQualityPrefs {
    public static String get(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getString("default_quality", "0");
    }

    public static void set(Context context, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putString("default_quality", value);
        // commit blocks until the write is done.
        editor.commit();
    }
}
