/*
 * Write-only: stores the value under "rezka_password" in the "Global" preferences with commit(),
 * which finishes the write before returning.
 */
package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Password of the HDrezka account ("" when logged out).
 */
public class RezkaPasswordPrefs {
    public static void set(Context context, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putString("rezka_password", value);
        editor.commit();
    }
}
