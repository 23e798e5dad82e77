/*
 * Switch for the Alloha source, stored as service_alloha in the "Global" preferences.
 * isServiceEnabled reads true until setServiceEnabled stores false, and each write is saved with
 * commit before the method returns.
 */
package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

public class ServiceAllohaPrefs {

    public static void setServiceEnabled(Context context, boolean isEnabled) {
        // The "Global" file is shared by ServiceAllohaPrefs and TgLinkPrefs.
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putBoolean("service_alloha", isEnabled);
        editor.commit();
    }

    public static boolean isServiceEnabled(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("service_alloha", true);
    }

}
