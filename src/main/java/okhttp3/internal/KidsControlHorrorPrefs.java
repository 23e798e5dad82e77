package okhttp3.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.pellato.global.frameworks.App;

public class KidsControlHorrorPrefs {
    public static boolean isHorrorBlocked() {
        SharedPreferences preferences = App.getAppContext()
                .getSharedPreferences("Global", Context.MODE_PRIVATE);

        // Defaults to false, so nothing is blocked until a value is stored.
        return preferences.getBoolean("kids_control_horror", false);
    }

    public static void setHorrorBlocked(boolean block) {
        SharedPreferences preferences = App.getAppContext()
                .getSharedPreferences("Global", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("kids_control_horror", block);
        // commit() writes synchronously on the calling thread. Its boolean result is ignored.
        editor.commit();

    }

}
