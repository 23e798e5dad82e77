/*
 * Writes an int under the key "ads_inf" in the app-private "Global" preferences file. The write
 * uses commit, which is synchronous, so the value is persisted by the time set returns.
 */
package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

public class GlobalPrefs {

    public static void set(Context context, int ads_inf) {
        SharedPreferences settings =
                context.getSharedPreferences("Global", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("ads_inf", ads_inf);
        editor.commit();
    }
}
