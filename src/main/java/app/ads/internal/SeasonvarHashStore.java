/*
 * Reads seasonvar_hash from the private Global SharedPreferences file, returning an empty string
 * when the key is missing.
 */
package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

public class SeasonvarHashStore {
    public static String getSeasonvarHash(Context context) {
        final SharedPreferences prefs = context.getSharedPreferences("Global", Context.MODE_PRIVATE);
        return prefs.getString("seasonvar_hash", "");
    }
}
