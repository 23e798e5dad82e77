/*
 * Reads and writes the rezka_cartoon_path string in the private Global shared preferences.
 */
package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

public class CartoonPathPrefs {
    public static String getCartoonPath(Context context) {
        // Mode 0 is MODE_PRIVATE; when the key is absent, /cartoons/ is returned.
        return context.getSharedPreferences("Global", 0).getString("rezka_cartoon_path", "/cartoons/");
    }

    public static void setCartoonPath(Context context, String path) {
        SharedPreferences.Editor edit = context.getSharedPreferences("Global", 0).edit();
        edit.putString("rezka_cartoon_path", path);
        // commit is synchronous and blocks until the write finishes.
        edit.commit();
    }
}
