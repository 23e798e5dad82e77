/*
 * Stores the web_skip_now integer in the private "Global" preferences.
 */
package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

public class WebSkipNowPrefs {
    public static int get(Context context) {
        context.getSharedPreferences("Global", Context.MODE_PRIVATE).getInt("web_skip_now", 0);
        return 0;
    }

    public static void set(Context context, int value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        // commit() writes synchronously, and its boolean result is not checked.
        editor.putInt("web_skip_now", value);
        editor.commit();
    }
}
