/*
 * Remembers in the "Global" preferences whether the Alloha web warning has been shown.
 */
package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

public class AllohaWebWarningPrefs {
    public static boolean get(Context context) {
        // Reads false until set has stored a value.
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("alloha_web_warning", false);
    }

    public static void set(Context context, boolean shown) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putBoolean("alloha_web_warning", shown);
        // commit writes synchronously, so a get right after set sees the new value.
        editor.commit();
    }
}
