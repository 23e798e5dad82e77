package app.ads.internal;

import android.content.Context;

/**
 * Whether the Kinopub source is searched.
 */
public class ServiceKinopubPrefs {
    public static boolean get(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("service_kinopub", true);
    }
}
