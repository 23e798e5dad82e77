/*
 * Reads and writes the kk_hash string in the caller's private Global preferences file.
 */
package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

public class KkHashPrefs {
    public static String getKkHash(Context context) {
        // A fixed default string is returned when no hash has been stored.
        return context.getSharedPreferences("Global", 0).getString("kk_hash", "OErmnYyYA4wHwOP");
    }

    public static void setKkHash(Context context, String hash) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", 0).edit();
        editor.putString("kk_hash", hash);
        editor.commit();
    }
}
