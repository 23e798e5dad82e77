/*
 * Stores whether a kpubapi user exists, as a boolean in the private Global shared preferences.
 */
package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

public class UserPrefs {
    public static boolean get(Context context) {
        // Defaults to false when never set.
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("kpubapi_has_user", false);
    }

    public static void set(Context context, boolean hasUser) {
        SharedPreferences.Editor edit = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        edit.putBoolean("kpubapi_has_user", hasUser);
        // commit writes synchronously before set returns.
        edit.commit();
    }
}
