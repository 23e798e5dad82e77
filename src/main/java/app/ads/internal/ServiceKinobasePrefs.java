package app.ads.internal;

import android.content.Context;

/**
 * Whether the Kinobase source is searched.
 */
public class ServiceKinobasePrefs {
    public static boolean get(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("service_kinobase", true);
    }
}
