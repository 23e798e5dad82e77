/*
 * Reads the default domain from the private Global preferences file, falling back to a fixed
 * placeholder URL when the key is absent.
 */
package okhttp3.internal;

import android.content.Context;
import android.content.SharedPreferences;

public class cd3 {
    public static String getDefaultDomain(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("Global", Context.MODE_PRIVATE);
        return preferences.getString("default_kvhd_domain", "https://domain.example");
    }
}
