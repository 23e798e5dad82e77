/*
 * Reads and writes the kids_control_age16 flag in the private "Global" preferences through App's
 * application context, so callers need no Context. The flag reads false until it is set.
 */
package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.pellato.global.frameworks.App;

public class KidsControlPrefs {
    public static boolean isKidsControlAge16() {
        return App.getAppContext().getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("kids_control_age16", false);
    }

    public static void setKidsControlAge16(boolean z) {
        SharedPreferences.Editor edit = App.getAppContext().getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        edit.putBoolean("kids_control_age16", z);
        edit.commit();
    }
}
