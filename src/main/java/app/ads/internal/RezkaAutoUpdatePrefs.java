package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.pellato.global.frameworks.App;

/**
 * Whether the HDrezka mirror is updated automatically (checkbox of RezkaDiagnosis). Kept in the
 * "Global" preferences.
 */
public class RezkaAutoUpdatePrefs {
    public static boolean get() {
        return App.getAppContext().getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("rezka_auto_update", false);
    }

    public static void set(boolean value) {
        SharedPreferences.Editor editor = App.getAppContext().getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putBoolean("rezka_auto_update", value);
        editor.commit();
    }
}
