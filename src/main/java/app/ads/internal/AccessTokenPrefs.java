/*
 * Saves and reads an access token string in the private "Global" shared preferences under one key.
 * get returns an empty string when nothing has been saved.
 */
package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

public class AccessTokenPrefs {
    public static String get(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getString("kpub_access_token", "");
    }

    public static void set(Context context, String str) {
        SharedPreferences.Editor edit = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        edit.putString("kpub_access_token", str);
        // commit writes synchronously and blocks until the preference file is stored.
        edit.commit();
    }
}
