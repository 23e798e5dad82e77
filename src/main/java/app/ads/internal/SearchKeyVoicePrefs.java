package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Whether the search key of the remote starts voice input in the search screens.
 */
public class SearchKeyVoicePrefs {
    public static boolean get(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("search_key_voice", false);
    }

    public static void set(Context context, boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putBoolean("search_key_voice", value);
        editor.commit();
    }
}
