/*
 * Write-only: set stores the value under "sala" in the "Global" preferences through the
 * application context, so callers pass no Context.
 */
package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.pellato.global.frameworks.App;

/**
 * Value of the remote config key "sala".
 */
public class SalaPrefs {
    public static void set(String value) {
        SharedPreferences.Editor editor = App.getAppContext().getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putString("sala", value);
        editor.commit();
    }
}
