package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Whether the TV remote hint of the Lumex / Vcdn web players was shown. Kept in the "Global" preferences.
 */
public class WebTvHelpShownPrefs {
    public static boolean get(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("web_tv_help_shown", false);
    }

    public static void set(Context context, boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putBoolean("web_tv_help_shown", value);
        editor.commit();
    }
}
