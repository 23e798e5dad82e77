package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Remote web-player setting "skip", kept in the "Global" preferences.
 */
public class WebSkipPrefs {
    public static void set(Context context, int value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putInt("web_skip", value);
        editor.commit();
    }
}
