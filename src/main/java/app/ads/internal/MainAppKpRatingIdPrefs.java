/*
 * Stores one int under main_app_kp_rating_id in the private "Global" preferences; get returns
 * index 0 until set has stored a value.
 */
package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Index of the Kinopoisk rating choice in the MainApp filter.
 */
public class MainAppKpRatingIdPrefs {
    public static int get(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getInt("main_app_kp_rating_id", 0);
    }

    public static void set(Context context, int value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        // Only this key changes; other keys in the shared file keep their values.
        editor.putInt("main_app_kp_rating_id", value);
        editor.commit();
    }
}
