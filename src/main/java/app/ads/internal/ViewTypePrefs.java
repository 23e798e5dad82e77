package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Catalogue view mode, stored as its display word: "Сетка" (grid) or "Список" (list).
 */
public class ViewTypePrefs {
    public static String get(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getString("view_type", "Сетка");
    }

    public static void set(Context context, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putString("view_type", value);
        editor.commit();
    }
}
