package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Text size (sp) of list and description texts, 12 to 20. Kept in the "Global" preferences.
 */
public class TextSizePrefs {
    public static float get(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getFloat("text_size", 14f);
    }

    public static void set(Context context, float value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putFloat("text_size", value);
        editor.commit();
    }
}
