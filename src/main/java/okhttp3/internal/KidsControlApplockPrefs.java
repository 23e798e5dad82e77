package okhttp3.internal;

import android.content.SharedPreferences;

import com.pellato.global.frameworks.App;

public class KidsControlApplockPrefs {
    /**
     * Uses the application context, so callers need no Context. Defaults to false.
     */
    public static boolean a() {
        return App.getAppContext().getSharedPreferences("Global", 0).getBoolean("kids_control_applock", false);
    }

    public static void b(boolean enabled) {
        SharedPreferences.Editor editor = App.getAppContext().getSharedPreferences("Global", 0).edit();
        editor.putBoolean("kids_control_applock", enabled);
        editor.commit();
    }
}
