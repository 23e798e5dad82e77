package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Remote flag "rgs": with ads allowed, search results get ad rows.
 */
public class RgsPrefs {
    public static boolean get(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("rgs", false);
    }

    public static void set(Context context, boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putBoolean("rgs", value);
        editor.commit();
    }
}
