/*
 * Reads and writes the default top-bar item string in the "Global" shared preferences; a returns
 * "news" when nothing is stored.
 */
package okhttp3.internal;

import android.content.Context;
import android.content.SharedPreferences;

public class kd3 {

    public static String a(Context context) {
        return context.getSharedPreferences("Global", 0).getString("default_topbar_item", "news");
    }

    public static void b(Context context, String value) {
        SharedPreferences.Editor edit = context.getSharedPreferences("Global", 0).edit();
        edit.putString("default_topbar_item", value);
        // commit writes synchronously, so the value is stored by the time b returns.
        edit.commit();
    }
}
