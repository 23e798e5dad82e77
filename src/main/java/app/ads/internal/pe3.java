/*
 * Reads and writes one flag, "filmix_logged", in the "Global" preferences: a returns false until b
 * has stored a value, and b writes its value with a synchronous commit.
 */
package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Whether the Filmix (or Seasonvar) account is logged in.
 */
public class pe3 {
    public static boolean a(Context context) {
        return context.getSharedPreferences("Global", 0).getBoolean("filmix_logged", false);
    }

    public static void b(Context context, boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", 0).edit();
        editor.putBoolean("filmix_logged", value);
        editor.commit();
    }
}
