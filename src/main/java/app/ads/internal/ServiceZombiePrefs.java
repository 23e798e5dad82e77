/*
 * Reads and writes the boolean "service_zombie" in the app-private "Global" SharedPreferences; get
 * returns true when the value has never been set.
 */
package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

public class ServiceZombiePrefs {
    public static boolean get(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("service_zombie", true);
    }

    public static void set(Context context, boolean zombie) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putBoolean("service_zombie", zombie);
        // commit writes synchronously and blocks the caller until the value is stored, unlike
        // apply.
        editor.commit();
    }
}
