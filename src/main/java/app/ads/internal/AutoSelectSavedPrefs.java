package app.ads.internal;

import android.content.Context;

/**
 * Whether the saved voice and season are picked again automatically.
 */
public class AutoSelectSavedPrefs {
    public static boolean get(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("auto_select_saved", true);
    }
}
