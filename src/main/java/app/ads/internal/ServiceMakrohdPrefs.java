package app.ads.internal;

import android.content.Context;

/**
 * Whether the Makrohd source is searched.
 */
public class ServiceMakrohdPrefs {
    public static boolean get(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("service_makrohd", true);
    }
}
