package okhttp3.internal;

import android.content.Context;
import android.content.SharedPreferences;

public class RutrackerCatalogOPrefs {
    public static String get(Context context) {
        SharedPreferences settings = context.getSharedPreferences("Global", Context.MODE_PRIVATE);
        // Defaults to "1" when the value was never stored.
        return settings.getString("rutracker_catalog_o", "1");
    }

    public static void set(Context context, String str) {
        SharedPreferences settings = context.getSharedPreferences("Global", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("rutracker_catalog_o", str);
        // commit() writes synchronously and blocks this thread.
        editor.commit();
    }

}
