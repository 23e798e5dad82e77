/*
 * Reads and writes filter_countries in the private "Global" preferences, with an empty-string
 * default.
 */
package okhttp3.internal;

import android.content.Context;
import android.content.SharedPreferences;

public class zd3 {
    public static String a(Context context) {
        return context.getSharedPreferences("Global", 0).getString("filter_countries", "");
    }

    public static void b(Context context, String countries) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", 0).edit();
        editor.putString("filter_countries", countries);
        // commit writes synchronously on the calling thread and returns a success flag, which is
        // not checked.
        editor.commit();
    }
}
