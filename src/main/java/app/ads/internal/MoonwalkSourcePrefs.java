/*
 * Persists the Moonwalk source spinner position as an int under moonwalk_source in the private
 * "Global" preferences; get falls back to 0, the first position, before any set.
 */
package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Position chosen in the Moonwalk source spinner of the player settings.
 */
public class MoonwalkSourcePrefs {
    public static int get(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getInt("moonwalk_source", 0);
    }

    public static void set(Context context, int position) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putInt("moonwalk_source", position);
        editor.commit();
    }
}
