/*
 * Reads the comma-separated bz_keys that BzsConfigPrefs stores, with a built-in list until it has
 * run.
 */
package app.ads.internal;

import android.content.Context;

public class BzKeysPrefs {
    public static String get(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE)
                .getString("bz_keys", "@ME53SWo4,@UnNjblAw,@czQxSmxTZVQz,@YkZu,@Rld3UHBrVzVOZW9i");
    }
}
