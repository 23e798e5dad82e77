/*
 * Reads and writes the "filmix_user_pro" flag in the private "Global" preferences (mode 0); a flag
 * never written reads as false.
 */
package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

public class yd3 {
    public static boolean a(Context context) {
        return context.getSharedPreferences("Global", 0).getBoolean("filmix_user_pro", false);
    }

    public static void b(Context context, boolean z) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", 0).edit();
        editor.putBoolean("filmix_user_pro", z);
        editor.commit();
    }
}
