/*
 * Reads and writes a stored user-name string in the same app-private "Global" SharedPreferences
 * file that ServiceZombiePrefs uses; get returns "deleted" when the value has never been set.
 */
package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

public class UserNamePrefs {
    public static String get(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getString("filmix_user_name", "deleted");
    }

    public static void set(Context context, String userName) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putString("filmix_user_name", userName);
        // commit writes synchronously and blocks the caller until the value is stored, unlike
        // apply.
        editor.commit();
    }
}
