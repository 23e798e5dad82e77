/*
 * Saves and reads the user's country string under countryuser in the private Global preferences
 * file.
 */
package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

public class RegionUtils {
    public static void set(Context context, String country) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putString("countryuser", country);
        // commit writes to disk synchronously, blocking the calling thread.
        editor.commit();
    }

    public static String get(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("Global", Context.MODE_PRIVATE);
        // Returns an empty string when nothing has been saved.
        return preferences.getString("countryuser", "");
    }
}
