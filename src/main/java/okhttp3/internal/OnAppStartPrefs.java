/*
 * Stores the chosen start action as the string "on_app_start" in the private "Global" preferences.
 * When nothing was saved, get falls back to the first entry of a resource array.
 */
package okhttp3.internal;

import android.content.Context;
import android.content.SharedPreferences;

import ru.dalsanix.khd.apq.R;

public class OnAppStartPrefs {
    public static String get(Context context) {
        // Without a saved choice, the first entry of R.array.on_start_actions is the default; an
        // empty array throws ArrayIndexOutOfBoundsException.
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE)
                .getString(
                        "on_app_start",
                        context.getResources().getStringArray(R.array.on_start_actions)[0]
                );
    }

    /**
     * Any string is stored as given; nothing checks that it is one of the array entries.
     */
    public static void set(Context context, String startAction) {
        SharedPreferences settings = context.getSharedPreferences("Global", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("on_app_start", startAction);
        // commit() writes synchronously on the calling thread, and its success flag is discarded.
        editor.commit();
    }
}
