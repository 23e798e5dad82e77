/*
 * Holds only a setter, which saves the string under "gpn_air" in the Global preferences; nothing
 * here reads it back.
 */
package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Value of the remote config key "gpn_air".
 */
public class GpnAirPrefs {
    public static void set(Context context, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putString("gpn_air", value);
        editor.commit();
    }
}
