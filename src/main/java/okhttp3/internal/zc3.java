/*
 * Reads default_kbum_domain from the private "Global" preferences, falling back to a built-in
 * default.
 */
package okhttp3.internal;

import android.content.Context;

public class zc3 {
    public static String a(Context context) {
        return context.getSharedPreferences("Global", 0).getString("default_kbum_domain", "https://4.kinobum.cc");
    }
}
