package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Whether each item of the left (top bar) menu is shown; one key per item path.
 */
public class LeftMenuPrefs {
    public static boolean get(Context context, String path) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("left_menu_" + path, true);
    }

    public static void set(Context context, String path, boolean shown) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putBoolean("left_menu_" + path, shown);
        editor.commit();
    }
}
