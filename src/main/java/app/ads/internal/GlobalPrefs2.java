/*
 * Stores and reads one string in the app-private "Global" preferences file under a fixed key.
 */
package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

public class GlobalPrefs2 {

    public static void set(Context context, String GlobalMessage) {
        SharedPreferences prefs = context.getSharedPreferences("Global", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        editor.putString("vallaer", GlobalMessage);
        // commit writes synchronously on the calling thread, and its success flag is ignored.
        editor.commit();
    }

    public static String get(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Global", Context.MODE_PRIVATE);
        // When nothing is stored, returns the four-letter text "null", not a null reference.
        return prefs.getString("vallaer", "null");

    }

}
