/*
 * Reads and writes one boolean under "rezka_logged" in the "Global" preferences; get returns false
 * until set stores a value.
 */
package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Whether the user is signed in to HDRezka.
 */
public class RezkaLoggedPrefs {
    public static boolean get(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("rezka_logged", false);
    }

    public static void set(Context context, boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putBoolean("rezka_logged", value);
        // commit() persists the flag before returning.
        editor.commit();
    }
}
