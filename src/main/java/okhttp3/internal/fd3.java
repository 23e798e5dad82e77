/*
 * Reads and writes the "default_sort_by" string in the "Global" shared preferences; a() falls back
 * to "date" when it is unset, and b() writes synchronously through commit.
 */
package okhttp3.internal;

import android.content.Context;
import android.content.SharedPreferences;

public class fd3 {
    public static String a(Context context) {
        return context.getSharedPreferences("Global", 0)
                .getString("default_sort_by", "date");
    }

    public static void b(Context context, String sortBy) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", 0).edit();
        editor.putString("default_sort_by", sortBy);
        editor.commit();
    }
}
