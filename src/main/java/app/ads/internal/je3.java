/*
 * Reads and writes the integer fx_catalogue in the private Global shared preferences, defaulting
 * to 1 when unset; b commits synchronously before returning.
 */
package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

public class je3 {
    public static int a(Context context) {
        return context.getSharedPreferences("Global", 0).getInt("fx_catalogue", 1);
    }

    public static void b(Context context, int value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", 0).edit();
        editor.putInt("fx_catalogue", value);
        editor.commit();
    }
}
