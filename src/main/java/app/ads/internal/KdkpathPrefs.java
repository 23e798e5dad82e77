package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The "kdkpath" value of the remote config. Kept in the "Global" preferences.
 */
public class KdkpathPrefs {
    public static void set(Context context, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putString("kdkpath", value);
        editor.commit();
    }
}
