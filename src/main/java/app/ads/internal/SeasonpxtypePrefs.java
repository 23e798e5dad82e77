package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.pellato.global.frameworks.App;

/**
 * Which HTTP client variant Library uses ("seasonpxtype" of the remote config; 1 = the client
 * with the proxy). Kept in the "Global" preferences.
 */
public class SeasonpxtypePrefs {
    public static int get() {
        return App.getAppContext().getSharedPreferences("Global", Context.MODE_PRIVATE).getInt("seasonpxtype", 0);
    }

    public static void set(Context context, int value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putInt("seasonpxtype", value);
        editor.commit();
    }
}
