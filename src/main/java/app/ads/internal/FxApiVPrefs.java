/*
 * Reads and writes the "fx_api_v" flag in the "Global" preferences through the application context
 * that App provides, so callers pass no Context. The flag reads true until set stores false.
 */
package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.pellato.global.frameworks.App;

public class FxApiVPrefs {

    public static boolean get() {
        SharedPreferences preferences = App.getAppContext().getSharedPreferences("Global", Context.MODE_PRIVATE);
        return preferences.getBoolean("fx_api_v", true);
    }

    public static void set(boolean value) {
        SharedPreferences preferences = App.getAppContext().getSharedPreferences("Global", Context.MODE_PRIVATE);
        SharedPreferences.Editor e = preferences.edit();
        e.putBoolean("fx_api_v", value);
        e.commit();
    }
}
