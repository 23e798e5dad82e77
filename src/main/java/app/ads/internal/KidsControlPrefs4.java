/*
 * Reads and writes the kids_control_anime flag in the private Global preferences of the
 * application context, defaulting to false when unset.
 */
package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.pellato.global.frameworks.App;

public class KidsControlPrefs4 {
    public static boolean isKidsControlAnime() {
        return App.getAppContext().getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("kids_control_anime", false);
    }

    public static void setKidsControlAnime(boolean enabled) {
        SharedPreferences.Editor editor = App.getAppContext().getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putBoolean("kids_control_anime", enabled);
        // commit writes synchronously, and its boolean result is ignored.
        editor.commit();
    }
}
