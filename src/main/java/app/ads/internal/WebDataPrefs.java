package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The "data" value of the web section of the remote config. Kept in the "Global" preferences.
 */
public class WebDataPrefs {
    public static void set(Context context, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putString("web_data", value);
        editor.commit();
    }
}
