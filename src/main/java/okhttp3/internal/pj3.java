/*
 * Reads a stored hash string from the private "Global" preferences under "ust_hash_key", returning
 * a fixed default when nothing is stored.
 */
package okhttp3.internal;

import android.content.Context;
import android.content.SharedPreferences;

public class pj3 {

    // метод для получения ustHash
    public static String a(Context context) {
        SharedPreferences sp = context.getSharedPreferences("Global", Context.MODE_PRIVATE);
        return sp.getString("ust_hash_key", "8fe6d77e3a1a8905bf6fd35a181ba223");
    }
}
