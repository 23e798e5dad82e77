package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Whether a title goes to the blacklist without the confirmation dialog ("don't ask again" box).
 */
public class BlacklistNoAskPrefs {
    public static boolean get(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("blacklist_no_ask", false);
    }

    public static void set(Context context, boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putBoolean("blacklist_no_ask", value);
        editor.commit();
    }
}
