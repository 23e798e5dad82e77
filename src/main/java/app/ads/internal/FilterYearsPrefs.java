/*
 * Keeps the year filter as one string under "filter_years" in the "Global" preferences. get
 * returns "" until set has run, and set writes synchronously through commit().
 */
package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

public class FilterYearsPrefs {
    public static String get(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE)
                .getString("filter_years", "");
    }

    public static void set(Context context, String years) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putString("filter_years", years);
        editor.commit();
    }
}
