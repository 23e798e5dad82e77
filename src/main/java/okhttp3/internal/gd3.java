/*
 * Reads and writes the "default_sort_by_year" string in the "Global" preferences file, opened with
 * mode 0, returning "0" when nothing is stored.
 */
package okhttp3.internal;

import android.content.Context;
import android.content.SharedPreferences;

public class gd3 {
    private static final String DEFAULT_SORT_BY_YEAR = "default_sort_by_year";

    public static String a(Context context) {
        return context.getSharedPreferences("Global", 0).getString(DEFAULT_SORT_BY_YEAR, "0");
    }

    public static void b(Context context, String value) {
        SharedPreferences.Editor edit = context.getSharedPreferences("Global", 0).edit();
        edit.putString(DEFAULT_SORT_BY_YEAR, value);
        // commit() writes synchronously; its boolean result is ignored.
        edit.commit();
    }
}
