/*
 * Reads and writes the kids-control app-lock flag under "kids_control_applock" in the private
 * "Global" preferences, always through the application context from App.
 */
package okhttp3.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.pellato.global.frameworks.App;

public class KidsControlApplockPrefs {
    /**
     * Uses the application context, so callers need no Context. Defaults to false.
     */
    public static boolean get() {
        return App.getAppContext().getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("kids_control_applock", false);
    }

    public static void set(boolean enabled) {
        SharedPreferences.Editor editor = App.getAppContext().getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putBoolean("kids_control_applock", enabled);
        // commit() writes synchronously on the calling thread, and its success result is
        // discarded.
        editor.commit();
    }
}
