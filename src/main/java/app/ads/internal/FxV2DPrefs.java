/*
 * Keeps the "fx_v_2_d" string in the "Global" preferences. get falls back to a fixed default
 * address when nothing has been stored, and set commits synchronously.
 */
package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

public class FxV2DPrefs {

    public static String get(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getString("fx_v_2_d", "http://mirror.example");
    }

    public static void set(Context context, String value) {
        SharedPreferences.Editor edit = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        edit.putString("fx_v_2_d", value);
        edit.commit();
    }
}
