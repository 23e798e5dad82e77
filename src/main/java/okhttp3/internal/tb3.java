/*
 * Reads and writes one int under key ALLH_NOW in the private Global preferences, where a missing
 * key reads as 0 and writes block on commit.
 */
package okhttp3.internal;

import android.content.Context;
import android.content.SharedPreferences;

public class tb3 {

    public static int a(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getInt("ALLH_NOW", 0);
    }

    public static void b(Context context, int allh_now) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putInt("ALLH_NOW", allh_now);
        editor.commit();
    }
}
