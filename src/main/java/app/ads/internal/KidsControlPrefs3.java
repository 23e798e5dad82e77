/*
 * Reads and writes the kids_control_age18 flag in the private Global preferences through the
 * application context, so callers pass no Context.
 */
package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.pellato.global.frameworks.App;

public class KidsControlPrefs3 {
    public static boolean isKidsControlAge18() {
        // Defaults to false until the flag is first set.
        return App.getAppContext().getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("kids_control_age18", false);
    }

    public static void setKidsControlAge18(boolean enabled) {
        SharedPreferences.Editor edit = App.getAppContext().getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        edit.putBoolean("kids_control_age18", enabled);
        // commit writes synchronously before returning.
        edit.commit();
    }
}
