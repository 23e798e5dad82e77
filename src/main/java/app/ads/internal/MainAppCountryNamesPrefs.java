/*
 * Keeps one string under "main_app_country_names" in the "Global" preferences. get returns ""
 * before the first set, and set blocks until commit() has written the value.
 */
package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

public class MainAppCountryNamesPrefs {

    public static String get(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getString("main_app_country_names", "");
    }

    public static void set(Context context, String value) {
        SharedPreferences.Editor edit = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        edit.putString("main_app_country_names", value);
        edit.commit();
    }
}
