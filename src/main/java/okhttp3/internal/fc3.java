/*
 * Reads and writes one boolean flag in the "Global" shared preferences; a() returns true when the
 * flag was never stored, and b() writes synchronously through commit.
 */
package okhttp3.internal;

import android.content.Context;
import android.content.SharedPreferences;

public class fc3 {
    public static boolean a(Context context) {
        return context.getSharedPreferences("Global", 0)
                .getBoolean("beta_source_search", true);
    }

    public static void b(Context context, boolean enabled) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", 0).edit();
        editor.putBoolean("beta_source_search", enabled);
        editor.commit();
    }
}
