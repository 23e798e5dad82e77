/*
 * Reads the default top-bar page index, boxed as an Integer. It is 0 until a value is stored.
 */
package app.ads.internal;

import android.content.Context;

public class DefaultTopbarPagePrefs {
    public static Integer get(Context context) {
        return Integer.valueOf(context.getSharedPreferences("Global", Context.MODE_PRIVATE).getInt("default_topbar_page", 0));
    }
}
