/*
 * Reads and writes the "filter_by_fx_rating" flag in the "Global" preferences file, opened with
 * mode 0, returning false when nothing is stored.
 */
package okhttp3.internal;

import android.content.Context;
import android.content.SharedPreferences;

public class ge3 {
    private static final String FILTER_BY_FX_RATING = "filter_by_fx_rating";

    public static boolean a(Context context) {
        return context.getSharedPreferences("Global", 0).getBoolean(FILTER_BY_FX_RATING, false);
    }

    public static void b(Context context, boolean value) {
        SharedPreferences.Editor edit = context.getSharedPreferences("Global", 0).edit();
        edit.putBoolean(FILTER_BY_FX_RATING, value);
        // commit() writes synchronously; its boolean result is ignored.
        edit.commit();
    }
}
